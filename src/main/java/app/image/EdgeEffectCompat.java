/*
 * Routes EdgeEffect distance queries and pulls to the API 31 distance methods where they exist,
 * and falls back to the older calls elsewhere.
 */
package app.image;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.getDistance();
        }
        // Older platforms report no distance, so zero is returned.
        return 0.0f;
    }

    public static float onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        // Before API 31 onPull returns nothing, so the whole requested delta is reported as
        // consumed.
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }
}
