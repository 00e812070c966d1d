/*
 * Binds a custom tab view: a LinearLayout root with an icon ImageView, a label TextView and an
 * indicator that is also an ImageView. Both inflate overloads create the view from
 * R.layout.tab_item_custom and route it through bind. bind resolves the three children by id and
 * throws with the resource name of the first missing id.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.statistics.R;

import androidx.viewbinding.ViewBinding;

/**
 * 自定义Tab布局
 *
 */
public final class TabItemCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabText;

  /**
   * Typed as ImageView, so the indicator's view in the layout must be an ImageView or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageView vTabIndicator;

  private TabItemCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull TextView tvTabText, @NonNull ImageView vTabIndicator) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabText = tvTabText;
    this.vTabIndicator = vTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the root is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      id = R.id.v_tab_indicator;
      ImageView vTabIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vTabIndicator == null) {
        break missingId;
      }

      // Every lookup passed at this point, and the cast requires the root itself to be a
      // LinearLayout.
      return new TabItemCustomBinding((LinearLayout) rootView, ivTabIcon, tvTabText, vTabIndicator);
    }
    // For example, if only v_tab_indicator is absent, id was last set to it after the other two
    // lookups succeeded, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
