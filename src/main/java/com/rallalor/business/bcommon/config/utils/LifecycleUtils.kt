package com.rallalor.business.bcommon.config.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * 生命周期检查工具类
 *
 * 提供 Fragment 和 Activity 生命周期状态检查的扩展函数
 * 用于在异步操作中安全地检查组件状态，避免在未添加的 Fragment 或已销毁的 Activity 中执行 UI 操作
 */
object LifecycleUtils {

    /**
     * 获取 Fragment 视图的协程作用域
     *
     * 返回与 Fragment 视图生命周期绑定的 CoroutineScope，
     * 当 Fragment 的视图销毁时，协程也会自动取消
     *
     * @return 与 Fragment 视图生命周期绑定的协程作用域
     */
    fun Fragment.getLifecycleScope(): CoroutineScope {
        // viewLifecycleOwner throws if called before onCreateView or after onDestroyView. Jobs in
        // this scope are cancelled when the view goes, even if the Fragment stays, for example
        // while it is on the back stack.
        return viewLifecycleOwner.lifecycleScope
    }

    /**
     * 安全检查 Fragment 是否处于活动状态
     *
     * 检查以下条件：
     * 1. Fragment 已添加到 Activity
     * 2. Fragment 未分离
     * 3. Fragment 的视图已创建（getView() 不为 null）
     *
     * 只有同时满足以上三个条件，才认为 Fragment 处于活动状态
     *
     * @return true 表示 Fragment 处于活动状态，false 表示不活动
     */
    fun Fragment.isActive(): Boolean {
        // isAdded alone is not enough: after onDestroyView the Fragment can still be added with a
        // null view, so the view check guards UI work in that window.
        return isAdded && !isDetached && view != null
    }

    /**
     * 安全执行操作，仅在活动状态执行
     *
     * 仅在 Fragment 或 Activity 处于活动状态时执行 callback，
     * 避免在非活动状态下操作 UI
     *
     * 支持 Fragment 和 Activity 两种组件类型：
     * - Fragment：检查 isAdded/isDetached/view 状态
     * - Activity：检查 isFinishing/isDestroyed 状态
     *
     * @param callback 要执行的操作，组件活动时执行
     * @return 返回值，非活动状态下返回 null
     */
    fun <T> safeExecute(lifecycleOwner: LifecycleOwner, callback: () -> T): T? {
        // Any owner that is not a Fragment or FragmentActivity never runs the callback. A null
        // result can mean either "skipped" or that the callback itself returned null.
        return when (lifecycleOwner) {
            is Fragment -> if (lifecycleOwner.isActive()) callback() else null
            is FragmentActivity -> if (lifecycleOwner.isActive()) callback() else null
            else -> null
        }
    }

    /**
     * 安全执行操作并返回结果，仅在活动状态执行
     *
     * 与 safeExecute 类似，但语义上强调这是一个有返回值的操作
     *
     * @param callback 要执行的操作，组件活动时执行并返回结果
     * @return 操作结果，非活动状态下返回 null
     */
    fun <T> safeExecuteWithResult(lifecycleOwner: LifecycleOwner, callback: () -> T): T? {
        return when (lifecycleOwner) {
            is Fragment -> if (lifecycleOwner.isActive()) callback() else null
            is FragmentActivity -> if (lifecycleOwner.isActive()) callback() else null
            else -> null
        }
    }

    /**
     * 获取 Activity 的协程作用域
     *
     * 返回与 Activity 生命周期绑定的 CoroutineScope，
     * 当 Activity 销毁时，协程也会自动取消
     *
     * @return 与 Activity 生命周期绑定的协程作用域
     */
    fun FragmentActivity.getLifecycleScope(): CoroutineScope {
        return lifecycleScope
    }

    /**
     * 安全检查 Activity 是否处于活动状态
     *
     * 检查以下条件：
     * 1. Activity 未正在完成（isFinishing 为 false）
     * 2. Activity 未已销毁（isDestroyed 为 false）
     *
     * @return true 表示 Activity 处于活动状态，false 表示不活动
     */
    fun FragmentActivity.isActive(): Boolean {
        // isFinishing turns true before onDestroy, so an Activity that is on its way out is
        // rejected even while isDestroyed is still false.
        return !isFinishing && !isDestroyed
    }
}
