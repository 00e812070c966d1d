package com.rallalor.base.utils.log

import android.util.Log

/**
 * The app's log: each call goes to android.util.Log at its level under the given tag. A null
 * message is logged as "null"; a throwable is appended with its stack trace.
 */
object LogUtil {
    fun v(tag: String, msg: String?, tr: Throwable? = null) {
        Log.v(tag, msg.toString(), tr)
    }

    fun d(tag: String, msg: String?, tr: Throwable? = null) {
        Log.d(tag, msg.toString(), tr)
    }

    fun i(tag: String, msg: String?, tr: Throwable? = null) {
        Log.i(tag, msg.toString(), tr)
    }

    fun w(tag: String, msg: String?, tr: Throwable? = null) {
        Log.w(tag, msg.toString(), tr)
    }

    fun e(tag: String, msg: String?, tr: Throwable? = null) {
        Log.e(tag, msg.toString(), tr)
    }
}
