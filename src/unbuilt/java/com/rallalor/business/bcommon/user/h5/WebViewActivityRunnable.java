/*
 * Runnable that performs one of three page actions on a WebActivity, chosen by index. 0 closes the
 * page, 1 reloads it, and any other index goes back or finishes the activity.
 */
package com.rallalor.business.bcommon.user.h5;

import com.rallalor.common.web.WebActivity;

public final class WebViewActivityRunnable implements Runnable {
  public final int index;

  public final WebActivity activity;

  public WebViewActivityRunnable(WebActivity webActivity, int index) {
    this.index = index;
    this.activity = webActivity;
  }

  @Override
  public final void run() {
    switch (this.index) {
      case 0:
        WebViewH5Interface.closePage(this.activity);
        break;
      case 1:
        WebViewH5Interface.reloadPage(this.activity);
        break;
      default:
        WebActivity.goBackOrFinish(this.activity);
        break;
    }
  }
}
