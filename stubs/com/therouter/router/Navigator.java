/*
 * Stand-in for TheRouter's Navigator (cn.therouter:router, not served): a navigation to a route
 * URL. navigation(context) starts the Activity registered in RouteMap for the URL's path; the
 * URL's query parameters become String extras, then the extras bundle is added (a Bundle under
 * KEY_BUNDLE is unpacked into the extras), KEY_PATH carries the whole URL and KEY_INTENT_FLAGS the
 * Intent flags.
 */
package com.therouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.therouter.TheRouter;

import java.io.Serializable;

public class Navigator {
    /** Extra holding the URL that was navigated to. */
    public static final String KEY_PATH = "therouter_path";
    /** Int in the extras bundle: the Intent flags to start with. */
    public static final String KEY_INTENT_FLAGS = "therouter_intent_flags";
    /** Bundle in the extras bundle whose entries are added to the Intent's extras. */
    public static final String KEY_BUNDLE = "therouter_bundle";

    private final String url;
    private final Bundle extras = new Bundle();

    public Navigator(String url) {
        if (url == null) {
            throw new IllegalArgumentException("route url is null");
        }
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The extras handed to the target; callers may fill it directly. */
    public Bundle getExtras() {
        return extras;
    }

    public Navigator withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Navigator withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Navigator withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Navigator withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Navigator withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Navigator withBundle(String key, Bundle value) {
        extras.putBundle(key, value);
        return this;
    }

    /** Sets the Intent flags (replacing any set before). */
    public Navigator withFlags(int flags) {
        extras.putInt(KEY_INTENT_FLAGS, flags);
        return this;
    }

    /** The Intent that navigation(context) starts, or null when no route matches the URL. */
    public Intent createIntent(Context context) {
        RouteItem route = RouteMap.matchRouteMap(url);
        if (route == null) {
            return null;
        }
        Intent intent = new Intent();
        intent.setClassName(context, route.className);
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
        }
        Bundle own = new Bundle(extras);
        Bundle nested = own.getBundle(KEY_BUNDLE);
        int flags = own.getInt(KEY_INTENT_FLAGS, 0);
        own.remove(KEY_BUNDLE);
        own.remove(KEY_INTENT_FLAGS);
        intent.putExtras(own);
        if (nested != null) {
            intent.putExtras(nested);
        }
        intent.putExtra(KEY_PATH, url);
        intent.addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Starts the route from the application context given to TheRouter.init. */
    public void navigation() {
        navigation(null);
    }

    /** Starts the route's Activity from context (the application context when null). */
    public void navigation(Context context) {
        Context from = context != null ? context : TheRouter.getApplicationContext();
        if (from == null) {
            throw new IllegalStateException("TheRouter.init was not called and no context was given");
        }
        Intent intent = createIntent(from);
        if (intent == null) {
            Log.w("TheRouter", "no route for " + url);
            return;
        }
        from.startActivity(intent);
    }

    /** Starts the route's Activity from activity for a result with requestCode. */
    public void navigation(Activity activity, int requestCode) {
        Intent intent = createIntent(activity);
        if (intent == null) {
            Log.w("TheRouter", "no route for " + url);
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
