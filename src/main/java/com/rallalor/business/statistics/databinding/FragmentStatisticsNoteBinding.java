/*
 * Binds the fragment_statistics_note layout: a FrameLayout, a SmartRefreshLayout and a
 * RecyclerView under a LinearLayout root. inflate creates the view tree and passes it to bind.
 * bind looks up the three ids in order and either returns a binding with all of them or throws,
 * naming the first absent id.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.statistics.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentStatisticsNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNoteList;

  private FragmentStatisticsNoteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadingContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvNoteList) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.refreshLayout = refreshLayout;
    this.rvNoteList = rvNoteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself. An optional
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_statistics_note, parent, false);
    // addView is called on parent directly, so a true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // id is assigned before each lookup, so at a break it names the view that was absent. For
    // example, finding loadingContainer but not refreshLayout leaves id as R.id.refreshLayout, and
    // rvNoteList is not searched.
    missingId: {
      id = R.id.loadingContainer;
      FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvNoteList;
      RecyclerView rvNoteList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNoteList == null) {
        break missingId;
      }

      // All three lookups returned views, and the root is cast to LinearLayout, the only root
      // class this binding accepts.
      return new FragmentStatisticsNoteBinding((LinearLayout) rootView, loadingContainer,
          refreshLayout, rvNoteList);
    }
    // Builds the message from the failed id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
