/*
 * Dispatches a Runnable to one of 29 numbered behaviours, or a fallback, by the integer kind,
 * casting target and value to the types each branch expects; a mismatched pair fails with a
 * ClassCastException at run time. The camera branches drive a preview pipeline: kind 0 fails a
 * surface list that has not finished, kind 2 builds or cancels a future chain as the camera opens
 * or closes, and kinds 4 and 5 hand over or release pending surface requests. Many other kinds
 * only unpack the pair and call one static helper. The runnable keeps no state of its own; all
 * shared state lives on the target objects.
 */
package app.camera

import a.ServiceProvider__TheRouter__356912798
import a.ServiceProvider__TheRouter__523626446
import a.TheRouterServiceProvideInjecter
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.core.widget.NestedScrollView
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.mediarouter.media.MediaRouteProviderService
import camera2.CameraDetails
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.textfield.TextInputLayout
import com.qiyukf.module.zip4j.tasks.AsyncZipTask
import com.qiyukf.nimlib.net.trace.TraceRoute
import com.qiyukf.nimlib.sdk.NotificationFoldStyle
import com.rallalor.business.cmpublish.note.ui.CommentListFragment
import com.rallalor.business.cmpublish.view.KeyboardAwareHelper
import com.rallalor.business.cmpublish.view.MerchantSearchActivity
import com.rallalor.business.cmpublish.view.MerchantSingleSearchActivity
import com.rallalor.business.cmpublish.view.NotePublishActivity
import com.therouter.inject.RouterInject
import common.LiveDataHolder
import common.StreamFlowCallback
import completion.ResultCompleter
import app.image.ExecutorProvider
import concurrency.FutureAdapter
import errors.ErrorFactory
import executor.InlineExecutor
import futures.AsyncTransformFuture
import futures.ChainedFuture
import futures.FutureCallbackRunner
import futures.FutureList
import futures.FutureOps
import holder.PreviewViewRef
import preview.StreamPhase
import preview.StreamStateWatcher
import preview.StreamingStep
import preview.SurfaceViewHost
import preview.TextureViewHost
import routing.RouterCenter
import scanning.ProviderScanner
import support.DebugLog
import surface.PendingSurfaceRequest
import tagging.ViewTagTracker
import tasks.TaskCounter
import java.util.Date
import java.util.Objects
import java.util.concurrent.Future
import java.util.concurrent.TimeoutException

