/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize), which no Maven repository reached here serves.
 * The one call the app makes, autoConvertDensityOfGlobal(Resources), scales the density so that
 * the screen's width is DESIGN_WIDTH_IN_DP dp wide, keeping the user's font scale.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    /** Width of the design drafts in dp (the app's manifest declares none; 360 is the usual one). */
    public static final int DESIGN_WIDTH_IN_DP = 360;

    private AutoSizeCompat() {
    }

    /** Adapts the density of resources to the design width; calling it again changes nothing. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics.widthPixels <= 0 || system.density <= 0) {
            return;
        }
        float density = (float) metrics.widthPixels / DESIGN_WIDTH_IN_DP;
        float fontScale = system.scaledDensity / system.density;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
