/*
 * Stateless wrappers that build WindowInsetsAnimation objects and their bounds, and set insets on
 * a WindowInsets.Builder.
 */
package app.holder;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompatHelper {
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        // The first argument is the lower bound and the second the upper bound.
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static void noop() {
    }

    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long duration) {
        // i is the inset type mask and duration is in milliseconds.
        return new WindowInsetsAnimation(i, interpolator, duration);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        // i selects the inset types that these Insets apply to.
        builder.setInsets(i, insets);
    }
}
