package com.rallalor.base

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.rallalor.base.app.ActivityLifecycleCallbacksImpl
import com.therouter.TheRouter

/**
 * The app's Application base. It publishes itself as [application]/[context] as soon as its base
 * context is attached, tracks activities through ActivityLifecycleCallbacksImpl, starts the
 * router, and then runs the subclass hooks: [initByFrontDesk] on the main thread during onCreate,
 * [initByBackstage] afterwards on a background thread.
 */
open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        application = this
        isDebug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())
        TheRouter.init(this)
        initByFrontDesk()
        Thread({ initByBackstage() }, "app-init-backstage").start()
    }

    /**
     * Start-up work that must be done before the first screen; runs on the main thread.
     */
    open fun initByFrontDesk() {
    }

    /**
     * Start-up work that may finish later; runs on a background thread.
     */
    open fun initByBackstage() {
    }

    companion object {
        lateinit var application: Application
            private set

        val context: Context
            get() = application

        /** True when the app is built debuggable (android:debuggable in its manifest). */
        var isDebug: Boolean = false
            private set

        @JvmName("requireApplication")
        fun getApplication(): Application = application

        @JvmName("requireContext")
        fun getContext(): Context = context

        @JvmName("isDebugBuild")
        fun isDebug(): Boolean = isDebug
    }
}
