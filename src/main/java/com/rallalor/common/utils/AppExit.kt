/*
 * Implements a two-press back exit with one pending flag. The first press sets isExitPending,
 * shows a toast and schedules a reset message on a main-looper Handler. A second press while the
 * flag is set cancels that message and finishes the activity. The delayed reset comes back through
 * AppExitMessageCallback into handleExitMessage, which clears the flag.
 */
package com.rallalor.common.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import com.rallalor.common.CommonResources

/**
 * 双击返回键退出：第一次按返回只提示“再按一次退出”，在 EXIT_INTERVAL 内再按一次才关闭页面。
 */
object AppExit {

    /** 两次返回之间允许的最长间隔（毫秒） */
    const val EXIT_INTERVAL = 2000L

    private const val MSG_RESET_EXIT = 1

    /** 已提示过、正等待第二次返回 */
    @Volatile
    var isExitPending = false
        private set

    private val handler: Handler by lazy { createLazyValue() }

    fun onBackPressed(activity: Activity) {
        if (isExitPending) {
            // Dropping the pending reset stops an old timer from cutting short the pending window
            // of a later first press.
            handler.removeMessages(MSG_RESET_EXIT)
            isExitPending = false
            finishActivity(activity)
        } else {
            isExitPending = true
            Toast.makeText(activity, CommonResources.string.base_app_exit_one_more_press, Toast.LENGTH_SHORT).show()
            // 间隔过后复位，下一次返回又只是提示
            handler.sendEmptyMessageDelayed(MSG_RESET_EXIT, EXIT_INTERVAL)
        }
    }

    /**
     * AppExitMessageCallback 转来的消息：复位等待状态。
     */
    @JvmStatic
    fun handleExitMessage(message: Message): Boolean {
        // Returning false leaves message codes other than MSG_RESET_EXIT for other handling.
        if (message.what != MSG_RESET_EXIT) return false
        isExitPending = false
        return true
    }

    @JvmStatic
    fun createLazyValue(): Handler = Handler(Looper.getMainLooper(), AppExitMessageCallback())

    @JvmStatic
    fun finishActivity(activity: Activity) {
        activity.finish()
    }
}
