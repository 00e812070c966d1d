/*
 * Runnable that hands a result string and a boolean flag to one WebViewH5Interface result callback
 * picked by index. 0 is save-image, 1 is camera, 2 is album, and any other value is location.
 */
package com.rallalor.business.bcommon.user.h5;

public final class WebViewFlagRunnable implements Runnable {
  public final int index;

  public final boolean flag;

  public final String text;

  /**
   * The argument order is index, text, flag. The two-argument constructor below fixes index at 1
   * instead.
   */
  public WebViewFlagRunnable(int index, String text, boolean flag) {
    this.index = index;
    this.flag = flag;
    this.text = text;
  }

  @Override
  public final void run() {
    switch (this.index) {
      case 0:
        boolean flagValue = this.flag;
        WebViewH5Interface.notifySaveImageResult(this.text, flagValue);
        break;
      case 1:
        WebViewH5Interface.notifyCameraResult(this.text, this.flag);
        break;
      case 2:
        boolean albumFlag = this.flag;
        WebViewH5Interface.notifyAlbumResult(this.text, albumFlag);
        break;
      // Every index outside 0 to 2 reaches the location callback.
      default:
        boolean locationFlag = this.flag;
        WebViewH5Interface.notifyLocationResult(this.text, locationFlag);
        break;
    }
  }

  // Shortcut for the camera result case.
  public WebViewFlagRunnable(String text, boolean flag) {
    this.index = 1;
    this.text = text;
    this.flag = flag;
  }
}
