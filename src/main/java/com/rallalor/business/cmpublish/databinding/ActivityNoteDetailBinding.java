/*
 * Binds a RelativeLayout-rooted detail layout to thirteen typed references. One of them is a
 * nested binding for the included comment bottom bar; the rest are views such as a Banner, a
 * NestedScrollView, a NoteTitleView and several TextViews. Either inflate method builds the root
 * and hands it to bind, or a caller passes an existing root to bind directly. bind resolves the
 * ids in a fixed order and stops at the first missing one, throwing a NullPointerException with
 * its resource name. On success every reference is non-null and final.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.business.cmpublish.note.view.NoteTitleView;
import com.youth.banner.Banner;

/**
 * Only bind can create instances, since the constructor is private.
 */
public final class ActivityNoteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * A binding object rather than a view, so the bottom bar's children are reached through it
   * instead of being looked up here.
   */
  @NonNull
  public final LayoutCommentBottomBarBinding commentBottomBar;

  @NonNull
  public final FrameLayout commentFragmentContainer;

  @NonNull
  public final LinearLayout commentTabContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NoteTitleView titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns references that bind has already resolved and checked; the included bottom bar arrives
   * here already wrapped.
   */
  private ActivityNoteDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bottomSheet, @NonNull LayoutCommentBottomBarBinding commentBottomBar,
      @NonNull FrameLayout commentFragmentContainer, @NonNull LinearLayout commentTabContainer,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull NoteTitleView titleView,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomSheet = bottomSheet;
    this.commentBottomBar = commentBottomBar;
    this.commentFragmentContainer = commentFragmentContainer;
    this.commentTabContainer = commentTabContainer;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a non-null parent only provides layout params until
    // the addView below.
    View root = inflater.inflate(ResourceIds.layout.activity_note_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are bound after any attachment, so a missing id throws with the root already inside
    // the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the cast at the end to succeed, and that cast runs only
   * after all thirteen lookups pass.
   */
  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the first absent view. For
    // example, if tvCount is missing, the ten lookups before it succeed and id is
    // ResourceIds.id.tvCount at the break.
    missingId: {
      id = ResourceIds.id.banner;
      // findChildViewById searches the views below rootView and yields null when no view has the
      // id.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ResourceIds.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.id.commentBottomBar;
      // Fetched as a plain View because only its presence is tested before it is wrapped.
      View commentBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomBar == null) {
        break missingId;
      }
      // Wrapping runs before the later lookups, so an exception from
      // LayoutCommentBottomBarBinding.bind surfaces before any missing view after it is reported.
      LayoutCommentBottomBarBinding binding_commentBottomBar = LayoutCommentBottomBarBinding.bind(commentBottomBar);

      id = ResourceIds.id.commentFragmentContainer;
      FrameLayout commentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentFragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.commentTabContainer;
      LinearLayout commentTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentTabContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      NoteTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if no lookup broke out, so all thirteen arguments are non-null.
      return new ActivityNoteDetailBinding((RelativeLayout) rootView, banner, bottomSheet,
          binding_commentBottomBar, commentFragmentContainer, commentTabContainer, llContent,
          recyclerView, scrollView, titleView, tvContent, tvCount, tvTime, tvTitle);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
