/*
 * Binds the view_bottom_study_progress layout, whose RelativeLayout root also serves as bottomBtn
 * and holds one required TextView, progressText. inflate creates the tree and calls bind; bind can
 * also wrap an existing one. bind casts the root first, then searches below it for progressText. A
 * missing progressText ends in a NullPointerException naming its id.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ViewBottomStudyProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout bottomBtn;

  @NonNull
  public final TextView progressText;

  private ViewBottomStudyProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBtn, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomStudyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomStudyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so root stays the layout's own root; attaching
    // through addView needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_bottom_study_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomStudyProgressBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, so the error can name it.
    @IdRes
    int id;
    // Cast before the lookup block, so a root that is not a RelativeLayout throws
    // ClassCastException before progressText is searched. findChildViewById looks only below the
    // root, which is why the root is not found by id.
    RelativeLayout bottomBtn = (RelativeLayout) rootView;

    missingId: {
      id = ResourceIds.id.progressText;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // rootView goes in twice, as the getRoot value and as bottomBtn.
      return new ViewBottomStudyProgressBinding((RelativeLayout) rootView, bottomBtn, progressText);
    }
    // Only progressText can be missing here, so the message always names
    // ResourceIds.id.progressText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
