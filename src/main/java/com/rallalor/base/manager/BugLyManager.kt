package com.rallalor.base.manager

import android.content.Context
import com.rallalor.base.utils.log.LogUtil

/**
 * Crash reporting. Bugly is a vendor service that is not part of this build; in its place an
 * uncaught exception is written to the log (tag "BugLy", with the app id) and then handed on to
 * the handler that was installed before, so the app still ends as it would.
 */
object BugLyManager {
    private const val TAG = "BugLy"
    private var installed = false

    fun init(context: Context, appId: String) {
        if (installed) return
        installed = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val packageName = context.packageName
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            LogUtil.e(TAG, "crash in $packageName ($appId) on thread ${thread.name}", throwable)
            previous?.uncaughtException(thread, throwable)
        }
    }
}
