/*
 * Accepts a click on targetView only after the time-ms window kept in the view's lastClickTime has
 * passed. It then asks the activity to confirm the scan result when a user is logged in, or starts
 * login through TheRouter.
 */
package com.rallalor.business.user.finance.ui.settlement.bind

import android.view.View
import android.widget.Checkable
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.therouter.TheRouter

class ScanResultClickListener(
    val targetView: View,
    val time: Long,
    val activity: SettlementSignStepActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mCurrentClickTime = System.currentTimeMillis()
        targetView.let {
            // Ignore repeated clicks within [time] ms, except on checkable views
            if (mCurrentClickTime - it.lastClickTime > time || it is Checkable) {
                // With time 500 and a stamp at 1000, a click at 1500 is ignored because the test
                // is strictly greater, and a click at 1501 is taken.
                it.lastClickTime = mCurrentClickTime
                if (UserManager.isLogin()) {
                    activity.confirmScanResult()
                } else {
                    (TheRouter.get(ActivityServicesImpl::class.java))?.startLoginActivity(it.context)
                }
            }
        }
    }
}
