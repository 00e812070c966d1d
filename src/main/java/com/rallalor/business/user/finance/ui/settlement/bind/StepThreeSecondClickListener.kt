/*
 * Calls the activity's submitBinding on an accepted click when a user is logged in, and starts
 * login otherwise. A click is accepted when more than time ms have passed since the stamp in
 * targetView's lastClickTime, or when the view is Checkable.
 */
package com.rallalor.business.user.finance.ui.settlement.bind

import android.view.View
import android.widget.Checkable
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.therouter.TheRouter

class StepThreeSecondClickListener(
    val targetView: View,
    val time: Long,
    val activity: SettlementSignStepActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mCurrentClickTime = System.currentTimeMillis()
        targetView.let {
            // Ignore repeated clicks within [time] ms, except on checkable views
            if (mCurrentClickTime - it.lastClickTime > time || it is Checkable) {
                // The stamp is updated before submitting, so a second tap within time ms is
                // dropped.
                it.lastClickTime = mCurrentClickTime
                if (UserManager.isLogin()) {
                    activity.submitBinding()
                } else {
                    (TheRouter.get(ActivityServicesImpl::class.java))?.startLoginActivity(it.context)
                }
            }
        }
    }
}
