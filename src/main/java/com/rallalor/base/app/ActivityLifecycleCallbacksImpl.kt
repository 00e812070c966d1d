/*
 * Keeps ActivityStackManager in step with each activity's creation and destruction, and forwards
 * start and stop events to ForegroundBackgroundHelper. For one picture-selector activity, it also
 * asks the routed IBaseService to apply navigation-bar padding when that activity is created.
 */
package com.rallalor.base.app

import com.therouter.TheRouter
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.rallalor.base.arouter.IBaseService
import com.rallalor.base.manager.ActivityStackManager

class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
    private val TAG = "ActivityLifecycle"
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStackManager.addActivityToStack(activity)
        if (activity.localClassName == "com.luck.picture.lib.basic.PictureSelectorSupporterActivity") {
            // The service is looked up through TheRouter, and the safe call skips the padding when
            // no implementation is returned.
            val baseService = TheRouter.get(IBaseService::class.java)
            baseService?.pictureSelectorApplyNavigationBarPadding(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        ForegroundBackgroundHelper.onActivityStarted()
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        ForegroundBackgroundHelper.onActivityStopped()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStackManager.popActivityToStack(activity)
    }
}
