/*
 * Binds the view_global_bottom_button layout, a LinearLayout root that also serves as bottomBtn
 * and holds two required TextViews, leftBtn and rightBtn. The layout is either inflated or an
 * existing tree is wrapped through bind. bind casts the root first, then finds leftBtn before
 * rightBtn. The first one missing is named in a NullPointerException.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ViewGlobalBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  private ViewGlobalBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull TextView leftBtn, @NonNull TextView rightBtn) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields fitting layout params and keeps root
    // as the layout's root; addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_global_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalBottomButtonBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, so the error can name it.
    @IdRes
    int id;
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before either button is searched; findChildViewById never matches the root itself.
    LinearLayout bottomBtn = (LinearLayout) rootView;

    missingId: {
      id = ResourceIds.id.leftBtn;
      TextView leftBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      // Reached only when leftBtn was found, so a layout missing both buttons reports leftBtn
      // alone.
      id = ResourceIds.id.rightBtn;
      TextView rightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // rootView fills both the getRoot slot and bottomBtn, so they are the same view.
      return new ViewGlobalBottomButtonBinding((LinearLayout) rootView, bottomBtn, leftBtn,
          rightBtn);
    }
    // id holds leftBtn's or rightBtn's id, whichever lookup broke out, and getResourceName turns
    // it into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
