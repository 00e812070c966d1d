/*
 * Ties the title_layout layout to typed fields for its root RelativeLayout, two AppCompatImageView
 * children and two MaterialTextView children. Inflation always goes through bind, which finds the
 * four children in order and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.rallalor.common.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.rallalor.common.CommonResources;

import androidx.viewbinding.ViewBinding;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final MaterialTextView tvRight;

  @NonNull
  public final MaterialTextView tvTitle;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageShare, @NonNull MaterialTextView tvRight,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; use the three-argument overload to get layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's root, which bind
    // expects; a non-null parent is still used for layout params, and addView below does any
    // attaching.
    View root = inflater.inflate(CommonResources.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    // Lookups run imageBack, imageShare, tvRight, tvTitle; the first null one ends the block with
    // id still set to it.
    missingId: {
      id = CommonResources.id.imageBack;
      AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = CommonResources.id.imageShare;
      AppCompatImageView imageShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = CommonResources.id.tvRight;
      MaterialTextView tvRight = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = CommonResources.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when all
      // four children were found.
      return new TitleLayoutBinding((RelativeLayout) rootView, imageBack, imageShare, tvRight,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example the
    // tvRight entry when only imageBack and imageShare were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
