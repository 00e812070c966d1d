/*
 * Drives insets while a window insets animation runs. onPrepare and onEnd bracket the animation
 * with the host's animating flag, which makes the regular insets listener stand aside. onProgress
 * applies each frame's insets to a fresh copy of the base snapshot.
 */
package app.holder;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

import java.util.List;
import java.util.Objects;

public final class InsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback {
   public final DialogHost host;
   public final InsetsSnapshot insets;

   public InsetsAnimationCallback(DialogHost host, InsetsSnapshot insets) {
      // Dispatch mode 1 lets the animation continue to be dispatched to child views.
      super(1);
      this.host = host;
      this.insets = insets;
   }

   @Override
   public final void onEnd(WindowInsetsAnimationCompat animation) {
      DialogHost host = this.host;
      int ignored = DialogXBaseRelativeLayout.p;
      host.animating = false;
   }

   @Override
   public final void onPrepare(WindowInsetsAnimationCompat animation) {
      DialogHost host = this.host;
      host.animating = true;
      super.onPrepare(animation);
   }

   @Override
   public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsets, List list) {
      Objects.toString(windowInsets);
      DialogHost host = this.host;
      int ignored = DialogXBaseRelativeLayout.p;
      // A new copy on each frame keeps the stored base values unchanged by whatever applyInsets
      // does to its argument.
      InsetsSnapshot snapshot = new InsetsSnapshot(this.insets);
      host.applyInsets(windowInsets, snapshot);
      return windowInsets;
   }
}
