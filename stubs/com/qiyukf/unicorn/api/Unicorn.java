/*
 * Stand-in for the QiYu customer-service SDK's entry point (com.qiyukf.unicorn, a vendor SDK no
 * Maven repository reached here serves). It keeps the configuration and the visitor, and answers
 * as the SDK would; the chat itself runs on the vendor's servers and screens, which are not part of
 * this build, so openServiceActivity only logs the request.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qiyukf.nimlib.sdk.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;

public final class Unicorn {
    /** RequestCallback.onFailed code: initSdk() has not run. */
    public static final int CODE_NOT_INITIALIZED = 414;

    private static final String TAG = "Unicorn";
    private static Context context;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static volatile boolean initialized;
    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    /** Keeps the settings initSdk() starts with; false for a missing context or app key. */
    public static synchronized boolean config(Context ctx, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        if (ctx == null || TextUtils.isEmpty(key)) {
            return false;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appKey = key;
        options = ysfOptions != null ? ysfOptions : new YSFOptions();
        imageLoader = loader;
        return true;
    }

    public static synchronized void initSdk() {
        if (context == null) {
            throw new IllegalStateException("call Unicorn.config before Unicorn.initSdk");
        }
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    /** Sets the visitor; its data must be a JSON array of {key, value} fields. */
    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        if (!initialized) {
            if (callback != null) callback.onFailed(CODE_NOT_INITIALIZED);
            return;
        }
        try {
            if (info != null && !TextUtils.isEmpty(info.data)) {
                new JSONArray(info.data);
            }
        } catch (JSONException e) {
            if (callback != null) callback.onException(e);
            return;
        }
        synchronized (Unicorn.class) {
            userInfo = info;
        }
        if (callback != null) callback.onSuccess(null);
    }

    /** Asks for a service session titled title; logged, as the vendor's chat screen is not built in. */
    public static void openServiceActivity(Context ctx, String title, ConsultSource source) {
        if (!initialized) {
            Log.w(TAG, "openServiceActivity before initSdk");
            return;
        }
        YSFUserInfo visitor;
        synchronized (Unicorn.class) {
            visitor = userInfo;
        }
        Log.i(TAG, "service session '" + title + "' for " + (visitor != null ? visitor.userId : "an anonymous visitor")
                + (source != null ? " from " + source.uri + " (group " + source.groupId + ")" : "")
                + ": the vendor's chat is not available in this build (app key " + appKey + ")");
    }

    /** Forgets the visitor; the next session is anonymous until setUserInfo. */
    public static synchronized void logout() {
        userInfo = null;
    }
}
