/*
 * Binds the mine_fragment_copy layout, a LinearLayout root holding a RecyclerView and a title
 * TextView. inflate hands the root to bind, which looks up rvMine and then tvTitle and throws on
 * the first one that is absent.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.maintab.AppResources;

import androidx.viewbinding.ViewBinding;

public final class MineFragmentCopyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvMine;

  public final TextView tvTitle;

  private MineFragmentCopyBinding(LinearLayout rootView, RecyclerView rvMine,
      TextView tvTitle) {
    this.rootView = rootView;
    this.rvMine = rvMine;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MineFragmentCopyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineFragmentCopyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, because with true the inflater would
    // return parent instead of the inflated root; addView below attaches it.
    View root = inflater.inflate(AppResources.layout.mine_fragment_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineFragmentCopyBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if rvMine is missing, the break leaves id at rvMine's id, so tvTitle is never
    // searched and the message names rvMine.
    missingId: {
      id = AppResources.id.rvMine;
      RecyclerView rvMine = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after both lookups pass.
      return new MineFragmentCopyBinding((LinearLayout) rootView, rvMine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
