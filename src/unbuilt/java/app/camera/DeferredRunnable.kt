/*
 * Dispatches a Runnable to one of 15 numbered behaviours, or a fallback, by the kind field,
 * unpacking target, value and extra for that branch. Kind 0 posts an ActionRunnable kind 0 timeout
 * check to a serial executor. Kind 2 decorates an event through a transport backend and stores it
 * inside the store's critical section. Kind 5 attaches a controller to a media session service.
 * Only kind 2 reads the callback field, which only the four-argument constructor sets here.
 * Failures are caught and reported in kind 2, kind 5 and the fallback.
 */
package app.camera

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.RemoteException
import android.util.ArrayMap
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.view.PreviewView
import androidx.fragment.app.G0_2
import androidx.fragment.app.x0_2
import androidx.media3.session.MediaSessionService
import backend.BackendHandle
import callbacks.ScheduleCallback
import camera2.CameraCore
import app.camera.SessionCallbacks
import capture.StateCallbackWrapper
import com.hjq.permissions.RequestDangerousPermissionFragment
import com.rallalor.business.bcommon.guide.GuideOverlayView
import com.rallalor.business.bcommon.scan.camera.CameraManager
import com.rallalor.business.bcommon.update.AppUpdateManager
import com.rallalor.business.bcommon.update.`AppUpdateManager$downloadApk$1`
import common.LiveDataHolder
import completion.ResultCompleter
import emoji.FontConfig
import emoji.FontLoader
import emoji.LoaderCallbackBridge
import executor.SerialExecutor
import futures.AsyncTransformFuture
import futures.FutureList
import logging.MediaLog
import persistence.EventStore
import runtime.EmojiLoaderTask
import runtime.EventContext
import runtime.InternalEvent
import scheduling.EventScheduler
import app.guard.EmojiFontProvider
import support.LoadCallback
import sync.SyncGuard
import transport.DefaultBackend
import v4.PermissionRequester
import v4.PermissionResultCallback
import java.io.File
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Logger

