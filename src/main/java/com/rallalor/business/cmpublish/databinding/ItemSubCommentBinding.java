/*
 * Binds the item_sub_comment layout to sixteen typed child references under a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind searches the ids one after another in a
 * fixed order, reusing a single id variable. It returns one holder whose final fields give direct
 * access to each view. The first id that cannot be found stops the process with a
 * NullPointerException naming it, so no partly filled holder is ever returned.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemSubCommentBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReplyIcon;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Despite its prefix, this field is a FlexboxLayout, so the view at llParent must be a
   * FlexboxLayout or a subclass.
   */
  @NonNull
  public final FlexboxLayout llParent;

  @NonNull
  public final LinearLayout llReplyHeader;

  @NonNull
  public final LinearLayout replyArea;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorTag;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as ImageView, not TextView, so the view at tvDarenTag must be an ImageView and only
   * ImageView methods are available through this field.
   */
  @NonNull
  public final ImageView tvDarenTag;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReplyTarget;

  @NonNull
  public final TextView tvTime;

  /**
   * Each argument is a non-null view found by bind; the constructor is private, so bind is the
   * only place that creates a holder.
   */
  private ItemSubCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReply,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLike, @NonNull ImageView ivReplyIcon,
      @NonNull LinearLayout llLike, @NonNull FlexboxLayout llParent,
      @NonNull LinearLayout llReplyHeader, @NonNull LinearLayout replyArea,
      @NonNull TextView tvAuthorName, @NonNull TextView tvAuthorTag, @NonNull TextView tvCity,
      @NonNull TextView tvContent, @NonNull ImageView tvDarenTag, @NonNull TextView tvLikeCount,
      @NonNull TextView tvReplyTarget, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivReplyIcon = ivReplyIcon;
    this.llLike = llLike;
    this.llParent = llParent;
    this.llReplyHeader = llReplyHeader;
    this.replyArea = replyArea;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorTag = tvAuthorTag;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvDarenTag = tvDarenTag;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyTarget = tvReplyTarget;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach; the caller is responsible for adding the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater, because it would otherwise return the parent. Adding
    // the view below keeps the row root as the value given to bind. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_sub_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Sixteen lookups run in the order the fields are declared. Example: if both tvCity and tvTime
    // are absent, the first ten ids pass, the eleventh step breaks at tvCity, and only tvCity is
    // named; tvTime is never searched.
    missingId: {
      id = ResourceIds.id.btnReply;
      TextView btnReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.id.ivLike;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = ResourceIds.id.ivReplyIcon;
      ImageView ivReplyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReplyIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.llLike;
      // llLike must be a LinearLayout; a different container type at this id throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = ResourceIds.id.llParent;
      // A FlexboxLayout comes from the flexbox library, so the cast needs that exact class or a
      // subclass at llParent.
      FlexboxLayout llParent = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = ResourceIds.id.llReplyHeader;
      LinearLayout llReplyHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReplyHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.replyArea;
      LinearLayout replyArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyArea == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAuthorName;
      TextView tvAuthorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAuthorTag;
      TextView tvAuthorTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCity;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDarenTag;
      // The cast to ImageView means a TextView placed at tvDarenTag would fail here with
      // ClassCastException.
      ImageView tvDarenTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvDarenTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLikeCount;
      TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReplyTarget;
      TextView tvReplyTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTarget == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ItemSubCommentBinding((LinearLayout) rootView, btnReply, ivAvatar, ivLike,
          ivReplyIcon, llLike, llParent, llReplyHeader, replyArea, tvAuthorName, tvAuthorTag, tvCity,
          tvContent, tvDarenTag, tvLikeCount, tvReplyTarget, tvTime);
    }
    // Runs only after a break; the resource name of the failing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
