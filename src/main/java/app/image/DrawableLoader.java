package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableLoader {
    /**
     * context and resourceId are passed unchanged to AppCompatResources.getDrawable.
     */
    public static Drawable getDrawable(Context context, int resourceId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
    }
}
