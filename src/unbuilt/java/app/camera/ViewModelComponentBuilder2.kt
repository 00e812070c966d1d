/*
 * Bundles many unrelated deferred actions into one Runnable. A constructor stores a numeric kind
 * and a target object, and run() switches on the kind, casts the target to the type that branch
 * expects and performs one short operation on it. Each branch touches only its own target and, in
 * a few cases, static state such as the surface counters or the event store. Callers must pair
 * kind and target correctly, since run() relies on the kind alone to choose the cast.
 */
package app.camera

import app.guard.Logger2
import androidx.activity.ComponentActivity
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.qiyukf.uikit.session.module.input.BottomLayoutHelper
import com.qiyukf.unicorn.widget.FullPopupMenu
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.rallalor.base.extension.resetClickCount
import events.EventStore
import events.PendingEvent
import futures.CancellableFuture
import playback.TimeFormatter
import preview.PreviewStreamImpl
import router.RouteTableLoader
import routing.RouterRegistry
import session.StateCheck
import support.IteratorErrors
import tasks.TaskQueue
import ui.StateToggle
import work.QueuedWork

// Runs one of several deferred actions, selected by [kind], on [target].
class ViewModelComponentBuilder2 : Runnable {
    /**
     * Selects the branch in run(); values 0 through 28 have their own branches, and every other
     * value, including negatives, falls to the final else.
     */
    val kind: Int
    /**
     * Object the chosen branch acts on; every branch casts it to a non-null type, so a null or
     * mismatched target makes run() throw rather than skip.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Always stores kind 1, so run() waits for this surface's termination.
     */
    constructor(surface: DeferrableSurface, name: String) {
        kind = 1
        target = surface
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val check: StateCheck = target as StateCheck
                // Acts only when the owner's state equals 2; any other state leaves it untouched.
                if (check.owner.state == 2) {
                    check.owner.update(false)
                }
            }

