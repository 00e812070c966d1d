/*
 * Groups static helpers for sending a request and for permission checks with instance callbacks
 * for window insets, component creation and SDK download and install events. executeRequest
 * validates the URL and, for listed hosts, makes a primary send with a chosen mode and a possibly
 * capped timeout. Unless that send returns a non-empty body, it makes a fallback send with
 * whatever time budget remains. Both sends go through sendRequest, which stamps the source and
 * budget onto the request before fetching. The download and install callbacks share static state
 * in the SDK classes: they clear a flag there and forward events to the listeners stored there.
 */
package app.permission;

import app.holder.InsetsSnapshot;

import app.concurrent.NetworkException;
import app.concurrent.DefaultFetcher;
import app.concurrent.Request2;
import app.concurrent.Config;
import app.concurrent.LastLocationManager;

import app.image.ActivityUtils;

import app.logging.Logger2;

import app.provider.ProviderComponent;

import app.registry.ComponentKey;
import app.registry.ServiceRegistrar;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.e_2;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.b0_2;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.internal.E_2;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.tencent.smtt.sdk.h_2;
import com.tencent.smtt.sdk.u_2;
import com.tencent.smtt.sdk.y_2;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import q1.p_2;

import w1.g_2;
import w1.i;

import z3.r_2;

/** Permission checks and requests, request sending with a host fallback, window insets padding and TBS download/install callbacks. */
public final class PermissionHelper implements z3.b_2, E_2, E0.b_2, u_2, p_2, g_2 {
    /**
     * Lazily created with kind 0 by getInstance; it is public and mutable, so callers may also
     * assign it.
     */
    public static PermissionHelper instance;

    /**
     * Assigned only after Config.init returns, with kind 1.
     */
    public static PermissionHelper secondaryInstance;

    /**
     * Read by d: 2 builds a ServiceRegistrar, and any other value builds a ProviderComponent.
     */
    public final int kind;

    public PermissionHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Example: timeout 8000, the primary send takes 3000 ms and returns an empty body, state is
     * not 4, so the fallback uses source 4 with a 5000 ms timeout.
     */
    public static LastLocationManager executeRequest(Request2 request) throws NetworkException {
        boolean vipRequest = request.retry;
        checkUrl(request);
        // Phase 2 when the request's retry flag is set, otherwise 1.
        request.setPhase(vipRequest ? 2 : 1);
        boolean listed = isHostListed(request);

        boolean primaryFailed = false;
        LastLocationManager primaryResponse = null;
        long primaryStartMs = 0L;

        if (listed) {
            checkUrl(request);
            boolean allowDirectHostFallback = true;
            try {
                if (isHostListed(request)) {
                    String rawUrl = request.getUrlText();
                    // A fallback is allowed only when the resolved URL differs from the raw text,
                    // state is not 5 and Config.enabled is set; an exception during this check
                    // leaves it allowed.
                    allowDirectHostFallback = !request.getUrl().equals(rawUrl) && request.state != 5 && Config.enabled;
                }
            } catch (Throwable e) {
            }

            try {
                primaryStartMs = SystemClock.elapsedRealtime();

                // State 4 maps to mode 5, state 5 or no allowed fallback to mode 2, and anything
                // else to mode 1.
                int hostMode;
                if (request.state == 4) {
                    hostMode = 5;
                } else if (request.state == 5 || !allowDirectHostFallback) {
                    hostMode = 2;
                } else {
                    hostMode = 1;
                }

                int hostTimeout;

                try {
                    checkUrl(request);
                    hostTimeout = request.timeout;
                    int native_ = Config.timeoutLimit;
                    int host = request.state;
                    // Capping at Config.timeoutLimit only when a fallback follows leaves time for
                    // it; e.g. timeout 10000 with limit 3000 gives 3000.
                    if (host != 4 && host != 5 && hostTimeout >= native_ && allowDirectHostFallback) {
                        hostTimeout = native_;
                    }
                } catch (Throwable e) {
                    hostTimeout = 5000;
                }

                primaryResponse = sendRequest(request, hostMode, hostTimeout);
            } catch (NetworkException exc) {
                // Error code 21 on state 2 is rethrown without trying the fallback.
                if (exc.code == 21 && request.state == 2) {
                    throw exc;
                }

                // A failure with no allowed fallback propagates; otherwise it is recorded so the
                // fallback source reflects it.
                if (!allowDirectHostFallback) {
                    throw exc;
                }

                primaryFailed = true;
            }
        }

        // A null or empty body counts as no answer and falls through to the fallback send.
        if (primaryResponse != null) {
            byte[] body = (byte[]) primaryResponse.host;
            if (body != null && body.length > 0) {
                return primaryResponse;
            }
        }

        // Sources 6 and 7 apply for state 4, and 3 and 4 otherwise; the lower one is used when the
        // primary send threw.
        int fallbackSource;
        if (request.state == 4) {
            fallbackSource = primaryFailed ? 6 : 7;
        } else {
            fallbackSource = primaryFailed ? 3 : 4;
        }

        int fallbackTimeout;
        try {
            checkUrl(request);
            long elapsedMs = 0L;
            // A zero start time means no primary send ran, so nothing is subtracted.
            if (primaryStartMs != 0L) {
                elapsedMs = SystemClock.elapsedRealtime() - primaryStartMs;
            }

            int totalTimeout = request.timeout;
            int xHost = request.state;
            // States 4 and 5 keep the full timeout, and others get the remaining time floored at
            // 1000 ms unless the total is smaller; e.g. total 5000 and elapsed 4500 leave 500,
            // which becomes 1000.
            if (xHost == 4 || xHost == 5) {
                fallbackTimeout = totalTimeout;
            } else if (elapsedMs >= totalTimeout) {
                fallbackTimeout = Math.min(1000, totalTimeout);
            } else {
                long remainingTimeout = totalTimeout - elapsedMs;
                fallbackTimeout = remainingTimeout >= 1000L ? (int) remainingTimeout : Math.min(1000, totalTimeout);
            }
        } catch (Throwable e) {
            fallbackTimeout = 5000;
        }

        return sendRequest(request, fallbackSource, fallbackTimeout);
    }

