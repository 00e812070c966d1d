/*
 * Binds the agent level card layout: a ConstraintLayout root holding a background LinearLayout, a
 * CardView, an avatar image, a ProgressBar and six TextViews. inflate loads the layout and always
 * finishes in bind, which resolves all ten children in a fixed order and throws on the first one
 * it cannot find. A successfully built instance therefore has every public field non-null, and
 * callers reach the widgets directly through those fields.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class FragmentAgentLevelCardBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout cardBg;

  public final CardView cardView;

  public final ImageView ivAvatar;

  public final ProgressBar progressBar;

  public final TextView tvInviteButton;

  public final TextView tvLevel;

  public final TextView tvLevelName;

  public final TextView tvMaxLevel;

  public final TextView tvProgressText;

  public final TextView tvUserName;

  /**
   * The constructor is private so instances come only from bind, which passes it non-null
   * arguments.
   */
  private FragmentAgentLevelCardBinding(ConstraintLayout rootView, LinearLayout cardBg,
      CardView cardView, ImageView ivAvatar, ProgressBar progressBar, TextView tvInviteButton,
      TextView tvLevel, TextView tvLevelName, TextView tvMaxLevel, TextView tvProgressText,
      TextView tvUserName) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.progressBar = progressBar;
    this.tvInviteButton = tvInviteButton;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvMaxLevel = tvMaxLevel;
    this.tvProgressText = tvProgressText;
    this.tvUserName = tvUserName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAgentLevelCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAgentLevelCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. When
    // attachToParent is true the view is then added, and a null parent throws at that point.
    View root = inflater.inflate(ResourceIds.layout.fragment_agent_level_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAgentLevelCardBinding bind(View rootView) {
    // id records the last id tried; on a break it is turned into a resource name for the exception
    // message.
    int id;
    missingId: {
      id = ResourceIds.id.cardBg;
      LinearLayout cardBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = ResourceIds.id.cardView;
      // Each lookup is cast to the widget type its field declares. An id that exists but belongs
      // to the wrong view class raises ClassCastException rather than the missing-view error.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInviteButton;
      TextView tvInviteButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteButton == null) {
        break missingId;
      }

      // Lookups follow the constructor parameter order. For example, if tvLevel is missing, the
      // five earlier lookups succeed, the block breaks here, and the message names tvLevel.
      id = ResourceIds.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLevelName;
      TextView tvLevelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMaxLevel;
      TextView tvMaxLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLevel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgressText;
      TextView tvProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentAgentLevelCardBinding((ConstraintLayout) rootView, cardBg, cardView,
          ivAvatar, progressBar, tvInviteButton, tvLevel, tvLevelName, tvMaxLevel, tvProgressText,
          tvUserName);
    }
    // getResourceName yields the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
