/*
 * Runnable that delivers a boolean flag with an Activity to one of two checkAndRequestPermissions
 * continuations. Index 0 calls deliverResult on the first, and any other index calls
 * deliverSettingsResult on the second.
 */
package com.rallalor.business.bcommon.user.h5;

import android.app.Activity;

public final class WebViewPermissionRunnable implements Runnable {
  public final int index;

  public final boolean flag;

  public final Activity activity;

  /**
   * The argument order here is flag, activity, index.
   */
  public WebViewPermissionRunnable(boolean flag, Activity activity, int index) {
    this.index = index;
    this.flag = flag;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (this.index) {
      case 0:
        boolean flagValue = this.flag;
        WebViewH5Interface$checkAndRequestPermissions$1.deliverResult(this.activity, flagValue);
        break;
      default:
        boolean settingsFlag = this.flag;
        WebViewH5Interface$checkAndRequestPermissions$2.deliverSettingsResult(this.activity, settingsFlag);
        break;
    }
  }
}
