/*
 * Holds five untyped fields whose meaning depends on which constructor built the object. It serves
 * four roles: wiring a process-wide crash reporting stack, lazily fetching an AndroidX ViewModel,
 * drawing a circular reveal with a scrim and an overlay, and sending a cast session request
 * through a binder proxy. Each method casts the fields to the types its own role expects. The
 * reveal methods share a RevealState kept in handler, where a radius of Float.MAX_VALUE marks a
 * full reveal. setCenter writes that state, and drawOverlay, getCenter and isPositioned read it.
 */
package app.bootstrap

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import castapi.CastApiClient
import castapi.ResultListenerStub
import com.google.android.gms.cast.CastDevice
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler
import extras.ViewModelExtras
import function.Producer
import helpers.GeometryUtils
import ipc.ServiceProxy
import provider.ValueProvider
import reveal.RevealState
import reveal.RevealView
import session.SessionCallback
import task.CompletionSource
import viewmodel.ViewModelFetcher
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Calling a method from another role's set fails with a ClassCastException or a null dereference,
 * because the fields then hold other types.
 */
class ComponentHolder : ValueProvider<Any?>, com.google.android.gms.common.api.internal.k_2<Any?, Any?> {
    var context: Any? = null
    var bridge: Any? = null
    var paint: Any? = null
    var handler: Any? = null
    var viewModel: Any? = null

    /**
     * Builds the crash stack in dependency order. The store needs the info and strategy managers,
     * and the catcher and native handler need the store and app info. The process monitor needs
     * all of them. The native handler and the monitor are process-wide singletons, so later
     * holders reuse the first ones built.
     */
    constructor(context: Context?, callbacks: CrashCallbacks) {
        versionCode = 1004
        var appContext = context
        // The application context is kept when one is available, and a null context stays null.
        if (appContext != null) {
            val applicationContext = appContext.applicationContext
            if (applicationContext != null) {
                appContext = applicationContext
            }
        }
        this.context = appContext
        val strategyManager = StrategyManager.getInstance()
        val infoManager = InfoManager.getInstance()
        TaskScheduler.initialize()
        val crashStore = CrashStore(appContext, infoManager, strategyManager)
        bridge = crashStore
        val appInfo = AppInfo.getInstance(appContext)
        paint = CrashCatcher(appContext, crashStore, strategyManager, appInfo)
        // Locking on the class makes concurrent constructions agree on a single native handler.
        val nativeHandler = synchronized(NativeCrashHandler::class.java) {
            if (NativeCrashHandler.i == null) {
                NativeCrashHandler.i = NativeCrashHandler(appContext, appInfo, crashStore, callbacks)
            }
            NativeCrashHandler.i
        }
        handler = nativeHandler
        appInfo.nativeCrashHandler = nativeHandler
        // The monitor is created only once, and it needs a non-null context, since the !!
        // dereference below throws otherwise.
        if (ProcessStateMonitor.instance == null) {
            val monitor = ProcessStateMonitor()
            monitor.started = AtomicBoolean(false)
            monitor.lock = Any()
            monitor.enabled = true
            val monitorContext = appContext?.applicationContext ?: appContext
            monitor.context = monitorContext
            monitor.activityManager = monitorContext!!.getSystemService("activity") as ActivityManager?
            // Falls back to a private "bugly" directory when the native handler has no dump path
            if (StringUtils.isEmpty(NativeCrashHandler.f())) {
                monitor.dumpDir = appContext!!.getDir("bugly", 0).absolutePath
            } else {
                monitor.dumpDir = NativeCrashHandler.f()
            }
            monitor.appInfo = appInfo
            monitor.callbacks = callbacks
            monitor.crashStore = crashStore
            ProcessStateMonitor.instance = monitor
        }
        viewModel = ProcessStateMonitor.instance
    }

    constructor(modelClass: kotlin.jvm.internal.d_2, storeProducer: Producer, factoryProducer: Producer, extrasProducer: Producer) {
        context = modelClass
        bridge = storeProducer
        paint = factoryProducer
        handler = extrasProducer
    }

    /**
     * The widget also serves as the view that is measured and invalidated. setWillNotDraw(false)
     * lets the view's draw pass run, so drawOverlay can be reached. The scrim paint starts at
     * color 0, and its zero alpha keeps the scrim from being drawn until setColor2 changes it.
     */
    constructor(widget: RevealView) {
        context = widget as ViewGroup
        val view = widget as View
        bridge = view
        view.setWillNotDraw(false)
        Path()
        Paint(7)
        val scrimPaint = Paint(1)
        paint = scrimPaint
        scrimPaint.setColor(0)
    }

    constructor()

    /**
     * Here context is the API client, viewModel the session callback, paint the device, bridge the
     * pending intent and handler a string. The parcel is written as listener, pending intent,
     * device id, string and options bundle, and this order must match what the receiving side
     * reads. The call is one-way, so any result can only come back through the listener, which
     * holds the completion source.
     */
    override fun O(client: Any?, source: Any?) {
        val castClient = client as com.google.android.gms.internal.cast.K_2?
        val completionSource = source as CompletionSource?
        val options = Bundle()
        options.putInt("configuration", 2)
        val callback = viewModel as SessionCallback?
        val apiClient = context as CastApiClient?
        val listener = ResultListenerStub(apiClient, completionSource, castClient, callback)
        val service: ServiceProxy = castClient!!.r() as com.google.android.gms.internal.cast.M_2
        val deviceId = (paint as CastDevice).j0()
        val parcel: Parcel = service.newRequest()
        com.google.android.gms.internal.cast.v_2.d(parcel, listener)
        com.google.android.gms.internal.cast.v_2.c(parcel, bridge as PendingIntent?)
        parcel.writeString(deviceId)
        parcel.writeString(handler as String?)
        com.google.android.gms.internal.cast.v_2.c(parcel, options)
        service.sendOneway(parcel, 8)
    }

