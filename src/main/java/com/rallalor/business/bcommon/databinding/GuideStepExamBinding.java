/*
 * Binds the guide_step_exam layout to typed view fields. inflate builds the view tree and passes
 * its root to bind. bind looks up four required children below that root and keeps them, with the
 * root, in an immutable holder. The action_area child is wrapped by GuideActionAreaBinding.bind,
 * so this binding holds a nested binding in place of a raw view. On both the inflate and bind
 * paths, a missing child ends in a NullPointerException that names its id.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class GuideStepExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GuideActionAreaBinding actionArea;

  @NonNull
  public final ImageView holeAnchor;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView tvTips;

  /**
   * Private, so every instance comes from bind, and only after each child has passed its null
   * check.
   */
  private GuideStepExamBinding(@NonNull RelativeLayout rootView,
      @NonNull GuideActionAreaBinding actionArea, @NonNull ImageView holeAnchor,
      @NonNull ImageView ivArrow, @NonNull ImageView tvTips) {
    this.rootView = rootView;
    this.actionArea = actionArea;
    this.holeAnchor = holeAnchor;
    this.ivArrow = ivArrow;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideStepExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideStepExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to addView, so root stays the layout's own root and not the parent that inflate returns when
    // it attaches. attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.guide_step_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideStepExamBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, so the error can name it.
    @IdRes
    int id;
    missingId: {
      id = ResourceIds.id.action_area;
      View actionArea = ViewBindings.findChildViewById(rootView, id);
      if (actionArea == null) {
        break missingId;
      }
      // The nested binding is built before the other lookups, so anything it throws comes before a
      // missing hole_anchor or later child is reported.
      GuideActionAreaBinding binding_actionArea = GuideActionAreaBinding.bind(actionArea);

      id = ResourceIds.id.hole_anchor;
      ImageView holeAnchor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (holeAnchor == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_tips;
      ImageView tvTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, but only after all
      // four children were found.
      return new GuideStepExamBinding((RelativeLayout) rootView, binding_actionArea, holeAnchor,
          ivArrow, tvTips);
    }
    // If hole_anchor is absent, id still holds ResourceIds.id.hole_anchor, so the message carries
    // that resource's name even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