            1 -> {
                val surface: DeferrableSurface = target as DeferrableSurface
                try {
                    // Blocks the running thread until the termination future completes; get()
                    // rethrows a failure, which lands in the catch below.
                    surface.terminationFuture.get()
                    // Runs only after a successful termination, so the shared static active count
                    // is decremented before onTerminated is called.
                    DeferrableSurface.activeCount.decrementAndGet()
                    DeferrableSurface.usedCount.get()
                    surface.onTerminated()
                } catch (e2: Exception) {
                    surface.toString()
                    Logger2.log("DeferrableSurface")
                    // The closed flag and use count are read while holding the surface's lock, and
                    // the thrown exception keeps e2 as its cause.
                    synchronized(surface.lock) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, surface.useCount), e2)
                    }
                }
            }

            2 -> {
                (target as CancellableFuture).cancel(true)
            }

            3 -> {
                val stream: PreviewStreamImpl = target as PreviewStreamImpl
                val releasable = stream.releasable
                // Release and clear happen together, so a second run finds null and releases
                // nothing.
                if (releasable != null) {
                    releasable.release()
                    stream.releasable = null
                }
            }

            4 -> {
                val view: SphericalGLSurfaceView = target as SphericalGLSurfaceView
                val surface = view.h
                // When h is set, a must be empty; a leftover element makes IteratorErrors build
                // the exception thrown here, before anything is released.
                if (surface != null) {
                    val iterator = view.a.iterator()
                    if (iterator.hasNext()) {
                        throw IteratorErrors.unexpectedElement(iterator)
                    }
                }
                // The safe calls let both fields be cleared even when one is already null, so the
                // view ends with neither.
                view.g?.release()
                surface?.release()
                view.g = null
                view.h = null
            }

            5 -> {
                (target as DefaultTimeBar).d(false)
            }

            6 -> {
                val controlView: PlayerControlView = target as PlayerControlView
                // Nothing happens unless g() returns true and z0 is set.
                if (controlView.g() && controlView.z0) {
                    val textView = controlView.z
                    // The text is written only when z exists and D0 is false, formatted from B and
                    // C with 0 as the position.
                    if (textView != null && !controlView.D0) {
                        textView.setText(TimeFormatter.formatTime(controlView.B, controlView.C, 0L))
                    }

                    controlView.A?.apply {
                        setPosition(0L)
                        setBufferedPosition(0L)
                    }

                    // Removes any still-pending posts of E from the view's message queue.
                    controlView.removeCallbacks(controlView.E)
                }
            }

            7 -> {
                (target as CarouselLayoutManager).F()
            }

            8 -> {
                val work: QueuedWork = target as QueuedWork
                // Wraps the work in a DispatchRunnable with 10 as its first argument and posts it
                // to the work's own queue, which must be a TaskQueue or the cast throws.
                val task = DispatchRunnable(10, work)
                (work.queue as TaskQueue).post(task)
            }

            9 -> {
                val loader: RouteTableLoader = target as RouteTableLoader
                for (item in loader.routeMap.values) {
                    loader.addRouteItem(item)
                }

                // 标记已加载RouteTable
                loader.loaded = true
                // Pending tasks run after loaded is set to true, so any of them reading that flag
                // sees the table as loaded; they run in pendingTasks' iteration order.
                for (runnable in loader.pendingTasks) {
                    runnable.run()
                }
                RouterRegistry.record("TheRouter_Initialization")
            }

            10 -> {
                (target as ComponentActivity).invalidateMenu()
            }

            11 -> {
                val holder: androidx.activity.l_2 = target as androidx.activity.l_2
                val runnable: Runnable? = holder.b
                // Runs the stored b at most once, since it is cleared right after running.
                if (runnable != null) {
                    runnable.run()
                    holder.b = null
                }
            }

            12 -> {
                androidx.activity.n_2.a(target as androidx.activity.n_2)
            }

            13 -> {
                val owner = target as androidx.lifecycle.K_2
                val counter = owner.b
                val registry = owner.f
                // Example: b = 0 and a = 0 dispatch ON_PAUSE, then ON_STOP, and set d; b = 0 and a
                // = 1 dispatch only ON_PAUSE; b = 1 reaches ON_STOP only if c was already true.
                if (counter == 0) {
                    owner.c = true
                    registry.e(androidx.lifecycle.m_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.e(androidx.lifecycle.m_2.ON_STOP)
                    owner.d = true
                }
            }

            14 -> {
                MediaSessionService.a(target as MediaSessionService)
            }

            15 -> {
                (target as androidx.mediarouter.media.c_2).n = -1
            }

            16 -> {
                (target as androidx.mediarouter.media.S_2).b()
            }

            17 -> {
                val event: PendingEvent = target as PendingEvent
                // The key is the current nextId as a string and the counter then increments, so
                // with nextId 5 the event is stored under "5" and nextId becomes 6.
                EventStore.events.put(EventStore.nextId++.toString() + "", event)
            }

            18 -> {
                (target as StateToggle).setState(true)
            }

            19 -> {
                (target as com.google.android.material.textfield.c_2).t(true)
            }

            20 -> {
                val delegate: com.google.android.material.textfield.h_2 = target as com.google.android.material.textfield.h_2
                val isPopupShowing = delegate.h.isPopupShowing()
                // The popup state is read once, so the value passed to t and the value stored in m
                // always agree.
                delegate.t(isPopupShowing)
                delegate.m = isPopupShowing
            }

            21 -> {
                val layout: TextInputLayout = target as TextInputLayout
                layout.d.requestLayout()
            }

            22 -> {
                com.qiyukf.nimlib.h.d_2.b(target as com.qiyukf.nimlib.h.d_2)
            }

            23 -> {
                com.qiyukf.nimlib.push.net.a_2.c(target as com.qiyukf.nimlib.push.net.a_2)
            }

            24 -> {
                com.qiyukf.nimlib.push.net.lbs.c_2.a(target as com.qiyukf.nimlib.push.net.lbs.c_2)
            }

            25 -> {
                BottomLayoutHelper.a(target as BottomLayoutHelper)
            }

            26 -> {
                FullPopupMenu.a(target as FullPopupMenu)
            }

            27 -> {
                FullPopupMenu.DimHelper.a(target as FullPopupMenu.DimHelper)
            }

            28 -> {
                SmartRefreshLayout.f(target as SmartRefreshLayout)
            }

            else -> {
                (target as kotlin.jvm.internal.q_2).resetClickCount()
            }
        }
    }
}
