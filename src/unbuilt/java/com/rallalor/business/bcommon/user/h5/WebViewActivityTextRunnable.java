/*
 * Runnable that hands a bound string to a WebActivity. Index 0 sets it as the page title and any
 * other index loads it as a URL, so what text means depends on index.
 */
package com.rallalor.business.bcommon.user.h5;

import com.rallalor.common.web.WebActivity;

public final class WebViewActivityTextRunnable implements Runnable {
  public final int index;

  public final WebActivity activity;

  public final String text;

  public WebViewActivityTextRunnable(WebActivity webActivity, String text, int index) {
    this.index = index;
    this.activity = webActivity;
    this.text = text;
  }

  @Override
  public final void run() {
    switch (this.index) {
      case 0:
        WebViewH5Interface.updatePageTitle(this.activity, this.text);
        break;
      default:
        WebActivity.loadUrlOnPage(this.activity, this.text);
        break;
    }
  }
}