    /**
     * The request itself is mutated before the fetch; NetworkException passes through, while any
     * other Throwable is printed and replaced by a generic NetworkException.
     */
    public static LastLocationManager sendRequest(Request2 request, int phase, int timeout) throws NetworkException {
        try {
            checkUrl(request);
            request.source = phase;
            request.budget = timeout;
            return (new DefaultFetcher()).fetch(request);
        } catch (NetworkException networkException) {
            throw networkException;
        } catch (Throwable fetchException) {
            fetchException.printStackTrace();
            throw new NetworkException("未知的错误");
        }
    }

    /**
     * A null or empty URL throws; it is called at the start of each step, so every path fails
     * early on a missing URL.
     */
    public static void checkUrl(Request2 request) throws NetworkException {
        if (request.getUrl() == null || "".equals(request.getUrl())) {
            throw new NetworkException("request url is empty");
        }

    }

    /**
     * The host comes from parsing getUrlText, replaced by a non-empty host override. Empty URL
     * text gives false, while a parse or lookup error gives true.
     */
    public static boolean isHostListed(Request2 request) throws NetworkException {
        checkUrl(request);

        try {
            String url = request.getUrlText();
            String host = "";
            if (TextUtils.isEmpty(url)) {
                return false;
            } else {
                host = (new URL(url)).getHost();
                if (!TextUtils.isEmpty(request.getHostOverride())) {
                    host = request.getHostOverride();
                }

                return Config.isHostAllowed(host);
            }
        } catch (Throwable e) {
            return true;
        }
    }

    /**
     * Double-checked locking, so only the first callers contend for the class lock.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized(PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper(0);
                }
            }
        }

        return instance;
    }

    public static void initSecondary() {
        if (secondaryInstance == null) {
            PermissionHelper vipHelper = new PermissionHelper(1);
            Config.init();
            secondaryInstance = vipHelper;
        }

    }

    /**
     * Adds a() to the bottom padding and b() and c() to left and right, swapping them when the
     * layout direction is RTL. Example: LTR with b() 10 and left padding 16 gives 26. The snapshot
     * is mutated, so repeated calls accumulate.
     */
    @Override
    public WindowInsetsCompat f(View v, WindowInsetsCompat insets, InsetsSnapshot initialPadding) {
        int additionalBottom = insets.a();
        initialPadding.bottom += additionalBottom;
        // The map itself is not used here.
        WeakHashMap viewMap = b0_2.a;
        boolean isRTL = v.getLayoutDirection() == 1;
        int systemWindowInsetLeft = insets.b();
        int systemWindowInsetRight = insets.c();
        initialPadding.left += isRTL ? systemWindowInsetRight : systemWindowInsetLeft;
        initialPadding.right += isRTL ? systemWindowInsetLeft : systemWindowInsetRight;
        v.setPaddingRelative(initialPadding.left, initialPadding.top, initialPadding.right, initialPadding.bottom);
        return insets;
    }

