/*
 * Binds a layout whose LinearLayout root contains one RecyclerView, rvSubject. inflate creates the
 * tree and passes it to bind, which finds the RecyclerView and returns the binding, or throws
 * NullPointerException naming its id when it is absent.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.maintab.AppResources;

public final class ItemDiscoverSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubject;

  private ItemDiscoverSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubject) {
    this.rootView = rootView;
    this.rvSubject = rvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root; attaching, if asked, is
    // done below.
    View root = inflater.inflate(AppResources.layout.item_discover_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverSubjectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.rvSubject;
      // Only descendants of the root are searched, so the RecyclerView cannot be the root itself.
      RecyclerView rvSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvSubject == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemDiscoverSubjectBinding((LinearLayout) rootView, rvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
