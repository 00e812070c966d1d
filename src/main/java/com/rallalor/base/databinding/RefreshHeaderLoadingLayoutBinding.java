/*
 * Binds a loading header layout whose LinearLayout root holds one required Lottie animation view.
 * The inflate methods inflate the layout and forward its root to bind, which checks that single
 * child and builds the binding.
 */
package com.rallalor.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.rallalor.base.AppResources;

import androidx.viewbinding.ViewBinding;

public final class RefreshHeaderLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView headerLottie;

  private RefreshHeaderLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView headerLottie) {
    this.rootView = rootView;
    this.headerLottie = headerLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(AppResources.layout.refresh_header_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderLoadingLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, a plain null check replaces the labeled block used by the
    // other bindings. The message carries the full resource name of header_lottie.
    int id = AppResources.id.header_lottie;
    LottieAnimationView headerLottie = ViewBindings.findChildViewById(rootView, id);
    if (headerLottie == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new RefreshHeaderLoadingLayoutBinding((LinearLayout) rootView, headerLottie);
  }
}
