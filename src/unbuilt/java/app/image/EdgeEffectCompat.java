package app.image;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    /**
     * Below API 31 the distance is always 0.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.d_2.b(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Below API 31 the pull is applied and deltaDistance is returned unchanged.
     */
    public static float onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.d_2.c(edgeEffect, deltaDistance, displacement);
        }
        androidx.core.widget.c_2.a(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }
}