/** Runs one of several small actions, chosen by [kind], on [target] with [value]. */
class ActionRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : Runnable {
    /**
     * kind, target and value are fixed at construction, so running the same instance twice repeats
     * the same action. Any kind not matched by 0 to 28 takes the last branch, where target and
     * value swap roles: value is the activity and target is the list.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val futureList = target as FutureList
                // Only an unfinished combined future is failed: the completer gets a
                // TimeoutException and the list is cancelled with interruption allowed. A list
                // that already finished is left as is, so a late run of this check has no effect.
                if (!futureList.combinedFuture.isDone) {
                    val timeout = TimeoutException("Cannot complete surfaceList within 5000")
                    (value as ResultCompleter).setException(timeout)
                    futureList.cancel(true)
                }
            }
            1 -> ((target as LiveDataHolder).liveData as androidx.lifecycle.F_2).i(value as StateObserver?)
            2 -> {
                // Starts or stops the preview stream flow according to the camera state.
                val observer = target as StateObserver
                // Events that arrive after the observer was deactivated are dropped without
                // touching the watcher.
                if (observer.active.get()) {
                    val event = value as CameraStateEvent
                    val watcher: StreamStateWatcher = observer.streamWatcher
                    val state = event.state
                    val idle = StreamPhase.IDLE
                    // The four closing or released states go to the else branch. Every other state
                    // enters here, but only opening, open and pending-open can start a flow.
                    if (state != CameraLifecycleState.CLOSING && state != CameraLifecycleState.CLOSED
                        && state != CameraLifecycleState.RELEASING && state != CameraLifecycleState.RELEASED
                    ) {
                        // flowStarted prevents a second chain: PENDING_OPEN, then OPENING, then
                        // OPEN builds one chain only, and later open events do nothing while it is
                        // set.
                        if ((state == CameraLifecycleState.OPENING || state == CameraLifecycleState.OPEN
                                    || state == CameraLifecycleState.PENDING_OPEN) && !watcher.flowStarted
                        ) {
                            // The stream state is reset to IDLE before the new chain is built.
                            watcher.updateStreamState(idle)
                            val captureCallbacks = ArrayList<Any?>()
                            val cameraInfo = watcher.cameraInfo as CameraDetails
                            // The chain has three stages: the future from MultiCallback, then a
                            // StreamingStep transform, then a FunctionAdapter of kind 3 wrapping a
                            // second StreamingStep, each waiting for the one before. Every stage
                            // uses a direct executor, so it runs on whatever thread completes the
                            // previous stage.
                            val start = ChainedFuture.from(
                                FutureAdapter.getFuture(MultiCallback(watcher, captureCallbacks, cameraInfo))
                            )
                            val waitStep = StreamingStep(watcher)
                            val waitExecutor: InlineExecutor = ExecutorProvider.directExecutor()
                            val waited: AsyncTransformFuture = FutureOps.transformAsync(start, waitStep, waitExecutor)
                            val streamingStep = StreamingStep(watcher)
                            val streamingExecutor: InlineExecutor = ExecutorProvider.directExecutor()
                            val flow: ChainedFuture =
                                FutureOps.transformAsync(waited, FunctionAdapter(3, streamingStep), streamingExecutor)
                            // The flow is stored so the closing branch can cancel it later.
                            watcher.flowFuture = flow
                            val cleanup = StreamFlowCallback(watcher, captureCallbacks, cameraInfo)
                            val listenerExecutor: InlineExecutor = ExecutorProvider.directExecutor()
                            flow.addListener(FutureCallbackRunner(0, flow, cleanup), listenerExecutor)
                            watcher.flowStarted = true
                        }
                    } else {
                        // Closing states also reset the stream state to IDLE, even when no flow
                        // was ever started.
                        watcher.updateStreamState(idle)
                        if (watcher.flowStarted) {
                            // The flag is cleared before the cancel, so the next open event can
                            // build a fresh chain even if flowFuture was already null.
                            watcher.flowStarted = false
                            val flow: Future<*>? = watcher.flowFuture as ChainedFuture?
                            if (flow != null) {
                                // cancel(false) does not interrupt a stage that is already
                                // running.
                                flow.cancel(false)
                                watcher.flowFuture = null
                            }
                        }
                    }
                }
            }
            3 -> ((target as PreviewViewRef).previewView as PreviewView).k.c(value as PendingSurfaceRequest?)
            4 -> {
                val holderCallback = (target as SurfaceViewHost).surfaceCallback
                // A request still pending when a new one arrives is failed with
                // RequestCancelledException through its completer, so the callback holds at most
                // one request.
                val previous = holderCallback.surfaceRequest
                if (previous != null) {
                    Objects.toString(previous)
                    DebugLog.debug("SurfaceViewImpl")
                    val stale = holderCallback.surfaceRequest!!
                    val cancelled = RequestCancelledException("Surface request will not complete.")
                    (stale.completer as ResultCompleter).setException(cancelled)
                }
                val request = value as PendingSurfaceRequest
                holderCallback.surfaceRequest = request
                val size = request.resolution as Size
                holderCallback.targetSize = size
                // The new request has not been given a surface yet, so the flag starts false.
                holderCallback.wasSurfaceProvided = false
                // When tryToComplete cannot finish at once, the holder is fixed to the requested
                // resolution. For example, a 1920x1080 request calls setFixedSize(1920, 1080).
                if (!holderCallback.tryToComplete()) {
                    DebugLog.debug("SurfaceViewImpl")
                    holderCallback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                }
            }
            5 -> {
                val host = target as TextureViewHost
                val request = host.surfaceRequest
                // This is an identity (===) check. The host's request is cleared only if it is the
                // very request being released, so releasing an older request leaves a newer one in
                // place.
                if (request != null && request === value as PendingSurfaceRequest?) {
                    host.surfaceRequest = null
                    host.surfaceReleaseFuture = null
                }
                val listener = host.surfaceNotInUseListener
                // The not-in-use listener fires at most once, because it is nulled after the call,
                // whether or not the request matched.
                if (listener != null) {
                    listener.onSurfaceNotInUse()
                    host.surfaceNotInUseListener = null
                }
            }
            6 -> {
                val view = target as SphericalGLSurfaceView
                val oldTexture = view.g
                val oldSurface = view.h
                val texture = value as SurfaceTexture
                val surface = Surface(texture)
                view.g = texture
                view.h = surface
                val iterator = view.a.iterator()
                if (iterator.hasNext()) {
                    throw ErrorFactory.fromIterator(iterator)
                }
                // The new texture and surface are stored in the view before the previous pair is
                // released.
                oldTexture?.release()
                oldSurface?.release()
            }
            7 -> PlayerView.a(target as PlayerView?, value as Bitmap?)
            8 -> JobInfoSchedulerService.a(target as JobInfoSchedulerService?, value as JobParameters?)
            9 -> {
                val tracker = target as ViewTagTracker
                val timestampTagId = tracker.timestampTagId
                val views = value as Array<View>
                // An id of -1 turns off that half. With a valid timestampTagId and clearTagId -1,
                // each view is stamped and no tag is cleared.
                if (timestampTagId != -1) {
                    for (view in views) {
                        // Each view gets its own nanoTime reading, so views later in the array get
                        // equal or larger values.
                        view.setTag(tracker.timestampTagId, System.nanoTime())
                    }
                }
                if (tracker.clearTagId != -1) {
                    for (view in views) {
                        view.setTag(tracker.clearTagId, null)
                    }
                }
            }
            10 -> {
                val runnable = value as Runnable
                val counter = target as TaskCounter
                try {
                    // onTaskDone runs in finally, so the counter is updated even when the task
                    // throws; the exception still propagates out of run.
                    runnable.run()
                } finally {
                    counter.onTaskDone()
                }
            }
            11 -> {
                val provider = target as androidx.mediarouter.media.z_2
                // The message is sent only when removing value from the provider's map found an
                // entry. A repeat call with the same id finds nothing and sends nothing.
                if (provider.k.remove(value as String?) != null) {
                    val descriptor: androidx.mediarouter.media.x_2? = provider.l.a.getMediaRouteProvider().g
                    // A null descriptor skips the message even though the entry has already been
                    // removed.
                    if (descriptor != null) {
                        val bundle: Bundle = provider.a(descriptor)
                        MediaRouteProviderService.sendMessage(provider.a, 5, 0, 0, bundle, null)
                    }
                }
            }
            12 -> {
                // Registers the generated interceptors, then collects providers unless injected by ASM.
                val inject = target as RouterInject
                // Each interceptor is added in its own try, so a failure in the first still lets
                // the second register; failures are only printed.
                try {
                    RouterCenter.instance.privateAddInterceptor(ServiceProvider__TheRouter__356912798())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                try {
                    RouterCenter.instance.privateAddInterceptor(ServiceProvider__TheRouter__523626446())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                if (!TheRouterServiceProvideInjecter.asm) {
                    // The scan needs the context in value. Its results are appended to inject.a,
                    // not swapped in for what it already holds.
                    ProviderScanner.scan(value as Context?)
                    inject.a.addAll(ProviderScanner.providers)
                }
            }
            13 -> {
                val picker = target as com.google.android.material.datepicker.j_2
                val layout: TextInputLayout = picker.a
                val context = layout.context
                val invalidFormat = context.getString(2131951947)
                val useFormat = String.format(
                    context.getString(2131951949),
                    (value as String).replace(' ', '\u00a0')
                )
                val example = context.getString(2131951948)
                val date = Date(com.google.android.material.datepicker.K_2.h().timeInMillis)
                layout.setError(
                    invalidFormat + "\n" + useFormat + "\n"
                            + String.format(example, picker.c.format(date).replace(' ', '\u00a0'))
                )
                picker.a()
            }
            // Kinds 14 to 28 only cast the pair and pass it to a static helper. Nullable casts let
            // a null target or value through to that helper.
            14 -> AsyncZipTask.a(target as AsyncZipTask?, value)
            15 -> com.qiyukf.nimlib.apm.event.a_2.e(target as com.qiyukf.nimlib.apm.event.a_2?, value as Context?)
            16 -> com.qiyukf.nimlib.biz.b.b_2.a(
                target as com.qiyukf.nimlib.biz.b.b_2?,
                value as com.qiyukf.nimlib.biz.d.a_2?
            )
            17 -> com.qiyukf.nimlib.biz.b.c.i.b(
                target as com.qiyukf.nimlib.biz.d.c.k_2?,
                value as com.qiyukf.nimlib.biz.d.a_2?
            )
            18 -> com.qiyukf.nimlib.h.d_2.c(target as com.qiyukf.nimlib.h.d_2?, value as NotificationFoldStyle?)
            19 -> com.qiyukf.nimlib.i.f_2.b(target as com.qiyukf.nimlib.i.f_2?, value as String?)
            20 -> com.qiyukf.nimlib.i.f_2.a(target as com.qiyukf.nimlib.i.f_2?, value as com.qiyukf.nimlib.i.c.b_2?)
            21 -> com.qiyukf.nimlib.i.f_2.d(target as com.qiyukf.nimlib.i.f_2?, value as com.qiyukf.nimlib.i.d.a_2?)
            22 -> TraceRoute.c(target as TraceRoute?, value as String?)
            23 -> com.qiyukf.unicorn.m.g_2.b(target as View?, value as View?)
            24 -> {
                // Here value, not target, is the scroll view; the target view is passed first.
                val scrollView = value as NestedScrollView
                CommentListFragment.scrollToChild(target as View, scrollView)
            }
            25 -> CommentListFragment.onRecyclerReady(
                target as CommentListFragment,
                value as androidx.recyclerview.widget.q0_2
            )
            26 -> KeyboardAwareHelper.onLayoutChanged(target as KeyboardAwareHelper, value as ViewGroup)
            27 -> MerchantSearchActivity.performSearch(target as MerchantSearchActivity, value as String)
            28 -> MerchantSingleSearchActivity.performSearch(target as MerchantSingleSearchActivity, value as String)
            else -> NotePublishActivity.onMediaListLoaded(value as NotePublishActivity, target as List<*>)
        }
    }
}
