/*
 * Stateless static wrappers that each forward to one platform call: starting a foreground service,
 * querying a ContentResolver with a Bundle of query arguments, and creating or configuring
 * NotificationChannel objects. No method keeps state, and each channel setter changes only the
 * channel passed in, so the helpers can be called in any order.
 */
package app.holder;

import android.app.NotificationChannel;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

public abstract class NotificationCompatHelper {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static Cursor queryWithBundle(ContentResolver contentResolver, Uri uri, Bundle bundle) {
        // A null projection asks for all columns, and the null cancellation signal means the query
        // cannot be cancelled.
        return contentResolver.query(uri, null, bundle, null);
    }

    public static void noop() {
    }

    public static NotificationChannel createChannel(int i, String str) {
        // str becomes the channel id and i the importance, while the user-visible channel name is
        // always the fixed string.
        return new NotificationChannel(str, "com.luck.picture.lib", i);
    }

    public static void setLockscreenHidden(NotificationChannel notificationChannel) {
        // 0 equals Notification.VISIBILITY_PRIVATE.
        notificationChannel.setLockscreenVisibility(0);
    }

    public static void disableFocusHighlight(DialogXBaseRelativeLayout dialogXBaseRelativeLayout) {
        dialogXBaseRelativeLayout.setDefaultFocusHighlightEnabled(false);
    }

    public static void setLightColorBlue(NotificationChannel notificationChannel) {
        // -16776961 is the ARGB int 0xFF0000FF, opaque blue.
        notificationChannel.setLightColor(-16776961);
    }

    public static void enableBypassDnd(NotificationChannel notificationChannel) {
        notificationChannel.setBypassDnd(true);
    }

    public static void canBypassDnd(NotificationChannel notificationChannel) {
        notificationChannel.canBypassDnd();
    }

    public static NotificationChannel createDefaultChannel(String str, String str2) {
        // Importance 2 equals NotificationManager.IMPORTANCE_LOW; str is the channel id and str2
        // its visible name.
        return new NotificationChannel(str, str2, 2);
    }

    public static Cursor queryWithProjection(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
        // Works like queryWithBundle but returns only the columns named in strArr.
        return contentResolver.query(uri, strArr, bundle, null);
    }
}
