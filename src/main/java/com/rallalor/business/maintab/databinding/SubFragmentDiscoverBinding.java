/*
 * Binds the sub_fragment_discover layout: a ConstraintLayout root holding a SmartRefreshLayout and
 * a RecyclerView. inflate hands the root to bind, which looks up refresh_layout and then rv_banner
 * and throws naming the first one missing.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.rallalor.business.maintab.AppResources;

import androidx.viewbinding.ViewBinding;

public final class SubFragmentDiscoverBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found by the id refresh_layout; the field name and the id differ, so a layout change must keep
   * that id for this field to be filled.
   */
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvBanner;

  private SubFragmentDiscoverBinding(ConstraintLayout rootView,
      SmartRefreshLayout refreshLayout, RecyclerView rvBanner) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvBanner = rvBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SubFragmentDiscoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  public static SubFragmentDiscoverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.sub_fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubFragmentDiscoverBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.refresh_layout;
      // The cast happens before the null check, so a view with this id that is not a
      // SmartRefreshLayout throws ClassCastException here instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.id.rv_banner;
      RecyclerView rvBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; if rv_banner is absent, the break skips this line
      // and id still holds rv_banner's id for the message.
      return new SubFragmentDiscoverBinding((ConstraintLayout) rootView, refreshLayout, rvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
