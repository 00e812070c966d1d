/*
 * Measures system bar and keyboard sizes for a view and applies them as padding. Navigation bar
 * height comes from the root window insets first and falls back to the platform dimension
 * resource. Status bar height prefers a value cached through setStatusBarsTop, then the insets,
 * then the system resource. Several methods install an OnApplyWindowInsetsListener; a view holds
 * only one, so a later call on the same view replaces the earlier listener.
 */
package com.rallalor.base.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object WindowInsetsHelper {

    /**
     * 通过反射获取底部导航栏
     */
    private fun Context.getNavigationBarHeightByReflection(): Int {
        // 如果 WindowInsets 获取不到，尝试通过反射获取底部导航栏高度 // 作为后备方案
        var navigationBarHeight = 0
        try {
            val resources = resources
            // getIdentifier returns 0 when the platform has no such dimension, which leaves the
            // result at 0; any exception also yields 0.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
        }
        return navigationBarHeight
    }

    /**
     * 判断设备是否存在底部导航栏
     */
    fun hasNavigationBar(context: Context): Boolean {
        val resources = context.resources
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // Returns false when the platform lacks the config_showNavigationBar resource, because the
        // lookup then gives 0.
        return id > 0 && resources.getBoolean(id)
    }

    /**
     * 获取底部导航栏高度
     */
    fun getNavigationBarHeight(view: View): Int {
        var navigationBarHeight = 0
        // 方式1: 使用 WindowInsets
        val insets = ViewCompat.getRootWindowInsets(view)
        // Root insets are null while the view is detached. A missing or zero bottom inset triggers
        // the resource fallback, so the result can be non-zero even when the insets report no bar.
        navigationBarHeight = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        // 如果 WindowInsets 获取不到，尝试通过反射获取底部导航栏高度
        if (navigationBarHeight <= 0) {
            navigationBarHeight = view.context.getNavigationBarHeightByReflection()
        }
        return navigationBarHeight
    }

    /**
     * 异步获取底部导航栏高度
     */
    fun getNavigationBarHeightAsync(view: View, callback: (navHeight: Int) -> Unit) {
        // 如果 View 已经附加，直接获取
        if (view.isAttachedToWindow) {
            // An attached view is measured at once, so the callback runs before this method
            // returns.
            callback.invoke(getNavigationBarHeight(view))
            return
        }
        // 如果 View 还没有附加，使用 ViewTreeObserver
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so the callback fires only once, on the first
                // layout pass.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val navHeight = getNavigationBarHeight(view)
                callback.invoke(navHeight)
            }
        })
    }

    /**
     * 使用 OnApplyWindowInsetsListener 获取底部导航栏高度
     */
    fun getNavigationBarHeightWithListener(view: View, callback: (navHeight: Int) -> Unit) {
        // Fires on every insets dispatch, so the callback can run many times. Returning insets
        // unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            callback.invoke(navigationBarHeight)
            insets
        }

        // 如果已经附加，立即获取
        val insets = ViewCompat.getRootWindowInsets(view)
        val navigationBarHeight = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        // Also reports the current value right away when it is non-zero, so the callback may run
        // twice with the same height.
        if (navigationBarHeight > 0) {
            callback.invoke(navigationBarHeight)
        }
    }

    /**
     * 监听输入法高度
     */
    fun setImeInsets(view: View, callback: (keyboardHeight: Int) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            insets.getInsets(WindowInsetsCompat.Type.ime()).let {
                // The bottom value is 0 while the keyboard is hidden and equals its height while
                // it is shown.
                callback.invoke(it.bottom)
            }
            insets
        }
    }

    /**
     * 设置状态栏 Padding
     */
    fun setStatusBarPadding(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Only the top padding is replaced and the other sides keep their values, so repeated
            // dispatches do not stack up.
            v.setPadding(v.paddingLeft, statusBarInsets.top, v.paddingRight, v.paddingBottom)
            insets
        }
    }

    /**
     * 设置状态栏、导航栏 Padding
     */
    fun setSystemBarsPadding(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).let {
                // All four paddings are overwritten with the bar sizes, discarding padding set in
                // the layout.
                v.setPadding(it.left, it.top, it.right, it.bottom)
            }
            insets
        }
    }

    /**
     * 设置状态栏高度
     */
    private var statusBarsTop: Int = 0

    fun setStatusBarsTop(value: Int) {
        // Values of zero or less are ignored, so the cache can only hold a positive height and can
        // never be cleared.
        if (value > 0) {
            statusBarsTop = value
        }
    }

    fun getStatusBarsTop(): Int {
        return statusBarsTop
    }

    private fun getStatusBarHeight(): Int {
        // Reads the system resources, not the view's. If status_bar_height is missing, the
        // identifier is 0 and getDimensionPixelSize throws Resources.NotFoundException.
        return Resources.getSystem().let {
            it.getDimensionPixelSize(it.getIdentifier("status_bar_height", "dimen", "android"))
        }
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(view: View): Int {
        // 方式1: 使用 setStatusBarsTop 设置的值
        if (statusBarsTop > 0) {
            // Example: after setStatusBarsTop(72) this returns 72 without looking at the view.
            return statusBarsTop
        }

        // 方式2: 使用 WindowInsets
        var statusBarHeight = 0
        val rootWindowInsetsCompat = ViewCompat.getRootWindowInsets(view)
        statusBarHeight = rootWindowInsetsCompat?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        // A detached view has no root insets, so it falls through to the resource lookup.
        if (statusBarHeight > 0) {
            return statusBarHeight
        }

        // 方式3: 使用系统资源
        statusBarHeight = getStatusBarHeight()

        return statusBarHeight
    }
}
