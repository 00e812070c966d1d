/*
 * Runnable that holds a type code and up to four untyped values, and in run() casts them back to
 * do one of four jobs. It can fill event metadata and pass the event to a logger's listener, apply
 * insets to a view and start an animator, prepare a cast route transfer and settle a completer, or
 * close an open menu and open a submenu. The five-argument constructor stores values in the order
 * given, but the menu constructor fixes type 3 and moves them around. What each field holds
 * therefore depends on which constructor built the task.
 */
package app.image;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import app.bootstrap.ValueBundle;
import app.cast.CastException;
import app.cast.Logger;
import app.checks.Checks;
import app.compat.LocaleSet;
import app.dispatch.TaggedHandler;
import app.event.LazyClassKeyMapBuilder;
import app.future.Completer;
import app.inject.AutowiredParam;
import app.locale.LocaleSupport;
import app.log.LogEvent;
import app.menu.CascadingPopup;
import app.menu.MenuBuilder;
import app.menu.MenuEntry;
import app.menu.MenuInfo;
import app.tasks.TaskCompletion;
import app.tasks.TaskExecutors;
import app.tasks.TaskSource;
import app.transfer.TransferEvent;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.SessionState;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

public final class DeferredTask implements Runnable {
    /**
     * Picks the branch in run(). Values 0, 1 and 2 have their own cases, and any other value,
     * including the 3 set by the menu constructor, falls to default.
     */
    public final int taskType;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object extra;


    /**
     * Values are stored as given. Their runtime types must match the casts in the branch that
     * taskType selects, or run() throws ClassCastException.
     */
    public DeferredTask(Object o, Object v1, Object v2, Object v3, int taskType) {
        this.taskType = taskType;
        this.target = o;
        this.firstArg = v1;
        this.secondArg = v2;
        this.extra = v3;
    }

    /**
     * The handler goes into extra and the menu info into target, to match the casts in the default
     * branch. A null menuInfo skips closing the current menu.
     */
    public DeferredTask(TaggedHandler target, MenuInfo menuInfo, MenuEntry item, MenuBuilder extra) {
        this.taskType = 3;
        this.extra = target;
        this.target = menuInfo;
        this.firstArg = item;
        this.secondArg = extra;
    }

