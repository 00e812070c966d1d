/*
 * Compares the device's Build.VERSION.SDK_INT against API levels 29 and 30 for version-gated code
 * paths.
 */
package app.image;

import android.os.Build;

public abstract class ApiLevelChecks {
    public static boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isROrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
