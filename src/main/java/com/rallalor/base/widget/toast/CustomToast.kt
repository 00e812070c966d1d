package com.rallalor.base.widget.toast

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.rallalor.base.BaseApplication
import com.rallalor.base.R

/**
 * 自定义 Toast，屏幕居中显示
 *
 * 特性：
 * - 防抖：500ms 内调用只展示第一个，后续忽略
 * - 单例管理：新 toast 展示时自动取消上一个
 * - 使用 HARDWARE_LAYER 渲染
 */
object CustomToast {

    private var currentToast: Toast? = null
    /**
     * lastShowTime starts at 0, so the first call always passes the interval check. It is updated
     * only when a toast is shown, so calls dropped inside the window do not extend it.
     */
    private var lastShowTime: Long = 0
    private const val MIN_SHOW_INTERVAL = 500L

    /**
     * 展示 toast
     *
     * @param message 文案内容
     * @param duration Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        // A blank message returns here without updating lastShowTime.
        if (message.isEmpty() || message.isBlank()) return

        // For example, with a toast shown at 1000 ms, a call at 1400 ms is dropped and a call at
        // 1500 ms shows.
        val currentTime = System.currentTimeMillis()
        // 防抖：500ms 内调用只展示第一个，后续忽略
        if (currentTime - lastShowTime < MIN_SHOW_INTERVAL) {
            return
        }

        lastShowTime = currentTime

        // 取消上一个 toast
        currentToast?.cancel()

        // 使用 applicationContext 防止 Activity 泄漏
        val context = BaseApplication.context.applicationContext

        val toastView = LayoutInflater.from(context)
            .inflate(R.layout.custom_business_toast, null)

        val tvMessage = toastView.findViewById<TextView>(R.id.tv_message)
        tvMessage?.text = message

        // 使用硬件层渲染
        toastView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = duration
        toast.view = toastView

        // The next call cancels through this reference, so it must be kept.
        currentToast = toast
        toast.show()
    }
}
