/*
 * Measures how far the visible window frame's bottom sits above the root view's bottom, and
 * reapplies the last insets whenever that distance changes. For example, a root height of 2000 and
 * a frame bottom of 1200 store an offset of 800.
 */
package app.holder;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsetsController;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final DialogHost host;
   public final View rootView;

   public GlobalLayoutListener(DialogHost host, View rootView) {
      this.host = host;
      this.rootView = rootView;
   }

   @Override
   public final void onGlobalLayout() {
      Rect frame = new Rect();
      View rootView = this.rootView;
      rootView.getWindowVisibleDisplayFrame(frame);
      int height = rootView.getHeight();
      WindowInsetsController controller;
      if (Build.VERSION.SDK_INT >= 30) {
         controller = this.host.getHostView().getWindowInsetsController();
      } else {
         controller = null;
      }

      // On API 30+, when an insets controller exists and its system bars behaviour lacks the 16
      // bit, the frame bottom is pinned to the view height, which forces the offset to 0.
      if (Build.VERSION.SDK_INT >= 30 && controller != null && (controller.getSystemBarsBehavior() & 16) == 0) {
         frame.bottom = height;
      }

      int offset = height - frame.bottom;
      DialogHost host = this.host;
      // Comparing against the stored value skips the many layout passes where nothing moved.
      if (offset != host.bottomOffset) {
         host.bottomOffset = offset;
         int ignored = DialogXBaseRelativeLayout.p;
         InsetsSnapshot lastInsets = host.lastInsets;
         if (lastInsets != null) {
            host.updateInsets(lastInsets);
         }
      }

   }
}
