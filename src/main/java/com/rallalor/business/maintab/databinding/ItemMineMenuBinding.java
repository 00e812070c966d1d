/*
 * Binds item_mine_menu, a LinearLayout root, to references for eight child views: a message image
 * and a red dot image, a message RelativeLayout, and five LinearLayout menu rows. The inflate
 * overloads both go through bind. bind checks the IDs in a fixed order and stops at the first one
 * missing, so an object is only ever built with all eight present. The public final fields are set
 * once in the private constructor, and callers read them directly.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.maintab.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMineMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final LinearLayout llTalentCenter;

  @NonNull
  public final LinearLayout menuIdentity;

  @NonNull
  public final LinearLayout menuMsg;

  @NonNull
  public final LinearLayout menuService;

  @NonNull
  public final LinearLayout menuSetting;

  @NonNull
  public final ImageView msgRedDot;

  @NonNull
  public final RelativeLayout rlMsg;

  private ItemMineMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMsg,
      @NonNull LinearLayout llTalentCenter, @NonNull LinearLayout menuIdentity,
      @NonNull LinearLayout menuMsg, @NonNull LinearLayout menuService,
      @NonNull LinearLayout menuSetting, @NonNull ImageView msgRedDot,
      @NonNull RelativeLayout rlMsg) {
    this.rootView = rootView;
    this.imgMsg = imgMsg;
    this.llTalentCenter = llTalentCenter;
    this.menuIdentity = menuIdentity;
    this.menuMsg = menuMsg;
    this.menuService = menuService;
    this.menuSetting = menuSetting;
    this.msgRedDot = msgRedDot;
    this.rlMsg = rlMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params on the root; the manual
    // addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the error reports the first failure only. For
    // example, if menuMsg and msgRedDot are both absent, bind breaks at menuMsg, id holds
    // R.id.menuMsg, and msgRedDot is never checked.
    missingId: {
      id = R.id.imgMsg;
      ImageView imgMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.llTalentCenter;
      // Each result is cast to the field's type, so a view with this ID but of another class
      // throws ClassCastException rather than the missing-view error.
      LinearLayout llTalentCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTalentCenter == null) {
        break missingId;
      }

      id = R.id.menuIdentity;
      LinearLayout menuIdentity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuIdentity == null) {
        break missingId;
      }

      id = R.id.menuMsg;
      LinearLayout menuMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuMsg == null) {
        break missingId;
      }

      id = R.id.menuService;
      LinearLayout menuService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuService == null) {
        break missingId;
      }

      id = R.id.menuSetting;
      LinearLayout menuSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      id = R.id.msgRedDot;
      ImageView msgRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgRedDot == null) {
        break missingId;
      }

      id = R.id.rlMsg;
      RelativeLayout rlMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      // Five arguments share the LinearLayout type, so swapping any two still compiles. Their
      // order must match the constructor parameters exactly.
      return new ItemMineMenuBinding((LinearLayout) rootView, imgMsg, llTalentCenter, menuIdentity,
          menuMsg, menuService, menuSetting, msgRedDot, rlMsg);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
