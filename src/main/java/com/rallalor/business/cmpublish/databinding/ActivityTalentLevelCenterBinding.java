/*
 * Binds the activity_talent_level_center layout: a LinearLayout root, thirteen plain views found
 * by id, and three included sections, each wrapped in its own binding object. The inflate
 * overloads create the layout and pass its root to bind. bind checks every id in field order and
 * stops at the first one missing with a NullPointerException that names it. For each included
 * section, bind first finds the section's root view by id, then hands it to the matching
 * ViewTalentLevelV2, V3 or V4 binding's bind and stores the resulting binding objects rather than
 * the raw views.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.common.view.TitleView;

public final class ActivityTalentLevelCenterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupTaskLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTalentDesc;

  @NonNull
  public final ImageView ivTalentTag;

  @NonNull
  public final ImageView level1Icon;

  @NonNull
  public final RelativeLayout level1TaskItem;

  @NonNull
  public final LinearLayout llNickLayout;

  @NonNull
  public final RelativeLayout rlUInfo;

  @NonNull
  public final LinearLayout singleTaskLayout;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView updateDesc;

  /**
   * Holds the binding built from the section whose root has id viewLevel2, not the View itself;
   * the next two fields follow the same pattern.
   */
  @NonNull
  public final ViewTalentLevelV2Binding viewLevel2;

  @NonNull
  public final ViewTalentLevelV3Binding viewLevel3;

  @NonNull
  public final ViewTalentLevelV4Binding viewLevel4;

  /**
   * Private so that only bind can build an instance, after every lookup and every nested bind has
   * returned.
   */
  private ActivityTalentLevelCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupTaskLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivTalentDesc, @NonNull ImageView ivTalentTag,
      @NonNull ImageView level1Icon, @NonNull RelativeLayout level1TaskItem,
      @NonNull LinearLayout llNickLayout, @NonNull RelativeLayout rlUInfo,
      @NonNull LinearLayout singleTaskLayout, @NonNull LinearLayout taskLayout,
      @NonNull TitleView titleView, @NonNull TextView tvNickname, @NonNull TextView updateDesc,
      @NonNull ViewTalentLevelV2Binding viewLevel2, @NonNull ViewTalentLevelV3Binding viewLevel3,
      @NonNull ViewTalentLevelV4Binding viewLevel4) {
    this.rootView = rootView;
    this.groupTaskLayout = groupTaskLayout;
    this.ivAvatar = ivAvatar;
    this.ivTalentDesc = ivTalentDesc;
    this.ivTalentTag = ivTalentTag;
    this.level1Icon = level1Icon;
    this.level1TaskItem = level1TaskItem;
    this.llNickLayout = llNickLayout;
    this.rlUInfo = rlUInfo;
    this.singleTaskLayout = singleTaskLayout;
    this.taskLayout = taskLayout;
    this.titleView = titleView;
    this.tvNickname = tvNickname;
    this.updateDesc = updateDesc;
    this.viewLevel2 = viewLevel2;
    this.viewLevel3 = viewLevel3;
    this.viewLevel4 = viewLevel4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentLevelCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentLevelCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; parent
    // still supplies layout params, and addView attaches the root only when attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.layout.activity_talent_level_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentLevelCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because the included sections come last, a layout missing both tvNickname and viewLevel3
    // reports only tvNickname; viewLevel3 would be reported only once every earlier id resolves.
    missingId: {
      id = ResourceIds.id.groupTaskLayout;
      LinearLayout groupTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTaskLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTalentDesc;
      ImageView ivTalentDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTalentTag;
      ImageView ivTalentTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentTag == null) {
        break missingId;
      }

      id = ResourceIds.id.level1Icon;
      ImageView level1Icon = ViewBindings.findChildViewById(rootView, id);
      if (level1Icon == null) {
        break missingId;
      }

      id = ResourceIds.id.level1TaskItem;
      RelativeLayout level1TaskItem = ViewBindings.findChildViewById(rootView, id);
      if (level1TaskItem == null) {
        break missingId;
      }

      id = ResourceIds.id.llNickLayout;
      LinearLayout llNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNickLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.rlUInfo;
      RelativeLayout rlUInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.singleTaskLayout;
      LinearLayout singleTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleTaskLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.taskLayout;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = ResourceIds.id.updateDesc;
      TextView updateDesc = ViewBindings.findChildViewById(rootView, id);
      if (updateDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLevel2;
      // Looked up as a plain View, because it is passed on to the nested binding's bind rather
      // than stored.
      View viewLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel2 == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing section is reported under viewLevel2's id
      // here; whatever the nested bind does with the section's own children happens before
      // viewLevel3 is looked up.
      ViewTalentLevelV2Binding binding_viewLevel2 = ViewTalentLevelV2Binding.bind(viewLevel2);

      id = ResourceIds.id.viewLevel3;
      View viewLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel3 == null) {
        break missingId;
      }
      // Same order as for viewLevel2: find the section's root, check it, then bind it before the
      // next lookup.
      ViewTalentLevelV3Binding binding_viewLevel3 = ViewTalentLevelV3Binding.bind(viewLevel3);

      id = ResourceIds.id.viewLevel4;
      View viewLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel4 == null) {
        break missingId;
      }
      ViewTalentLevelV4Binding binding_viewLevel4 = ViewTalentLevelV4Binding.bind(viewLevel4);

      // The constructor receives the three nested bindings, not the section views found above.
      return new ActivityTalentLevelCenterBinding((LinearLayout) rootView, groupTaskLayout, ivAvatar,
          ivTalentDesc, ivTalentTag, level1Icon, level1TaskItem, llNickLayout, rlUInfo,
          singleTaskLayout, taskLayout, titleView, tvNickname, updateDesc, binding_viewLevel2,
          binding_viewLevel3, binding_viewLevel4);
    }
    // Only reached through a break, with id holding the first missing view's id; getResourceName
    // turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
