/*
 * Wraps the dialog_talent_agent_level_update layout: a RelativeLayout root holding one image view.
 * bind performs a single id lookup for the image and reuses the root itself as the rootLayout
 * field. If the image is not found, bind throws a NullPointerException naming its resource;
 * otherwise the binding is built.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTalentAgentLevelUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUpdateImg;

  /**
   * The same object as rootView, exposed publicly. No lookup is made for it, so it can never be
   * the cause of the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private DialogTalentAgentLevelUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUpdateImg, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.ivUpdateImg = ivUpdateImg;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalentAgentLevelUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalentAgentLevelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added with addView.
    View root = inflater.inflate(R.layout.dialog_talent_agent_level_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalentAgentLevelUpdateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Only one lookup happens, so any missing-view error here names ivUpdateImg.
    missingId: {
      id = R.id.ivUpdateImg;
      ImageView ivUpdateImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateImg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the image lookup
      // has already succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      return new DialogTalentAgentLevelUpdateBinding((RelativeLayout) rootView, ivUpdateImg,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