    @Override
    public final void run() {

        switch (taskType) {
            // Fill in the event metadata and hand the event to the listener
            case 0: {
                EventLogger logger = (EventLogger) this.target;
                LazyClassKeyMapBuilder event = (LazyClassKeyMapBuilder) this.firstArg;
                EventOptions options = (EventOptions) this.secondArg;
                String str = (String) this.extra;
                // Calling getClass() on the logger throws NullPointerException at once for a null
                // logger, before the event is touched.
                logger.getClass();

                LogEvent logEvent = (LogEvent) event.record;
                logEvent.options = options;
                ModelInfo model = (ModelInfo) logEvent.model;
                String modelName;
                // The model name is kept only when present and non-empty. A null model, a null
                // name or an empty name all become "NA".
                if (model != null && (modelName = model.name) != null && !modelName.isEmpty()) {
                    Checks.checkNotNull(modelName);
                } else {
                    modelName = "NA";
                }
                EventMetadata metadata = new EventMetadata();
                metadata.appId = logger.appId;
                metadata.appVersion = logger.appVersion;
                SurfaceRequestException languageTags;
                // Locale tags are built once and cached in a static field. Holding the lock on
                // EventLogger.class makes check-then-build atomic, and later tasks reuse the
                // cached tags even if the system locales have changed.
                synchronized (EventLogger.class) {
                    languageTags = EventLogger.languageTags;
                    if (languageTags == null) {
                        // Reads the system-wide configuration from Resources.getSystem(), not the
                        // app's own resources.
                        Configuration configuration = Resources.getSystem().getConfiguration();
                        LocaleSet localeSet = ConfigurationLocales.of(configuration);
                        FixDatabase tagsBuilder = new FixDatabase(0);
                        int i = 0;
                        while (true) {
                            // Tags are added in the order of the locale list, one per locale. A
                            // list of two locales yields two tags in that order.
                            if (i >= localeSet.locales.size()) {
                                break;
                            }
                            Locale locale = localeSet.locales.get(i);
                            AutowiredParam localeSupport = LocaleSupport.instance;
                            tagsBuilder.add(locale.toLanguageTag());
                            i++;
                        }
                        languageTags = tagsBuilder.build();
                        EventLogger.languageTags = languageTags;
                    }
                }
                metadata.languageTags = languageTags;
                metadata.enabled = true;
                metadata.modelName = modelName;
                metadata.tag = str;
                // A present override wins, and the provider is queried only when no override is
                // set.
                metadata.version = logger.versionOverride.isPresent() ? (String) logger.versionOverride.get() : logger.versionProvider.get();
                metadata.sdkCode = 10;
                metadata.config = logger.config;
                // The metadata is attached before the listener is called, so the listener receives
                // the event with its data filled in.
                event.data = metadata;
                logger.listener.onEvent(event);
                break;
            }

            case 1: {
                androidx.core.view.q0_2 insets = (androidx.core.view.q0_2) this.firstArg;
                androidx.core.view.i0_2 animation = (androidx.core.view.i0_2) this.secondArg;
                // The view, insets and animation go to m0_2.h first. The ValueAnimator in extra is
                // started only after that call returns.
                androidx.core.view.m0_2.h((View) this.target, insets, animation);
                ((ValueAnimator) this.extra).start();
                break;
            }

            // Prepare route transfer
            case 2: {
                // The controller comes from the target's field a. This branch reads its fields b,
                // c and d, and writes e, g and h.
                com.google.android.gms.internal.cast.s_2 transferController = ((com.google.android.gms.internal.cast.o_2) this.target).a;
                transferController.getClass();
                Set callbacks = transferController.b;
                Logger logger = com.google.android.gms.internal.cast.s_2.i;
                Completer completer = (Completer) this.extra;
                // The callbacks are copied into a new HashSet both for this emptiness check and
                // for the loop below, so changes to the controller's set during notification do
                // not affect the current pass. Each early exit completes the completer with null.
                if (new HashSet(callbacks).isEmpty()) {
                    logger.debug("No need to prepare transfer without any callback", new Object[0]);
                    completer.set(null);
                } else if (((androidx.mediarouter.media.U_2) this.firstArg).k != 1) {
                    logger.debug("No need to prepare transfer when transferring from local", new Object[0]);
                    completer.set(null);
                } else {
                    com.google.android.gms.cast.framework.media.f_2 mediaClient = transferController.a();
                    // A null client, or one whose i() returns false, drops to the final else
                    // branch and completes with null.
                    if (mediaClient != null && mediaClient.i()) {
                        logger.debug("Prepare route transfer for changing endpoint", new Object[0]);
                        androidx.mediarouter.media.U_2 route = (androidx.mediarouter.media.U_2) this.secondArg;
                        // The transfer type comes from the destination route. A k of 0 gives 1, a
                        // route for which CastDevice.k0(r) returns null gives 3, and anything else
                        // gives 2. For example, a destination with k equal to 1 and a non-null
                        // device stores 2.
                        if (route.k == 0) {
                            com.google.android.gms.internal.cast.P0_2.a(com.google.android.gms.internal.cast.p0_2.CAST_TRANSFER_TO_LOCAL_USED);
                            transferController.e = 1;
                        } else if (CastDevice.k0(route.r) == null) {
                            transferController.e = 3;
                        } else {
                            transferController.e = 2;
                        }
                        // Unlike the early exits, this path keeps the completer on the controller
                        // and does not complete it here.
                        transferController.g = completer;
                        logger.debug("notify transferring with type = %d", transferController.e);
                        HashSet hashSet = new HashSet(callbacks);
                        Iterator iterator = hashSet.iterator();
                        while (iterator.hasNext()) {
                            com.google.android.gms.internal.cast.k0 callback = (com.google.android.gms.internal.cast.k0) iterator.next();
                            int transferType = transferController.e;
                            // Each callback branches on its own field a. A value of 0 records an
                            // analytics event that carries the transfer type with code 230. Any
                            // other value adds a TransferEvent action to a state built from the
                            // callback's bundle.
                            switch (callback.a) {
                            case 0:
                                com.google.android.gms.internal.cast.m0_2 analytics = (com.google.android.gms.internal.cast.m0_2) callback.b;
                                com.google.android.gms.internal.cast.m0_2.j.debug("onTransferring with type = %d", transferType);
                                analytics.i = true;
                                analytics.c();
                                com.google.android.gms.internal.cast.n0_2 session = analytics.g;
                                com.google.android.gms.internal.cast.D0_2 eventBuilder = analytics.c.b(session);
                                com.google.android.gms.internal.cast.q2_2 builder = com.google.android.gms.internal.cast.z0_2.m(eventBuilder.d());
                                builder.c();
                                com.google.android.gms.internal.cast.z0_2.v((com.google.android.gms.internal.cast.z0_2) builder.b, transferType);
                                eventBuilder.e((com.google.android.gms.internal.cast.z0_2) builder.a());
                                com.google.android.gms.internal.cast.E0_2 analyticsEvent = (com.google.android.gms.internal.cast.E0_2) eventBuilder.a();
                                analytics.a.a(analyticsEvent, 230);
                                break;
                            default:
                                LazyClassKeyMapBuilder transferEvent = new LazyClassKeyMapBuilder(10, 4);
                                ValueBundle bundle = (ValueBundle) callback.b;
                                // The event data is true only when the bundle's second value has d
                                // equal to 2.
                                transferEvent.data = ((com.google.android.gms.internal.cast.c_2) bundle.second).d == 2;
                                ValueBundle.update(bundle, new com.google.android.gms.internal.cast.i3_2(transferEvent));
                                com.google.android.gms.internal.cast.h3_2 state = bundle.build();
                                TransferEvent transfer = new TransferEvent(transferType);
                                com.google.android.gms.internal.cast.a_2 action = new com.google.android.gms.internal.cast.a_2(transfer);
                                action.c = state.h;
                                state.c.add(action);
                                break;
                            }
                        }
                        transferController.h = null;
                        // Per the check message, this task must run on the main thread.
                        Checks.checkMainThread("Must be called from the main thread.");
                        TaskSource task;
                        // When F() is false, the task fails at once with a CastException.
                        // Otherwise a new TaskCompletion replaces the client's g and is settled
                        // before this branch goes on.
                        if (!mediaClient.F()) {
                            CastException error = new CastException();
                            task = new TaskSource();
                            task.setException(error);
                        } else {
                            mediaClient.g = new TaskCompletion();
                            Object[] objArr = new Object[0];
                            com.google.android.gms.cast.framework.media.f_2.l.debug("create SessionState with cached mediaInfo and mediaStatus", objArr);
                            MediaInfo mediaInfo = mediaClient.e();
                            MediaStatus status = mediaClient.f();
                            SessionState sessionState = null;
                            // A session state is built only when both the cached media info and
                            // the cached status exist. If either is missing, the task fails with
                            // CastException.
                            if (mediaInfo != null && status != null) {
                                Boolean autoPlay = Boolean.TRUE;
                                long position = mediaClient.c();
                                MediaQueueData queueData = status.v;
                                double d = status.d;
                                // The playback rate must lie in [0.5, 2.0]. For example, 1.0
                                // passes, while 2.5 or 0.25 throws IllegalArgumentException, which
                                // escapes run() instead of failing the task.
                                if (Double.compare(d, 2.0d) > 0 || Double.compare(d, 0.5d) < 0) {
                                    throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
                                }
                                long[] activeTrackIds = status.k;
                                JSONObject customData = status.o;
                                // Autoplay is always TRUE, the start position comes from c(), and
                                // queue data, active tracks and custom data are taken from the
                                // cached status.
                                MediaLoadRequestData loadRequest = new MediaLoadRequestData(mediaInfo, queueData, autoPlay, position, d, activeTrackIds, customData, null, null, null, null, 0L);
                                sessionState = new SessionState(loadRequest, null);
                            }
                            if (sessionState != null) {
                                mediaClient.g.setResult(sessionState);
                            } else {
                                mediaClient.g.setException(new CastException());
                            }
                            task = mediaClient.g.task;
                        }
                        // The success listener runs on the main-thread executor, while the failure
                        // listener is added without one. Each gets its own q_2 built from the
                        // controller.
                        com.google.android.gms.internal.cast.q_2 listener = new com.google.android.gms.internal.cast.q_2(transferController);
                        task.getClass();
                        task.addSuccessListener(TaskExecutors.MAIN_THREAD, listener);
                        task.addFailureListener(new com.google.android.gms.internal.cast.q_2(transferController));
                        // The timeout runnable is posted on the controller's handler to run 10000
                        // ms later. Both the handler and the runnable must be non-null.
                        Handler handler = transferController.c;
                        Checks.checkNotNull(handler);
                        com.google.android.gms.internal.cast.r_2 timeout = transferController.d;
                        Checks.checkNotNull(timeout);
                        handler.postDelayed(timeout, 10000L);
                    } else {
                        logger.debug("No need to prepare transfer when there is no media session", new Object[0]);
                        completer.set(null);
                    }
                }
                break;
            }
            // Close the open menu, then open the chosen item's submenu
            default: {
                MenuInfo menuInfo = (MenuInfo) this.target;
                if (menuInfo != null) {
                    TaggedHandler handler = (TaggedHandler) this.extra;
                    ((CascadingPopup) handler.popup).suppressClose = true;
                    menuInfo.menu.close(false);
                    ((CascadingPopup) handler.popup).suppressClose = false;
                }

                MenuEntry item = (MenuEntry) this.firstArg;
                // Disabled items and items without a submenu are skipped, but the current menu has
                // already been closed by this point.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) this.secondArg).performItemAction(item, null, 4);
                }
                break;
            }
         }
     }
}
