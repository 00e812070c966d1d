/*
 * Shows short text messages by passing a string, or a string resource resolved through the
 * application context, to CustomToast. The private helpers keep one shared Toast in mToast and
 * post its display onto the main thread.
 */
package com.rallalor.base.utils

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.rallalor.base.BaseApplication
import com.rallalor.base.widget.toast.CustomToast

/**
 *
 * Toast工具类
 * </p>
 */
private var mToast: Toast? = null

/**
 * Created lazily on the main looper, so postToast may be called from any thread.
 */
private val mToastHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

@JvmOverloads
fun toast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
    CustomToast.showToast(BaseApplication.context.getString(id), duration)
}

@JvmOverloads
fun toast(text: String, duration: Int = Toast.LENGTH_SHORT) {
	CustomToast.showToast(text, duration)
}

private fun postToast(text: String, duration: Int) {
    mToastHandler.post {
        setToast(text, duration)
        mToast?.show()
    }
}

/**
 * Below API 28 the one Toast is reused and only its text and duration change; from 28 on, the old
 * one is cancelled and a new one is made each time.
 */
private fun setToast(text: String, duration: Int) {
    if (Build.VERSION.SDK_INT < 28) {
        if (mToast == null) {
            mToast = Toast.makeText(BaseApplication.context, text, duration)
        } else {
            mToast?.duration = duration
            mToast?.setText(text)
        }
    } else {
        // 取消弹出的toast
        mToast?.cancel()
        mToast = null
        mToast = Toast.makeText(BaseApplication.context, text, duration)
    }
}
