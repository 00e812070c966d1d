/*
 * Bridges a two-argument callback into the WebViewH5Interface permission-result handlers. Each
 * handler receives the bound Activity, the Boolean and the String, and its return value passes
 * straight back to the caller.
 */
package com.rallalor.business.bcommon.user.h5;

import B6.p_2;

import android.app.Activity;

// Forwards a (Boolean, String) result to the WebViewH5Interface callback selected by index.
public final class WebViewH5Dispatcher implements p_2 {
  public final int index;

  public final Activity activity;

  public WebViewH5Dispatcher(Activity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  /**
   * first must be a non-null Boolean: it is cast and unboxed, so null throws NullPointerException
   * and another type throws ClassCastException. second must be a String or null. Index 0 is
   * save-image, 1 camera, 2 album, and any other value location.
   */
  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.index) {
      case 0:
        return WebViewH5Interface.onSaveImagePermissionResult(this.activity, ((Boolean) first).booleanValue(), (String) second);
      case 1:
        return WebViewH5Interface.onCameraPermissionResult(this.activity, ((Boolean) first).booleanValue(), (String) second);
      case 2:
        return WebViewH5Interface.onAlbumPermissionResult(this.activity, ((Boolean) first).booleanValue(), (String) second);
      default:
        return WebViewH5Interface.onLocationPermissionResult(this.activity, ((Boolean) first).booleanValue(), (String) second);
    }
  }
}
