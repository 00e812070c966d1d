/*
 * Binds the views of the activity_talent_agent_center layout to typed final fields, so callers
 * reach each view without repeated lookups. A caller either uses one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or calls bind directly on a view tree
 * already built from that layout. bind looks up every required child by id in a fixed sequence and
 * throws a NullPointerException naming the first one not found. Only when all are found does it
 * call the private constructor, which stores each view. getRoot then returns the NestedScrollView
 * the tree hangs from, and each binding holds references into exactly one view tree.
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
import androidx.core.widget.NestedScrollView;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.business.cmpublish.talentagent.view.AgentLevelView;
import com.rallalor.common.view.TitleView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final,
 * so a binding never changes after bind builds it.
 */
public final class ActivityTalentAgentCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once in the constructor from the matching lookup in bind, so
   * none is null for the life of the binding. The field set, constructor parameters, assignments
   * and lookups must all change together when the layout gains or loses a view.
   */
  @NonNull
  public final TextView activeCount;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnJieSuan;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final RelativeLayout incomeLayout;

  @NonNull
  public final ImageView incomeLine;

  @NonNull
  public final TextView incomeNum;

  @NonNull
  public final TextView inviteList;

  @NonNull
  public final TextView inviteNum;

  @NonNull
  public final ImageView inviteRightArrowIcon;

  @NonNull
  public final TextView inviteRightBtn;

  /**
   * Declared as AgentLevelView because bind casts the looked-up view to that class; a view of
   * another class under this id makes bind throw ClassCastException instead.
   */
  @NonNull
  public final AgentLevelView itemLevel;

  @NonNull
  public final RelativeLayout itemLevelBgCover;

  @NonNull
  public final ImageView ivIncomeIcon;

  @NonNull
  public final TextView jiFenNum;

  @NonNull
  public final TextView jiFenYJCount;

  @NonNull
  public final TextView jiFenYJTag;

  @NonNull
  public final RelativeLayout jifenLayout;

  @NonNull
  public final TextView jifenTag;

  /**
   * Typed as plain View, matching bind, which does no cast for line1 and line2, so a view of any
   * class with this id is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView msgRedDot;

  @NonNull
  public final RelativeLayout myInviteLayout;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tuiguangNum;

  @NonNull
  public final TextView tuiguangTag;

  @NonNull
  public final TextView tvIncomeDescBtn;

  @NonNull
  public final ImageView tvIncomeDescIcon;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvInviteChenMo;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvInviteYouXiao;

  @NonNull
  public final TextView unactiveCount;

  @NonNull
  public final TextView yueTag;

  /**
   * Private so that only bind creates bindings. The argument order must match the call in bind
   * exactly: many parameters share the TextView type, so a swap would still compile but would wire
   * fields to the wrong views.
   */
  private ActivityTalentAgentCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView activeCount, @NonNull TextView btnInvite, @NonNull TextView btnJieSuan,
      @NonNull ImageView imgMsg, @NonNull RelativeLayout incomeLayout,
      @NonNull ImageView incomeLine, @NonNull TextView incomeNum, @NonNull TextView inviteList,
      @NonNull TextView inviteNum, @NonNull ImageView inviteRightArrowIcon,
      @NonNull TextView inviteRightBtn, @NonNull AgentLevelView itemLevel,
      @NonNull RelativeLayout itemLevelBgCover, @NonNull ImageView ivIncomeIcon,
      @NonNull TextView jiFenNum, @NonNull TextView jiFenYJCount, @NonNull TextView jiFenYJTag,
      @NonNull RelativeLayout jifenLayout, @NonNull TextView jifenTag, @NonNull View line1,
      @NonNull View line2, @NonNull ImageView msgRedDot, @NonNull RelativeLayout myInviteLayout,
      @NonNull RelativeLayout rlMsg, @NonNull TitleView titleView, @NonNull TextView tuiguangNum,
      @NonNull TextView tuiguangTag, @NonNull TextView tvIncomeDescBtn,
      @NonNull ImageView tvIncomeDescIcon, @NonNull TextView tvIncomeTitle,
      @NonNull TextView tvInviteChenMo, @NonNull TextView tvInviteTitle,
      @NonNull TextView tvInviteYouXiao, @NonNull TextView unactiveCount, @NonNull TextView yueTag) {
    this.rootView = rootView;
    this.activeCount = activeCount;
    this.btnInvite = btnInvite;
    this.btnJieSuan = btnJieSuan;
    this.imgMsg = imgMsg;
    this.incomeLayout = incomeLayout;
    this.incomeLine = incomeLine;
    this.incomeNum = incomeNum;
    this.inviteList = inviteList;
    this.inviteNum = inviteNum;
    this.inviteRightArrowIcon = inviteRightArrowIcon;
    this.inviteRightBtn = inviteRightBtn;
    this.itemLevel = itemLevel;
    this.itemLevelBgCover = itemLevelBgCover;
    this.ivIncomeIcon = ivIncomeIcon;
    this.jiFenNum = jiFenNum;
    this.jiFenYJCount = jiFenYJCount;
    this.jiFenYJTag = jiFenYJTag;
    this.jifenLayout = jifenLayout;
    this.jifenTag = jifenTag;
    this.line1 = line1;
    this.line2 = line2;
    this.msgRedDot = msgRedDot;
    this.myInviteLayout = myInviteLayout;
    this.rlMsg = rlMsg;
    this.titleView = titleView;
    this.tuiguangNum = tuiguangNum;
    this.tuiguangTag = tuiguangTag;
    this.tvIncomeDescBtn = tvIncomeDescBtn;
    this.tvIncomeDescIcon = tvIncomeDescIcon;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvInviteChenMo = tvInviteChenMo;
    this.tvInviteTitle = tvInviteTitle;
    this.tvInviteYouXiao = tvInviteYouXiao;
    this.unactiveCount = unactiveCount;
    this.yueTag = yueTag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentAgentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes get no parent
    // to build LayoutParams from; placing the returned root into a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentAgentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build LayoutParams for that root from the
    // parent's type.
    View root = inflater.inflate(ResourceIds.layout.activity_talent_agent_center, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the layout root, which bind
      // needs to be the NestedScrollView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentAgentCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block sends every failed lookup to the single error path below, with id still
    // holding the id that failed. Code after the block runs only after a break, because a pass in
    // which every view is found returns from inside the block.
    missingId: {
      // Worked case: if activeCount is found but btnInvite is not, id still holds
      // ResourceIds.id.btnInvite when the second check breaks out, and that is the id reported.
      id = ResourceIds.id.activeCount;
      // findChildViewById searches the views below rootView, so these ids must belong to its
      // descendants; a null result means the inflated layout lacks a view with that id.
      TextView activeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeCount == null) {
        break missingId;
      }

      id = ResourceIds.id.btnInvite;
      TextView btnInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = ResourceIds.id.btnJieSuan;
      TextView btnJieSuan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnJieSuan == null) {
        break missingId;
      }

      id = ResourceIds.id.imgMsg;
      ImageView imgMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = ResourceIds.id.incomeLayout;
      RelativeLayout incomeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.incomeLine;
      ImageView incomeLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (incomeLine == null) {
        break missingId;
      }

      id = ResourceIds.id.incomeNum;
      TextView incomeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeNum == null) {
        break missingId;
      }

      id = ResourceIds.id.inviteList;
      TextView inviteList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteList == null) {
        break missingId;
      }

      id = ResourceIds.id.inviteNum;
      TextView inviteNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteNum == null) {
        break missingId;
      }

      id = ResourceIds.id.inviteRightArrowIcon;
      ImageView inviteRightArrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inviteRightArrowIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.inviteRightBtn;
      TextView inviteRightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteRightBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.itemLevel;
      // The cast here ties the layout to AgentLevelView; changing the view's class in the layout
      // without changing this line and the field makes bind throw ClassCastException.
      AgentLevelView itemLevel = (AgentLevelView) ViewBindings.findChildViewById(rootView, id);
      if (itemLevel == null) {
        break missingId;
      }

      id = ResourceIds.id.itemLevelBgCover;
      RelativeLayout itemLevelBgCover = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLevelBgCover == null) {
        break missingId;
      }

      id = ResourceIds.id.ivIncomeIcon;
      ImageView ivIncomeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.jiFenNum;
      TextView jiFenNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jiFenNum == null) {
        break missingId;
      }

      id = ResourceIds.id.jiFenYJCount;
      TextView jiFenYJCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jiFenYJCount == null) {
        break missingId;
      }

      id = ResourceIds.id.jiFenYJTag;
      TextView jiFenYJTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jiFenYJTag == null) {
        break missingId;
      }

      id = ResourceIds.id.jifenLayout;
      RelativeLayout jifenLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (jifenLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.jifenTag;
      TextView jifenTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jifenTag == null) {
        break missingId;
      }

      id = ResourceIds.id.line1;
      // No cast is applied, so this lookup only checks that some view carries the id, whatever its
      // class.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ResourceIds.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ResourceIds.id.msgRedDot;
      ImageView msgRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgRedDot == null) {
        break missingId;
      }

      id = ResourceIds.id.myInviteLayout;
      RelativeLayout myInviteLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (myInviteLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.rlMsg;
      RelativeLayout rlMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      // Cast to TitleView like the other typed lookups; its class in the layout must stay
      // TitleView or a subclass of it.
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tuiguangNum;
      TextView tuiguangNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tuiguangNum == null) {
        break missingId;
      }

      id = ResourceIds.id.tuiguangTag;
      TextView tuiguangTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tuiguangTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvIncomeDescBtn;
      TextView tvIncomeDescBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDescBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.tvIncomeDescIcon;
      ImageView tvIncomeDescIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDescIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvIncomeTitle;
      TextView tvIncomeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInviteChenMo;
      TextView tvInviteChenMo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteChenMo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInviteTitle;
      TextView tvInviteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInviteYouXiao;
      TextView tvInviteYouXiao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteYouXiao == null) {
        break missingId;
      }

      id = ResourceIds.id.unactiveCount;
      TextView unactiveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unactiveCount == null) {
        break missingId;
      }

      id = ResourceIds.id.yueTag;
      TextView yueTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yueTag == null) {
        break missingId;
      }

      // Reached only when all 35 lookups have returned non-null views; the cast of rootView
      // happens here, after the children are found, so a missing child is reported before a wrong
      // root class would be.
      return new ActivityTalentAgentCenterBinding((NestedScrollView) rootView, activeCount,
          btnInvite, btnJieSuan, imgMsg, incomeLayout, incomeLine, incomeNum, inviteList, inviteNum,
          inviteRightArrowIcon, inviteRightBtn, itemLevel, itemLevelBgCover, ivIncomeIcon, jiFenNum,
          jiFenYJCount, jiFenYJTag, jifenLayout, jifenTag, line1, line2, msgRedDot, myInviteLayout,
          rlMsg, titleView, tuiguangNum, tuiguangTag, tvIncomeDescBtn, tvIncomeDescIcon,
          tvIncomeTitle, tvInviteChenMo, tvInviteTitle, tvInviteYouXiao, unactiveCount, yueTag);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so the
    // message names the missing view, for example id/btnInvite, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object;
    // any use of bind must expect this exception when the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
