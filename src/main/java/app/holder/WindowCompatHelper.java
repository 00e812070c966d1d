/*
 * Stateless static wrappers that each forward to one platform call on a Window, a View or a
 * DialogX layout, or that build a new MediaSession; none of them keeps state.
 */
package app.holder;

import android.content.Context;
import android.media.session.MediaSession;
import android.view.View;
import android.view.Window;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

public abstract class WindowCompatHelper {
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void disableForceDark(DialogXBaseRelativeLayout dialogXBaseRelativeLayout) {
        dialogXBaseRelativeLayout.setForceDarkAllowed(false);
    }

    public static MediaSession createMediaSession(Context context) {
        // The session tag is fixed and the session-info Bundle is null.
        return new MediaSession(context, "CastMediaSession", null);
    }

    public static void applyTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static void enforceNavigationBarContrast(Window window) {
        // Turns navigation bar contrast on, the opposite of what disableStatusBarContrast does for
        // the status bar.
        window.setNavigationBarContrastEnforced(true);
    }
}
