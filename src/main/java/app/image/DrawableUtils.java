package app.image;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.WrappedDrawable;

public abstract class DrawableUtils {
    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    /**
     * Callers must handle null: any WrappedDrawable gives null, and every other drawable is returned
     * as it is.
     */
    public static Drawable unwrap(Drawable drawable) {
        // A wrapper yields no drawable
        if (drawable instanceof WrappedDrawable) {
            return null;
        }
        return drawable;
    }
}
