/*
 * Wraps one inflated task item of a detail list: a RelativeLayout holding a start control typed as
 * TextView, a RadiusImageView cover, a tag container and three tag text views. It also holds
 * title, description, duration and status text views. inflate builds the tree and passes it to
 * bind, which looks up all eleven children by id in a fixed sequence. The binding is created only
 * after every lookup succeeds; the first missing view ends the sequence with an exception naming
 * it.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.study.R;
import com.rallalor.common.view.RadiusImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemDetailTaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass, or bind's cast
   * fails.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, where every field has been checked as non-null.
   */
  private ItemDetailTaskListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStart,
      @NonNull RadiusImageView ivCover, @NonNull LinearLayout tagLayout,
      @NonNull TextView tvDescContent, @NonNull TextView tvDescTitle, @NonNull TextView tvDuration,
      @NonNull TextView tvStatus, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivCover = ivCover;
    this.tagLayout = tagLayout;
    this.tvDescContent = tvDescContent;
    this.tvDescTitle = tvDescTitle;
    this.tvDuration = tvDuration;
    this.tvStatus = tvStatus;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean no parent layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the attach below runs when attachToParent is true and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTaskListBinding bind(@NonNull View rootView) {
    int id;
    // With eleven sequential checks, the label lets each failure jump straight to the throw. id is
    // updated before every lookup, so for a layout missing tvStatus and tvTitle the message names
    // tvStatus, the earlier of the two.
    missingId: {
      id = R.id.btnStart;
      TextView btnStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RadiusImageView ivCover = (RadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvDescContent;
      TextView tvDescContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      TextView tvTag3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found, so a wrong root
      // type surfaces as ClassCastException only for layouts that pass all the checks.
      return new ItemDetailTaskListBinding((RelativeLayout) rootView, btnStart, ivCover, tagLayout,
          tvDescContent, tvDescTitle, tvDuration, tvStatus, tvTag1, tvTag2, tvTag3, tvTitle);
    }
    // Reached only by a break; id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
