/*
 * Binds the exam-center item layout: a RelativeLayout root holding a LinearLayout background
 * container, two ImageViews and a title TextView. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks up the four children in order and returns the binding, or
 * throws NullPointerException naming the first id not found.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.maintab.AppResources;

public final class ItemExamCenterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRoleLogo;

  @NonNull
  public final TextView tvTitle;

  private ItemExamCenterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull ImageView ivArrow, @NonNull ImageView ivRoleLogo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.ivArrow = ivArrow;
    this.ivRoleLogo = ivRoleLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root; with attachToParent true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(AppResources.layout.item_exam_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamCenterViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is bgLayout, ivArrow, ivRoleLogo, tvTitle. For example, if ivArrow and tvTitle are
    // both missing, bgLayout succeeds, ivArrow breaks out, and its name appears in the message.
    missingId: {
      id = AppResources.id.bgLayout;
      // A view with this id that is not a LinearLayout throws ClassCastException on assignment.
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = AppResources.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.id.ivRoleLogo;
      ImageView ivRoleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleLogo == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; other root types throw here.
      return new ItemExamCenterViewBinding((RelativeLayout) rootView, bgLayout, ivArrow, ivRoleLogo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
