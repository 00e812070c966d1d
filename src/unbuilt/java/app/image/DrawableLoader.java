package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableLoader {
    /**
     * context and resourceId are passed unchanged to N0_2.d().
     */
    public static Drawable getDrawable(Context context, int resourceId) {
        return androidx.appcompat.widget.N0_2.d().f(context, resourceId);
    }
}
