/*
 * Runnable that passes a held exception to one WebViewH5Interface error handler picked by index. 0
 * is save-image, 1 is camera, 2 is album, and any other value is location. The exception is
 * forwarded as given, with no handling of its own here.
 */
package com.rallalor.business.bcommon.user.h5;

public final class WebViewErrorReporter implements Runnable {
  public final int index;

  public final Exception exception;

  public WebViewErrorReporter(Exception exception, int index) {
    this.index = index;
    this.exception = exception;
  }

  @Override
  public final void run() {
    switch (this.index) {
      case 0:
        WebViewH5Interface.showSaveImageError(this.exception);
        break;
      case 1:
        WebViewH5Interface.showCameraError(this.exception);
        break;
      case 2:
        WebViewH5Interface.showAlbumError(this.exception);
        break;
      default:
        WebViewH5Interface.showLocationError(this.exception);
        break;
    }
  }
}
