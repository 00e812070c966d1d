/*
 * Binds a loading footer layout, exposing a Lottie animation view and a tip text view as typed
 * fields next to its LinearLayout root. The inflate methods inflate the layout and pass its root
 * to bind. bind finds both children by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.rallalor.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rallalor.base.AppResources;

import androidx.viewbinding.ViewBinding;

public final class RefreshFooterLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView headerLottie;

  @NonNull
  public final AppCompatTextView tvTips;

  private RefreshFooterLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView headerLottie, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.headerLottie = headerLottie;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the same bind call run
    // whether or not the view is attached. attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(AppResources.layout.refresh_footer_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterLoadingLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      // header_lottie is checked before tvTips, so if both are missing the message names
      // header_lottie.
      id = AppResources.id.header_lottie;
      LottieAnimationView headerLottie = ViewBindings.findChildViewById(rootView, id);
      if (headerLottie == null) {
        break missingId;
      }

      id = AppResources.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException.
      return new RefreshFooterLoadingLayoutBinding((LinearLayout) rootView, headerLottie, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
