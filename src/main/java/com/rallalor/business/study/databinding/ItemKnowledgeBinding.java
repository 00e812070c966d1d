/*
 * Wraps one inflated knowledge item, a LinearLayout root that is also exposed as courseLayout,
 * with an ImageView cover and name and description text views. inflate builds the tree and bind
 * first takes the root as courseLayout. It then looks up the cover, description and name by id,
 * creating the binding only when all three are found and throwing otherwise.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.study.R;

import androidx.viewbinding.ViewBinding;

public final class ItemKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as getRoot(), since bind sets it from rootView.
   */
  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvKnowledgeDesc;

  @NonNull
  public final TextView tvKnowledgeName;

  private ItemKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout courseLayout,
      @NonNull ImageView ivCover, @NonNull TextView tvKnowledgeDesc,
      @NonNull TextView tvKnowledgeName) {
    this.rootView = rootView;
    this.courseLayout = courseLayout;
    this.ivCover = ivCover;
    this.tvKnowledgeDesc = tvKnowledgeDesc;
    this.tvKnowledgeName = tvKnowledgeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the course layout.
      LinearLayout courseLayout = (LinearLayout) rootView;

      // rootView has already been cast above, so a root that is not a LinearLayout throws
      // ClassCastException before any id lookup.
      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvKnowledgeDesc;
      TextView tvKnowledgeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeDesc == null) {
        break missingId;
      }

      id = R.id.tvKnowledgeName;
      TextView tvKnowledgeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeName == null) {
        break missingId;
      }

      return new ItemKnowledgeBinding((LinearLayout) rootView, courseLayout, ivCover,
          tvKnowledgeDesc, tvKnowledgeName);
    }
    // Reached only by a break; id still names the cover, description or name lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
