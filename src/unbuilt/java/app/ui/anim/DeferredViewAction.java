/*
 * Runnable that holds a fraction and a target view, and when run passes the fraction to a static
 * helper on the target's class. The mode is fixed by which constructor was called and picks the
 * helper.
 */
package app.ui.anim;

import android.widget.FrameLayout;

import com.rallalor.business.bcommon.view.bottombtn.BottomStudyProgressView;
import com.rallalor.business.user.bank.ui.widget.SwipeLayout;

/**
 * Applies a fraction to a swipe layout or a progress view; the constructor used picks the target.
 */
public final class DeferredViewAction implements Runnable {
    public final int mode;
    public final float fraction;
    public final FrameLayout target;

    public DeferredViewAction(float f, SwipeLayout layout) {
        mode = 0;
        this.fraction = f;
        this.target = layout;
    }

    public DeferredViewAction(BottomStudyProgressView view, float f) {
        mode = 1;
        this.target = view;
        this.fraction = f;
    }

    @Override
    public final void run() {
        // Mode 0 is set only by the SwipeLayout constructor and mode 1 only by the progress-view
        // constructor, so each branch's cast matches the stored view.
        switch (mode) {
            case 0:
                SwipeLayout.applyActionState(fraction, (SwipeLayout) target);
                return;
            default:
                BottomStudyProgressView.applyProgressBar((BottomStudyProgressView) target, fraction);
                return;
        }
    }
}
