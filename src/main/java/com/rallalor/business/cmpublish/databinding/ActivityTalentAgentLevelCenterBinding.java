/*
 * Holds typed references to the views of the activity_talent_agent_level_center layout so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind, and a root that is
 * already inflated can be passed straight to bind. bind resolves each required child id in a fixed
 * order and casts the result to its expected widget type. It then hands all the views to the
 * private constructor in one call, so an instance exists only when every view was found. The root
 * must be a RelativeLayout, because bind casts it both for the root reference and for rootLayout.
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

import androidx.core.widget.NestedScrollView;

import com.rallalor.business.bcommon.view.progress.LevelSeekProgressView;
import com.rallalor.business.bcommon.widget.view.GradientTextView;
import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.common.view.TitleView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; every public field is
 * final and is set exactly once in the constructor.
 */
public final class ActivityTalentAgentLevelCenterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout cardContainer;

  public final ImageView currentTitleBgCover;

  public final ImageView iconDescription;

  public final ImageView ivAvatar;

  public final ImageView ivButton;

  public final ImageView ivCardBg;

  public final ImageView ivCurrentArrowLeft;

  public final ImageView ivCurrentArrowRight;

  public final ImageView ivLeftCard;

  public final ImageView ivLevelIcon;

  public final ImageView ivLevelIndicator;

  public final ImageView ivNextArrowLeft;

  public final ImageView ivNextArrowRight;

  public final ImageView ivRightCard;

  public final ImageView ivSpotLight;

  public final LinearLayout llCurrentBenefits;

  public final LinearLayout llNextBenefits;

  public final LinearLayout llNextBenefitsContainer;

  public final LinearLayout llUserInfo;

  public final ImageView nextTitleBgCover;

  public final LevelSeekProgressView progressBar;

  public final RelativeLayout rlPreNextCard;

  /**
   * The same object as rootView: bind assigns it from the root itself instead of looking up a
   * child id, so it can never be reported missing.
   */
  public final RelativeLayout rootLayout;

  public final NestedScrollView scrollLayout;

  public final TitleView titleView;

  public final GradientTextView tvCurrentBenefitsTitle;

  public final TextView tvLevel;

  public final TextView tvLevelName;

  public final GradientTextView tvNextBenefitsTitle;

  public final TextView tvProgressText;

  public final GradientTextView tvUserName;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null; the
   * arguments are stored as given, with no checks of their own.
   */
  private ActivityTalentAgentLevelCenterBinding(RelativeLayout rootView,
      RelativeLayout cardContainer, ImageView currentTitleBgCover,
      ImageView iconDescription, ImageView ivAvatar,
      ImageView ivButton, ImageView ivCardBg,
      ImageView ivCurrentArrowLeft, ImageView ivCurrentArrowRight,
      ImageView ivLeftCard, ImageView ivLevelIcon,
      ImageView ivLevelIndicator, ImageView ivNextArrowLeft,
      ImageView ivNextArrowRight, ImageView ivRightCard,
      ImageView ivSpotLight, LinearLayout llCurrentBenefits,
      LinearLayout llNextBenefits, LinearLayout llNextBenefitsContainer,
      LinearLayout llUserInfo, ImageView nextTitleBgCover,
      LevelSeekProgressView progressBar, RelativeLayout rlPreNextCard,
      RelativeLayout rootLayout, NestedScrollView scrollLayout,
      TitleView titleView, GradientTextView tvCurrentBenefitsTitle,
      TextView tvLevel, TextView tvLevelName,
      GradientTextView tvNextBenefitsTitle, TextView tvProgressText,
      GradientTextView tvUserName) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.currentTitleBgCover = currentTitleBgCover;
    this.iconDescription = iconDescription;
    this.ivAvatar = ivAvatar;
    this.ivButton = ivButton;
    this.ivCardBg = ivCardBg;
    this.ivCurrentArrowLeft = ivCurrentArrowLeft;
    this.ivCurrentArrowRight = ivCurrentArrowRight;
    this.ivLeftCard = ivLeftCard;
    this.ivLevelIcon = ivLevelIcon;
    this.ivLevelIndicator = ivLevelIndicator;
    this.ivNextArrowLeft = ivNextArrowLeft;
    this.ivNextArrowRight = ivNextArrowRight;
    this.ivRightCard = ivRightCard;
    this.ivSpotLight = ivSpotLight;
    this.llCurrentBenefits = llCurrentBenefits;
    this.llNextBenefits = llNextBenefits;
    this.llNextBenefitsContainer = llNextBenefitsContainer;
    this.llUserInfo = llUserInfo;
    this.nextTitleBgCover = nextTitleBgCover;
    this.progressBar = progressBar;
    this.rlPreNextCard = rlPreNextCard;
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
    this.titleView = titleView;
    this.tvCurrentBenefitsTitle = tvCurrentBenefitsTitle;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvNextBenefitsTitle = tvNextBenefitsTitle;
    this.tvProgressText = tvProgressText;
    this.tvUserName = tvUserName;
  }

  /**
   * Covariant override that returns RelativeLayout rather than View, so callers get the concrete
   * root type without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attachment; with a null parent, LayoutInflater cannot build
   * layout params from the layout root's attributes, so those are dropped.
   */
  public static ActivityTalentAgentLevelCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTalentAgentLevelCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent; the parent is still used to build layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(ResourceIds.layout.activity_talent_agent_level_center, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view is reported even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated root; throws NullPointerException naming the first missing id,
   * or ClassCastException if a found view or the root is not of the expected type.
   */
  public static ActivityTalentAgentLevelCenterBinding bind(View rootView) {
    // Holds the id being looked up; after a failed lookup it still contains the id that returned
    // null, and the error message reports that id.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and only
    // reaching the return inside it produces a binding. Lookups stop at the first miss, so only
    // one id is reported even when several are absent.
    missingId: {
      id = ResourceIds.id.cardContainer;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and yields null when no view has this id or when rootView is not a ViewGroup.
      RelativeLayout cardContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.currentTitleBgCover;
      ImageView currentTitleBgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (currentTitleBgCover == null) {
        break missingId;
      }

      id = ResourceIds.id.iconDescription;
      ImageView iconDescription = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Example: if cardContainer, currentTitleBgCover, iconDescription and ivAvatar are found but
      // ivButton is not, this check breaks out with id equal to ResourceIds.id.ivButton, and the
      // message names that entry.
      id = ResourceIds.id.ivButton;
      ImageView ivButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = ResourceIds.id.ivCardBg;
      ImageView ivCardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = ResourceIds.id.ivCurrentArrowLeft;
      ImageView ivCurrentArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentArrowLeft == null) {
        break missingId;
      }

      id = ResourceIds.id.ivCurrentArrowRight;
      ImageView ivCurrentArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentArrowRight == null) {
        break missingId;
      }

      id = ResourceIds.id.ivLeftCard;
      ImageView ivLeftCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCard == null) {
        break missingId;
      }

      id = ResourceIds.id.ivLevelIcon;
      ImageView ivLevelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.ivLevelIndicator;
      ImageView ivLevelIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIndicator == null) {
        break missingId;
      }

      id = ResourceIds.id.ivNextArrowLeft;
      ImageView ivNextArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrowLeft == null) {
        break missingId;
      }

      id = ResourceIds.id.ivNextArrowRight;
      ImageView ivNextArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrowRight == null) {
        break missingId;
      }

      id = ResourceIds.id.ivRightCard;
      ImageView ivRightCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightCard == null) {
        break missingId;
      }

      id = ResourceIds.id.ivSpotLight;
      ImageView ivSpotLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpotLight == null) {
        break missingId;
      }

      id = ResourceIds.id.llCurrentBenefits;
      LinearLayout llCurrentBenefits = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCurrentBenefits == null) {
        break missingId;
      }

      id = ResourceIds.id.llNextBenefits;
      LinearLayout llNextBenefits = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNextBenefits == null) {
        break missingId;
      }

      id = ResourceIds.id.llNextBenefitsContainer;
      LinearLayout llNextBenefitsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNextBenefitsContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.llUserInfo;
      LinearLayout llUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.nextTitleBgCover;
      ImageView nextTitleBgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextTitleBgCover == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      // The cast targets LevelSeekProgressView, so a view of another class carrying this id raises
      // ClassCastException here instead of the missing-view error.
      LevelSeekProgressView progressBar = (LevelSeekProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.rlPreNextCard;
      RelativeLayout rlPreNextCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPreNextCard == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used, and this cast throws
      // ClassCastException if the layout's root is not a RelativeLayout, though only after the
      // lookups before it succeed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = ResourceIds.id.scrollLayout;
      NestedScrollView scrollLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCurrentBenefitsTitle;
      // The three GradientTextView casts require that exact widget class in the layout; a plain
      // TextView with the same id would fail the cast.
      GradientTextView tvCurrentBenefitsTitle = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBenefitsTitle == null) {
        break missingId;
      }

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

      id = ResourceIds.id.tvNextBenefitsTitle;
      GradientTextView tvNextBenefitsTitle = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextBenefitsTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgressText;
      TextView tvProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUserName;
      GradientTextView tvUserName = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast to RelativeLayout again
      // for the private rootView field, and the same object is passed once more as rootLayout.
      return new ActivityTalentAgentLevelCenterBinding((RelativeLayout) rootView, cardContainer,
          currentTitleBgCover, iconDescription, ivAvatar, ivButton, ivCardBg, ivCurrentArrowLeft,
          ivCurrentArrowRight, ivLeftCard, ivLevelIcon, ivLevelIndicator, ivNextArrowLeft,
          ivNextArrowRight, ivRightCard, ivSpotLight, llCurrentBenefits, llNextBenefits,
          llNextBenefitsContainer, llUserInfo, nextTitleBgCover, progressBar, rlPreNextCard,
          rootLayout, scrollLayout, titleView, tvCurrentBenefitsTitle, tvLevel, tvLevelName,
          tvNextBenefitsTitle, tvProgressText, tvUserName);
    }
    // getResourceName turns the int id back into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resolved name; in the
    // example above, the message ends with the ivButton entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
