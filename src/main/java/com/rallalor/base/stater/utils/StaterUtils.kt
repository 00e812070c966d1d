package com.rallalor.base.stater.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

/**
 * Start-up helpers.
 */
object StaterUtils {
    /**
     * True when this code runs in the app's main process, whose name is the package name (a
     * service declared with android:process runs in another one).
     */
    fun isMainProcess(context: Context): Boolean {
        return currentProcessName(context) == context.packageName
    }

    private fun currentProcessName(context: Context): String? {
        Application.getProcessName()?.let { return it }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val pid = Process.myPid()
        return manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
