/*
 * Shows the intended use of an injected AppUpdateManager: an Activity hands itself over to trigger
 * an update check.
 */
package com.rallalor.business.bcommon.update.example

import android.app.Activity

import com.rallalor.business.bcommon.update.AppUpdateManager

import javax.inject.Inject

class AppUpdateUsageExample {
    
    @Inject
    lateinit var updateManager: AppUpdateManager
    
    // 在Activity中检查版本更新
    fun checkForUpdateInActivity(activity: Activity) {
        updateManager.checkForUpdate(activity)
    }
}
