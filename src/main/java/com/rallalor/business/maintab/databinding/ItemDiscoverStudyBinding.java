/*
 * Binds the study item of the discover screen: a RelativeLayout root holding a RelativeLayout
 * container, a RecyclerView and two TextViews. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks up the four children in order and returns the binding, or
 * throws NullPointerException naming the first id it cannot find.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.maintab.AppResources;

public final class ItemDiscoverStudyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTaskList;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView studyName;

  @NonNull
  public final TextView tvTitle;

  private ItemDiscoverStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTaskList, @NonNull RecyclerView rvTaskList,
      @NonNull TextView studyName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTaskList = rlTaskList;
    this.rvTaskList = rvTaskList;
    this.studyName = studyName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; passing false keeps the returned view the
    // layout root that bind expects.
    View root = inflater.inflate(AppResources.layout.item_discover_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverStudyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is rlTaskList, rvTaskList, studyName, tvTitle; when several are missing, the
    // earliest in that order is the one reported.
    missingId: {
      id = AppResources.id.rlTaskList;
      RelativeLayout rlTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskList == null) {
        break missingId;
      }

      id = AppResources.id.rvTaskList;
      // rvTaskList is returned as found; this binding sets no adapter or layout manager on it.
      RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = AppResources.id.studyName;
      TextView studyName = ViewBindings.findChildViewById(rootView, id);
      if (studyName == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws.
      return new ItemDiscoverStudyBinding((RelativeLayout) rootView, rlTaskList, rvTaskList,
          studyName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
