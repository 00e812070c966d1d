/*
 * These are click helpers for views: plain and long clicks, a throttled click, a throttled click
 * that requires login, and a callback after a run of fast taps. The throttled and multi-tap
 * helpers share one per-view timestamp kept in a view tag, so they see each other's clicks on the
 * same view. Each helper calls setOnClickListener or setOnLongClickListener, which replaces any
 * earlier listener of that kind.
 */
package com.rallalor.base.extension

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Checkable
import com.therouter.TheRouter
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl

/***********************************************************************************************************************
 *                                                        CLICK                                                        *
 **********************************************************************************************************************/
@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(block: T.() -> Unit) = setOnClickListener { (it as T).block() }
/**
 * The action's Boolean goes back to the framework as whether the long click was consumed.
 */
fun View.longClick(action: View.() -> Boolean) = setOnLongClickListener { action.invoke(it) }

/**
 * The timestamp is stored as a view tag under a fixed key and reads as 0 until a click writes it.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

fun <T : View> T.singleClick(time: Long = 800, block: T.() -> Unit) = setOnClickListener {
    val currentTime = System.currentTimeMillis()
    // A click is accepted only if more than time ms have passed since the last accepted one; with
    // 800, a tap 500 ms after the last is ignored. Views that implement Checkable skip this check.
    if (currentTime - lastClickTime > time ||
        this is Checkable
    ) {
        // The timestamp is updated only on accepted clicks, so ignored taps do not extend the
        // wait.
        lastClickTime = currentTime
        block()
    }
}

fun <T : View> T.singleClickCheckLogin(time: Long = 800, block: T.() -> Unit) =
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time ||
            this is Checkable
        ) {
            lastClickTime = currentTime
            // The login check runs after the throttle, so a redirect to login also counts as the
            // accepted click.
            if (UserManager.isLogin()) {
                block.invoke(this)
            } else {
                // If TheRouter returns no service for ActivityServicesImpl, the safe call skips it
                // and the click does nothing.
                TheRouter.get(ActivityServicesImpl::class.java)
                    ?.startLoginActivity(this.context)
            }
        }
    }

/**
 * 给定的控件添加连续触发增效处理
 *
 * 该拓展方法允许用户在指定时间间隔内多次触发给定控件
 *
 * @param repeatCount 触发执行操作所需的点击次数,默认为5次
 * @param delayMillis 点击事件之间的间隔时间,默认为300毫秒
 * @param onRepeatComplete 当达成指定点击次数时执行的回调
 */
fun View.multipleClickWithRepeatCount(
    repeatCount: Int = 5,  // 触发操作所需的点击次数
    delayMillis: Long = 300,  // 允许的最大点击间隔时间（毫秒）
    onRepeatComplete: () -> Unit
) {
    val handler = Handler(Looper.getMainLooper())  // 用于处理延迟任务的Handler
    // The listener and the delayed reset both capture clickCount, so it lives as long as the
    // listener does.
    var clickCount = 0 // clickCount声明为var

    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // 判断是否在允许的时间间隔内
        if (currentTime - lastClickTime < delayMillis) {
            clickCount++
        } else {
            // 不在允许的时间间隔内则重置clickCount
            clickCount = 1
        }

        lastClickTime = currentTime

        // With the defaults, five taps each less than 300 ms apart bring the count to 5 and fire
        // the callback.
        if (clickCount >= repeatCount) {
            // 达到指定点击次数,执行回调
            handler.removeCallbacksAndMessages(null)
            onRepeatComplete()
            // 重置clickCount
            clickCount = 0
        } else {
            // 未达到指定点击次数,设置延迟操作重置clickCount
            handler.removeCallbacksAndMessages(null)
            // Each tap cancels the pending reset, so the count is cleared only after delayMillis
            // with no taps.
            handler.postDelayed({
                clickCount = 0
            }, delayMillis)
        }
    }
}
