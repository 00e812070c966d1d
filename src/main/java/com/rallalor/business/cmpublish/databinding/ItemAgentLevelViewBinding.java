/*
 * Binds the agent level view item: a RelativeLayout root with three TextViews, a nested
 * RelativeLayout, three ImageViews and a LevelSeekProgressView. bind looks up all eight children
 * by id in field order and calls the private constructor only when every lookup succeeds. As a
 * result, each public field is non-null for the life of the binding. Either inflate overload
 * builds the tree first and then goes through the same bind.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.view.progress.LevelSeekProgressView;
import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemAgentLevelViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agentDesc;

  /**
   * A RelativeLayout found under the root by id, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout agentLayout;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView agentTaskTitle;

  @NonNull
  public final ImageView iconAgentBtn;

  @NonNull
  public final ImageView iconAgentLevel;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as LevelSeekProgressView, so bind's cast needs the layout to hold that class or a
   * subclass under levelProgressBar.
   */
  @NonNull
  public final LevelSeekProgressView levelProgressBar;

  private ItemAgentLevelViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agentDesc, @NonNull RelativeLayout agentLayout,
      @NonNull TextView agentName, @NonNull TextView agentTaskTitle,
      @NonNull ImageView iconAgentBtn, @NonNull ImageView iconAgentLevel,
      @NonNull ImageView ivAvatar, @NonNull LevelSeekProgressView levelProgressBar) {
    this.rootView = rootView;
    this.agentDesc = agentDesc;
    this.agentLayout = agentLayout;
    this.agentName = agentName;
    this.agentTaskTitle = agentTaskTitle;
    this.iconAgentBtn = iconAgentBtn;
    this.iconAgentLevel = iconAgentLevel;
    this.ivAvatar = ivAvatar;
    this.levelProgressBar = levelProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached and without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater uses parent only for layout params. The manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_agent_level_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentLevelViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each step stores the id first and then looks it up, so when a lookup returns null the id
      // left behind is that view's. For example, if iconAgentBtn is absent, id holds iconAgentBtn
      // and the later views are never searched.
      id = ResourceIds.id.agentDesc;
      TextView agentDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agentDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.agentLayout;
      // The cast runs before the null check, so a view of another class under this id throws
      // ClassCastException instead.
      RelativeLayout agentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (agentLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.agentName;
      TextView agentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = ResourceIds.id.agentTaskTitle;
      TextView agentTaskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agentTaskTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.iconAgentBtn;
      ImageView iconAgentBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconAgentBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.iconAgentLevel;
      ImageView iconAgentLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconAgentLevel == null) {
        break missingId;
      }

      id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.id.levelProgressBar;
      LevelSeekProgressView levelProgressBar = (LevelSeekProgressView) ViewBindings.findChildViewById(rootView, id);
      if (levelProgressBar == null) {
        break missingId;
      }

      // Only reached when all eight views exist.
      return new ItemAgentLevelViewBinding((RelativeLayout) rootView, agentDesc, agentLayout,
          agentName, agentTaskTitle, iconAgentBtn, iconAgentLevel, ivAvatar, levelProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
