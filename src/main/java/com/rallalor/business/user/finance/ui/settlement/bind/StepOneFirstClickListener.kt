/*
 * Forwards an accepted click on targetView to the activity's proceedToStepTwo when a user is
 * logged in. Otherwise it opens login through the ActivityServicesImpl service, and does nothing
 * if TheRouter returns null.
 */
package com.rallalor.business.user.finance.ui.settlement.bind

import android.view.View
import android.widget.Checkable
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.therouter.TheRouter

class StepOneFirstClickListener(
    val targetView: View,
    val time: Long,
    val activity: SettlementSignStepActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mCurrentClickTime = System.currentTimeMillis()
        targetView.let {
            // Ignore repeated clicks within [time] ms, except on checkable views
            if (mCurrentClickTime - it.lastClickTime > time || it is Checkable) {
                // The stamp is written even when nobody is logged in, so a quick second tap on a
                // non-Checkable view is ignored instead of opening login again.
                it.lastClickTime = mCurrentClickTime
                if (UserManager.isLogin()) {
                    activity.proceedToStepTwo()
                } else {
                    (TheRouter.get(ActivityServicesImpl::class.java))?.startLoginActivity(it.context)
                }
            }
        }
    }
}
