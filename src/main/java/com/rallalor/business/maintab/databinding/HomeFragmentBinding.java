/*
 * Holds typed references to the views of the home fragment layout: a RelativeLayout root and
 * sixteen child views, including a ViewPager2. Callers reach the views through fields instead of
 * repeated lookups. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind, and bind can also be called on a tree that already exists. bind looks up every
 * child id in a fixed order, then either builds the binding or throws naming the first id it could
 * not find. All references are final, so an instance describes one inflated tree.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.business.maintab.AppResources;

/**
 * Instances come only from bind, so every public field is non-null once an instance is returned.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flUnlock;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgUnlock;

  @NonNull
  public final ImageView msgRedDot;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RelativeLayout rlUnlock;

  @NonNull
  public final RelativeLayout scanLayout;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPromoter;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final LinearLayout unLoginBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This private constructor does no checks and stores the references exactly as bind passes them.
   * It relies on bind having already rejected any null lookup.
   */
  private HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flUnlock,
      @NonNull ImageView imgMsg, @NonNull ImageView imgUnlock, @NonNull ImageView msgRedDot,
      @NonNull TextView rightBtn, @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlTopLayout,
      @NonNull RelativeLayout rlUnlock, @NonNull RelativeLayout scanLayout,
      @NonNull TextView tvAgent, @NonNull TextView tvHome, @NonNull TextView tvPromoter,
      @NonNull TextView tvProvider, @NonNull TextView tvUnlock,
      @NonNull LinearLayout unLoginBtn, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flUnlock = flUnlock;
    this.imgMsg = imgMsg;
    this.imgUnlock = imgUnlock;
    this.msgRedDot = msgRedDot;
    this.rightBtn = rightBtn;
    this.rlMsg = rlMsg;
    this.rlTopLayout = rlTopLayout;
    this.rlUnlock = rlUnlock;
    this.scanLayout = scanLayout;
    this.tvAgent = tvAgent;
    this.tvHome = tvHome;
    this.tvPromoter = tvPromoter;
    this.tvProvider = tvProvider;
    this.tvUnlock = tvUnlock;
    this.unLoginBtn = unLoginBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root with the narrower RelativeLayout type, which Java allows for an
    // override of ViewBinding.getRoot.
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_ attributes are not applied until a container adds it.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attachToParent is true, because LayoutInflater returns the
    // parent instead of the layout root when it attaches. bind needs the layout root, and the
    // parent is still used to create matching layout params.
    View root = inflater.inflate(AppResources.layout.home_fragment, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // code below the block reports it. The order decides which id is named when several are
    // missing: if imgMsg and tvHome are both absent, the message names imgMsg.
    missingId: {
      id = AppResources.id.flUnlock;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. The result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      FrameLayout flUnlock = ViewBindings.findChildViewById(rootView, id);
      if (flUnlock == null) {
        break missingId;
      }

      id = AppResources.id.imgMsg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = AppResources.id.imgUnlock;
      ImageView imgUnlock = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlock == null) {
        break missingId;
      }

      id = AppResources.id.msgRedDot;
      ImageView msgRedDot = ViewBindings.findChildViewById(rootView, id);
      if (msgRedDot == null) {
        break missingId;
      }

      id = AppResources.id.rightBtn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = AppResources.id.rlMsg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = AppResources.id.rlTopLayout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = AppResources.id.rlUnlock;
      RelativeLayout rlUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlock == null) {
        break missingId;
      }

      id = AppResources.id.scanLayout;
      RelativeLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = AppResources.id.tvAgent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = AppResources.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = AppResources.id.tvPromoter;
      TextView tvPromoter = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoter == null) {
        break missingId;
      }

      id = AppResources.id.tvProvider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = AppResources.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = AppResources.id.unLoginBtn;
      LinearLayout unLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (unLoginBtn == null) {
        break missingId;
      }

      id = AppResources.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root is cast to RelativeLayout, so
      // a tree with a different root type throws ClassCastException here.
      return new HomeFragmentBinding((RelativeLayout) rootView, flUnlock, imgMsg, imgUnlock,
          msgRedDot, rightBtn, rlMsg, rlTopLayout, rlUnlock, scanLayout, tvAgent, tvHome,
          tvPromoter, tvProvider, tvUnlock, unLoginBtn, viewPager);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
