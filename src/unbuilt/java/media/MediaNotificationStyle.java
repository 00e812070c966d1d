/*
 * Builds a media notification style from token and compactViewIndices and installs it on the
 * builder's Notification.Builder.
 */
package media;

import app.concurrent.ActivityComponentBuilderImpl;
import app.concurrent.SwitchingProvider;

import android.app.Notification;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaNotificationStyle extends SwitchingProvider {

    public MediaSessionCompat$Token token;
    public int[] compactViewIndices = null;

    @Override
    public void applyTo(ActivityComponentBuilderImpl builder) {
        final int version = Build.VERSION.SDK_INT;
        // The builder's notificationBuilder must be a Notification.Builder, or this cast throws
        // ClassCastException.
        final Notification.Builder n = (Notification.Builder) builder.notificationBuilder;
        // From UPSIDE_DOWN_CAKE onward, the new style first goes through
        // ActionClickListener.applyRemotePlaybackInfo with null, 0, null and false before it is
        // configured. Earlier versions configure it directly.
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            RequestCallback2.setStyle(n, RequestCallback2.configureMediaStyle(ActionClickListener.applyRemotePlaybackInfo(RequestCallback2.createMediaStyle(),
                            null, 0, null, Boolean.FALSE),
                    compactViewIndices, token));
        } else {
            RequestCallback2.setStyle(n, RequestCallback2.configureMediaStyle(RequestCallback2.createMediaStyle(),
                    compactViewIndices, token));
        }
    }

}
