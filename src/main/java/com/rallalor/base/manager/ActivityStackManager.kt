package com.rallalor.base.manager

import android.app.Activity
import java.util.Stack

/**
 * Keeps every activity that has been created and not yet destroyed (fed by
 * ActivityLifecycleCallbacksImpl), newest on top. The current activity is the newest one that is
 * not finishing.
 */
object ActivityStackManager {
    private val activityStack: Stack<Activity> by lazy { createLazyValue() }

    @JvmStatic
    fun createLazyValue(): Stack<Activity> = Stack()

    val currentActivity: Activity?
        get() = synchronized(activityStack) {
            activityStack.lastOrNull { !it.isFinishing }
        }

    @JvmName("findCurrentActivity")
    fun getCurrentActivity(): Activity? = currentActivity

    fun addActivityToStack(activity: Activity) {
        synchronized(activityStack) {
            activityStack.remove(activity)
            activityStack.push(activity)
        }
    }

    fun popActivityToStack(activity: Activity) {
        synchronized(activityStack) {
            activityStack.remove(activity)
        }
    }
}