/** Runs one of several small actions, chosen by [kind], on [target] with [value] and [extra]. */
class DeferredRunnable(
    @JvmField val target: Any?,
    @JvmField val value: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Runnable {

    /** The schedule callback of kind 2, told of the outcome; null for the other kinds. */
    @JvmField
    var callback: ScheduleCallback? = null

    /**
     * Builds kind 2 with the scheduler as target, the context as value and the event as extra, and
     * keeps the callback.
     */
    constructor(
        scheduler: EventScheduler,
        context: EventContext,
        callback: ScheduleCallback,
        event: InternalEvent
    ) : this(scheduler, context, event, 2) {
        // The primary constructor has no slot for the callback. When kind 2 is built through the
        // primary constructor, the field stays null and outcomes are only logged.
        this.callback = callback
    }

    /**
     * Maps the media session arguments onto kind 5: manager as target, controller as value and
     * legacyInfo as extra.
     */
    constructor(
        manager: androidx.media3.session.m_2,
        controller: androidx.media3.session.c_2,
        legacyInfo: androidx.media3.session.legacy.N_2,
        info: androidx.media3.session.a_2,
        flag: Boolean
    ) : this(manager, controller, legacyInfo, 5)

    /**
     * The else branch covers every kind outside 0 to 14 and runs the emoji font load.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The timeout check is not run here; it is posted to the target's SerialExecutor
                // instead.
                val check = ActionRunnable(0, value as FutureList?, extra as ResultCompleter?)
                (target as SerialExecutor).execute(check)
            }
            1 -> {
                val liveData: androidx.lifecycle.D_2 = (target as LiveDataHolder).liveData as androidx.lifecycle.F_2
                // A null previous observer skips the first call. The new observer in extra is
                // always passed to f.
                val previous = value as StateObserver?
                if (previous != null) {
                    liveData.i(previous)
                }
                liveData.f(extra as StateObserver?)
            }
            2 -> {
                val context = value as EventContext
                val backendName = context.backendName
                val event = extra as InternalEvent?
                val scheduler = target as EventScheduler
                val logger: Logger = EventScheduler.LOGGER
                try {
                    // A name missing from the registry yields null and takes the warning path.
                    val backend: BackendHandle? = scheduler.backendRegistry.get(backendName)
                    // An unregistered backend logs a warning and the callback gets the error; the
                    // event is dropped.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback?.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the event before it is stored. A backend that is
                        // not a DefaultBackend fails the cast, and the catch below reports that to
                        // the callback.
                        val decorated: InternalEvent = (backend as DefaultBackend).decorate(event)
                        val guard: SyncGuard = scheduler.guard
                        // The store write runs as MultiCallback kind 4 inside the guard's critical
                        // section. Success is reported only after that call returns without
                        // throwing.
                        val task = MultiCallback(scheduler, context, decorated, 4)
                        (guard as EventStore).runCriticalSection(task)
                        callback?.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Every failure is logged with its message only and is not rethrown; the
                    // callback gets it.
                    logger.warning("Error scheduling event " + e.message)
                    callback?.onSchedule(e)
                }
            }
            3 -> {
                val container = target as ViewGroup
                val effect = extra as androidx.fragment.app.d_2
                // The view transition is ended on the container before the effect is passed on.
                container.endViewTransition(value as View?)
                effect.c.a.c(effect)
            }
            4 -> {
                val transition = extra as androidx.fragment.app.o_2
                val inFragment: androidx.fragment.app.G_2 = (target as G0_2).c
                val outFragment: androidx.fragment.app.G_2 = (value as G0_2).c
                val transitionImpl: x0_2 = androidx.fragment.app.s0_2.a
                // transition.o picks whose enter-transition callback is read: the fragment from
                // value when set, the one from target otherwise.
                if (transition.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            5 -> {
                val legacyInfo = extra as androidx.media3.session.legacy.N_2?
                val manager = target as androidx.media3.session.m_2
                val pending = manager.d
                val controller = value as androidx.media3.session.c_2
                // The controller leaves the pending set before any service call, so it is removed
                // even when the service is gone or onGetSession throws.
                pending.remove(controller)
                try {
                    // With no service available, nothing is added, but the finally block still
                    // runs.
                    val service = manager.a.get() as MediaSessionService?
                    if (service != null) {
                        val sessionInfo = androidx.media3.session.i(
                            legacyInfo,
                            androidx.media3.session.n_2(controller)
                        )
                        try {
                            service.onGetSession(sessionInfo)
                        } catch (e: Exception) {
                            // A failing onGetSession is logged and not rethrown.
                            MediaLog.warn("Failed to add a session to session service", e)
                        }
                    }
                } finally {
                    try {
                        // This call runs in every outcome, and a RemoteException from it is
                        // ignored.
                        controller.X()
                    } catch (e: RemoteException) {
                    }
                }
            }
            6 -> {
                val helper = extra as com.qiyukf.nimlib.database.g_2?
                com.qiyukf.nimlib.database.a_2.c(target as Context?, value as String?, helper)
            }
            // Kinds 6 to 11 and 13 only cast their three slots and pass them to a static helper.
            // Which slot is which differs by kind: kind 9, for example, takes the image view from
            // target and the overlay from value.
            7 -> com.qiyukf.nimlib.i.f_2.c(target as com.qiyukf.nimlib.i.f_2?, value as String?, extra as String?)
            8 -> {
                val flags = value as Array<Boolean>?
                val callback = extra as com.qiyukf.nimlib.push.net.lbs.a_2.a_3?
                com.qiyukf.nimlib.push.net.lbs.a_2.b(target as String?, flags, callback)
            }
            9 -> {
                val overlay = value as GuideOverlayView
                val bounds = extra as Rect
                GuideOverlayView.placeImage(target as ImageView, overlay, bounds)
            }
            10 -> {
                val future = value as AsyncTransformFuture
                val previewView = extra as PreviewView
                CameraManager.bindPreview(target as CameraManager, future, previewView)
            }
            11 -> {
                val apkFile = extra as File
                // The activity comes from value and the APK file from extra.
                `AppUpdateManager$downloadApk$1`.installApk(target as AppUpdateManager, value as Activity, apkFile)
            }
            12 -> {
                val registry = (target as CameraCore).callbackRegistry
                // The callback is added to the set and then mapped to its executor. Adding the
                // same callback twice keeps one set entry while the later put replaces its
                // executor, so the last executor given wins. A null executor in value is stored as
                // is.
                val callbacks = registry.callbacks as HashSet<CaptureCallback>
                val callback = extra as CaptureCallback
                callbacks.add(callback)
                (registry.executors as ArrayMap<CaptureCallback, Executor>).put(callback, value as Executor?)
            }
            13 -> SessionCallbacks.onSurfacePrepared(
                (target as StateCallbackWrapper).callback,
                value as CameraCaptureSession?,
                extra as Surface?
            )
            14 -> {
                val requester = target as PermissionRequester
                val resultCallback = PermissionResultCallback(0, requester)
                // The activity and permission names come from value and extra, and either may be
                // null after the nullable casts.
                RequestDangerousPermissionFragment.launch(value as Activity?, extra as List<String>?, resultCallback)
            }
            else -> {
                val task = target as EmojiLoaderTask
                val callback = value as LoadCallback
                val executor = extra as ThreadPoolExecutor
                try {
                    val config: FontConfig? = EmojiFontProvider.createConfig(task.context)
                    // A device without the font provider throws here, and the catch below turns
                    // that into onFailed like any other failure.
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = config.loader as FontLoader
                    // The executor is written while holding loader.lock, so code that reads it
                    // under the same lock sees the new value.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    // The bridge gets the same executor the loader now holds.
                    config.loader.load(LoaderCallbackBridge(callback, executor))
                } catch (e: Throwable) {
                    // On any failure the callback is told and the pool is shut down, so the
                    // executor passed in no longer accepts new tasks afterwards.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
        }
    }
}
