/*
 * Inflates or wraps a list row whose root is a RelativeLayout and binds one ImageView and four
 * TextViews beneath it. The root is exposed twice, through getRoot and through the rlMsgSys field,
 * and both point to the same object. bind looks the children up in a fixed order and throws,
 * naming the first missing id, if any is absent.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMsgIcon;

  /**
   * Same object as the private root; bind assigns it without a lookup or null check.
   */
  @NonNull
  public final RelativeLayout rlMsgSys;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMsgSubTitle;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ItemMessageTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMsgIcon, @NonNull RelativeLayout rlMsgSys, @NonNull TextView tvMsgNum,
      @NonNull TextView tvMsgSubTitle, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.ivMsgIcon = ivMsgIcon;
    this.rlMsgSys = rlMsgSys;
    this.tvMsgNum = tvMsgNum;
    this.tvMsgSubTitle = tvMsgSubTitle;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; attachToParent decides below whether the root
    // is added.
    View root = inflater.inflate(ResourceIds.layout.item_message_type_layout, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTypeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the last id searched, which is the one reported after a break.
    missingId: {
      id = ResourceIds.id.ivMsgIcon;
      ImageView ivMsgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsgIcon == null) {
        break missingId;
      }

      // The root itself is not searched for, so this step sets no id and cannot break; the cast
      // runs after the ivMsgIcon check, so a missing icon is reported before a wrong root type
      // would throw ClassCastException.
      RelativeLayout rlMsgSys = (RelativeLayout) rootView;

      id = ResourceIds.id.tvMsgNum;
      TextView tvMsgNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMsgSubTitle;
      TextView tvMsgSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMsgTime;
      TextView tvMsgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMsgTitle;
      TextView tvMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      return new ItemMessageTypeLayoutBinding((RelativeLayout) rootView, ivMsgIcon, rlMsgSys,
          tvMsgNum, tvMsgSubTitle, tvMsgTime, tvMsgTitle);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
