/*
 * Binds the activity_talent_agent_level_center_new_1 layout, whose root must be a LinearLayout, to
 * typed references for its user-info, task and level views. Both inflate overloads end in bind,
 * which looks up each required child id in a fixed order and stops at the first one that is
 * absent. Three children, viewLevel2, viewLevel3 and viewLevel4, are each found as a plain View
 * and passed to the matching nested binding's bind. For those three, this binding therefore
 * exposes nested binding objects rather than views.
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

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.common.view.TitleView;

/**
 * Every public field is final; the three viewLevel fields hold nested binding objects, so their
 * inner views are reached through those objects.
 */
public final class ActivityTalentAgentLevelCenterNew1Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout groupTaskLayout;

  public final ImageView ivAvatar;

  public final ImageView ivTalentDesc;

  public final ImageView ivTalentTag;

  public final ImageView level1Icon;

  public final RelativeLayout level1TaskItem;

  public final LinearLayout llNickLayout;

  public final RelativeLayout rlUInfo;

  public final LinearLayout singleTaskLayout;

  public final LinearLayout taskLayout;

  public final TitleView titleView;

  public final TextView tvNickname;

  public final TextView updateDesc;

  /**
   * Built by ViewTalentLevelV2Binding.bind from the view carrying the viewLevel2 id, instead of
   * holding that view directly.
   */
  public final ViewTalentLevelV2Binding viewLevel2;

  public final ViewTalentLevelV3Binding viewLevel3;

  public final ViewTalentLevelV4Binding viewLevel4;

  /**
   * Private so instances come only from bind once every lookup and nested bind has succeeded.
   */
  private ActivityTalentAgentLevelCenterNew1Binding(LinearLayout rootView,
      LinearLayout groupTaskLayout, ImageView ivAvatar,
      ImageView ivTalentDesc, ImageView ivTalentTag,
      ImageView level1Icon, RelativeLayout level1TaskItem,
      LinearLayout llNickLayout, RelativeLayout rlUInfo,
      LinearLayout singleTaskLayout, LinearLayout taskLayout,
      TitleView titleView, TextView tvNickname, TextView updateDesc,
      ViewTalentLevelV2Binding viewLevel2, ViewTalentLevelV3Binding viewLevel3,
      ViewTalentLevelV4Binding viewLevel4) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so layout params from the layout root's attributes are not applied.
   */
  public static ActivityTalentAgentLevelCenterNew1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTalentAgentLevelCenterNew1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned and bound; attaching
    // happens only on the next step, and parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.activity_talent_agent_level_center_new_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException when a found
   * view or the root has an unexpected type.
   */
  public static ActivityTalentAgentLevelCenterNew1Binding bind(View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = ResourceIds.id.groupTaskLayout;
      LinearLayout groupTaskLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupTaskLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTalentDesc;
      ImageView ivTalentDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTalentDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTalentTag;
      ImageView ivTalentTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTalentTag == null) {
        break missingId;
      }

      id = ResourceIds.id.level1Icon;
      ImageView level1Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (level1Icon == null) {
        break missingId;
      }

      id = ResourceIds.id.level1TaskItem;
      RelativeLayout level1TaskItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (level1TaskItem == null) {
        break missingId;
      }

      id = ResourceIds.id.llNickLayout;
      LinearLayout llNickLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNickLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.rlUInfo;
      RelativeLayout rlUInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.singleTaskLayout;
      LinearLayout singleTaskLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (singleTaskLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.taskLayout;
      LinearLayout taskLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = ResourceIds.id.updateDesc;
      TextView updateDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateDesc == null) {
        break missingId;
      }

      // Only presence is checked here; the nested bind on the following line runs its own lookups
      // on this view, and any exception it throws propagates unchanged instead of going through
      // the missing-id path below.
      id = ResourceIds.id.viewLevel2;
      View viewLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel2 == null) {
        break missingId;
      }
      // Example: if viewLevel2 is present but viewLevel3 is absent, ViewTalentLevelV2Binding.bind
      // has already run on viewLevel2; the next check then breaks out with id set to
      // ResourceIds.id.viewLevel3, and the nested binding built here is discarded.
      ViewTalentLevelV2Binding binding_viewLevel2 = ViewTalentLevelV2Binding.bind(viewLevel2);

      id = ResourceIds.id.viewLevel3;
      View viewLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel3 == null) {
        break missingId;
      }
      ViewTalentLevelV3Binding binding_viewLevel3 = ViewTalentLevelV3Binding.bind(viewLevel3);

      id = ResourceIds.id.viewLevel4;
      View viewLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel4 == null) {
        break missingId;
      }
      ViewTalentLevelV4Binding binding_viewLevel4 = ViewTalentLevelV4Binding.bind(viewLevel4);

      // Reached only after all sixteen lookups and the three nested binds succeed; the root is
      // cast to LinearLayout here, so a root of another type throws ClassCastException at this
      // point.
      return new ActivityTalentAgentLevelCenterNew1Binding((LinearLayout) rootView,
          groupTaskLayout, ivAvatar, ivTalentDesc, ivTalentTag, level1Icon, level1TaskItem,
          llNickLayout, rlUInfo, singleTaskLayout, taskLayout, titleView, tvNickname, updateDesc,
          binding_viewLevel2, binding_viewLevel3, binding_viewLevel4);
    }
    // Converts the int id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
