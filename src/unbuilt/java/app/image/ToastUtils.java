/*
 * Shows a short toast, skips a repeat of the same text, and hands the work to the main thread when
 * called from another thread.
 */
package app.image;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import mainthread.MainThread;
import settings.AppConfig;
import tasks.ToastShowTask;

public abstract class ToastUtils {
    public static long lastToastTime;
    public static String lastToastText;

    public static void showToast(Context context, String text) {
        long currentTime = System.currentTimeMillis();
        // The same text is not shown again within a second
        if (currentTime - lastToastTime < 1000) {
            // Only an expired window restarts the clock. If text A shows at t=0 and B at t=600, B
            // is shown but the window still ends at t=1000.
            if (TextUtils.equals(text, lastToastText)) {
                return;
            }
        } else {
            lastToastTime = currentTime;
        }
        AppConfig.getInstance();
        // The application context is used for the toast rather than the caller's context.
        Context appContext = context.getApplicationContext();
        Handler mainHandler = MainThread.handler;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
            // lastToastText is recorded only on this main-thread path; the posted path leaves it
            // unchanged here.
            lastToastText = text;
            return;
        }
        // Off the main thread, the original context and the text are handed to a ToastShowTask
        // through MainThread.post.
        MainThread.post(new ToastShowTask(9, context, text));
    }
}