    /**
     * From API 33, mimeType 1 checks images, 2 video and 3 audio, and any other value needs both
     * images and video. Older versions check only READ_EXTERNAL_STORAGE.
     */
    public static boolean hasStoragePermission(Context context, int mimeType) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (mimeType == 1) {
                return hasAllPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"});
            } else if (mimeType == 2) {
                return hasAllPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
            } else {
                return mimeType == 3 ? hasAllPermissions(context, new String[]{"android.permission.READ_MEDIA_AUDIO"}) : hasAllPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"}) && hasAllPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
            }
        } else {
            return hasAllPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        }
    }

    /**
     * Returns false at the first permission whose check result is non-zero; an empty array yields
     * true.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (e_2.a(context.getApplicationContext(), permission) != 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Only ungranted permissions are requested, with request code 10086, after the callback is
     * stored on the fragment. If all are granted, onGranted runs at once; if the activity is
     * destroyed, the callback is never called.
     */
    public static void requestPermissions(PictureCommonFragment fragment, String[] permissionArray, PermissionCallback call) {
        List<String[]> permissionGroups = new ArrayList<>();
        permissionGroups.add(permissionArray);
        if (!ActivityUtils.isDestroyed(fragment.getActivity())) {
            FragmentActivity activity = fragment.getActivity();
            List<String> missingPermissions = new ArrayList<>();
            for (String[] group : permissionGroups) {
                for (String permission : group) {
                    if (e_2.a(activity, permission) != 0) {
                        missingPermissions.add(permission);
                    }
                }
            }

            if (missingPermissions.size() > 0) {
                fragment.setPermissionsResultAction(call);
                String[] requested = new String[missingPermissions.size()];
                missingPermissions.toArray(requested);
                fragment.requestPermissions(requested, 10086);
            } else {
                call.onGranted();
            }
        }

    }

    /**
     * The container supplies either the ComponentKey dependency or the Context, depending on kind.
     */
    @Override
    public Object d(r_2 container) {
        return this.kind == 2 ? new ServiceRegistrar(container.c(ComponentKey.class)) : new ProviderComponent((Context)container.a(Context.class));
    }

    @Override
    public void a(i owner) {
    }

    /**
     * Forwards the event straight to the owner's onStart.
     */
    @Override
    public void e(i owner) {
        owner.onStart();
    }

    @Override
    public void b(Bitmap source, k1.a_2 panel) {
    }

    @Override
    public void c() {
    }

    /**
     * Clears the shared static flag before forwarding to the listener held in h_2.n, if one is
     * set.
     */
    @Override
    public void onDownloadFinish(int state) {
        com.tencent.smtt.sdk.r_2.i = false;
        u_2 listener = h_2.n;
        if (listener != null) {
            listener.onDownloadFinish(state);
        }

    }

    @Override
    public void onInstallFinish(int state) {
        // State 243 with an install listener present goes only to that listener, skipping the log,
        // the flag reset and the other listener. Otherwise both listeners, when set, get the state
        // after the flag is cleared.
        if (state == 243) {
            y_2 installListener = h_2.o;
            if (installListener != null) {
                installListener.onInstallFinish(state);
                return;
            }
        }

        Logger2.log("QbSdk", "onInstallFinish errCode is " + state);
        com.tencent.smtt.sdk.r_2.i = false;
        u_2 listener = h_2.n;
        if (listener != null) {
            listener.onInstallFinish(state);
        }

        y_2 installListener = h_2.o;
        if (installListener != null) {
            installListener.onInstallFinish(state);
        }
    }

    /**
     * Progress is forwarded unchanged, and the shared flag is left as it is.
     */
    @Override
    public void onDownloadProgress(int progress) {
        u_2 listener = h_2.n;
        if (listener != null) {
            listener.onDownloadProgress(progress);
        }

    }
}