    /**
     * Draws the content clipped to the current circle, then the scrim over it, then the overlay
     * centered on the reveal center. With no state, or with radius Float.MAX_VALUE, the content is
     * drawn unclipped, and save/restore keeps the clip off the overlay.
     */
    fun drawOverlay(canvas: Canvas) {
        val reveal = handler as RevealState?
        val fullyRevealed = !(reveal != null && reveal.radius != Float.MAX_VALUE)

        val scrimPaint = paint as Paint
        val widget = context as ViewGroup
        val view = bridge as View
        if (fullyRevealed) {
            (widget as RevealView).drawContent(canvas)
            if (Color.alpha(scrimPaint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.getWidth().toFloat(), view.getHeight().toFloat(), scrimPaint)
            }
        } else {
            canvas.save()
            val clip = Path()
            clip.addCircle(reveal!!.centerX, reveal.centerY, reveal.radius, Path.Direction.CW)
            canvas.clipPath(clip)
            (widget as RevealView).drawContent(canvas)
            if (Color.alpha(scrimPaint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.getWidth().toFloat(), view.getHeight().toFloat(), scrimPaint)
            }
            canvas.restore()
        }

        val overlay = viewModel as Drawable?
        if (overlay != null && handler as RevealState? != null) {
            val bounds: Rect = overlay.getBounds()
            val dx = (handler as RevealState).centerX - bounds.width() / 2.0f
            val dy = (handler as RevealState).centerY - bounds.height() / 2.0f
            // Example: 40x20 bounds and a center of (100, 50) give a translation of (80, 40). The
            // inverse translate then leaves the canvas as it was.
            canvas.translate(dx, dy)
            (viewModel as Drawable).draw(canvas)
            canvas.translate(-dx, -dy)
        }
    }

    /**
     * Returns a copy, so callers cannot change the stored state. The full-reveal marker is
     * replaced by the farthest-corner distance from the center, so callers always get a finite
     * radius.
     */
    fun getCenter(): RevealState? {
        val current = handler as RevealState? ?: return null
        val center = RevealState(current)
        if (center.radius == Float.MAX_VALUE) {
            val x = center.centerX
            val y = center.centerY
            val view = bridge as View
            center.radius = GeometryUtils.farthestCornerDistance(x, y, view.getWidth().toFloat(), view.getHeight().toFloat())
        }

        return center
    }

    fun isPositioned(): Boolean {
        val opaque = ((context as ViewGroup) as RevealView).isContentOpaque()
        var result = false
        if (opaque) {
            val reveal = handler as RevealState?
            if (!(reveal != null && reveal.radius != Float.MAX_VALUE)) {
                result = true
            }
        }

        return result
    }

    fun setDrawable(drawable: Drawable?) {
        viewModel = drawable
        (bridge as View).invalidate()
    }

    fun setColor2(color: Int) {
        (paint as Paint).setColor(color)
        (bridge as View).invalidate()
    }

    /**
     * Returns the cached model, or on the first call builds it from the store, factory and extras
     * producers. The key joins a fixed prefix with the class's qualified name, so each class maps
     * to one instance per store. Local and anonymous classes have no qualified name and are
     * rejected.
     */
    override fun getValue(): Any? {
        var model = viewModel as androidx.lifecycle.b0_2?
        if (model == null) {
            val store = (bridge as Producer).invoke() as androidx.lifecycle.g0_2
            val factory = (paint as Producer).invoke() as androidx.lifecycle.e0_2
            val extras = (handler as Producer).invoke() as ViewModelExtras
            val fetcher = ViewModelFetcher(store, factory, extras)
            val modelClass = context as kotlin.jvm.internal.d_2
            val qualifiedName = modelClass.qualifiedName
            if (qualifiedName == null) {
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }

            model = fetcher.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
            viewModel = model
        }

        return model
    }

    /**
     * Stores a copy of info, or updates the existing state in place, so the caller's object is
     * never kept. Null clears the reveal, which drawOverlay treats as fully revealed. The 1e-4
     * tolerance absorbs rounding, so a radius of 499.99995 against a corner distance of 500 still
     * counts as full.
     */
    fun setCenter(info: RevealState?) {
        val view = bridge as View
        if (info == null) {
            handler = null
        } else {
            val current = handler as RevealState?
            if (current == null) {
                handler = RevealState(info)
            } else {
                current.centerX = info.centerX
                current.centerY = info.centerY
                current.radius = info.radius
            }

            // A radius reaching the farthest corner counts as fully revealed
            if (info.radius + 1.0E-4f >= GeometryUtils.farthestCornerDistance(info.centerX, info.centerY, view.getWidth().toFloat(), view.getHeight().toFloat())) {
                (handler as RevealState).radius = Float.MAX_VALUE
            }
        }

        view.invalidate()
    }

    companion object {
        var versionCode: Int = 0
        var ACCEPT: ComponentHolder? = null

        @Synchronized
        fun getInstance(): ComponentHolder? {
            return ACCEPT
        }

        @Synchronized
        fun createInstance(context: Context): ComponentHolder {
            if (ACCEPT == null) {
                ACCEPT = ComponentHolder(context, CrashCallbacks.getInstance())
            }

            return ACCEPT!!
        }
    }
}
