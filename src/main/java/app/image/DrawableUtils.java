package app.image;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.WrappedDrawable;

public abstract class DrawableUtils {
    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    /**
     * A WrappedDrawable gives the drawable it wraps, and every other drawable is returned as it is.
     */
    public static Drawable unwrap(Drawable drawable) {
        // A wrapper yields the drawable inside it
        if (drawable instanceof WrappedDrawable) {
            return ((WrappedDrawable) drawable).getWrappedDrawable();
        }
        return drawable;
    }
}
