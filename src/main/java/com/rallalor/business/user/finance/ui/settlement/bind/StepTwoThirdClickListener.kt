/*
 * Advances the activity with proceedToNextStep when a logged-in user's click on targetView clears
 * the repeat window. Without a login it starts the login activity instead.
 */
package com.rallalor.business.user.finance.ui.settlement.bind

import android.view.View
import android.widget.Checkable
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.therouter.TheRouter

class StepTwoThirdClickListener(
    val targetView: View,
    val time: Long,
    val activity: SettlementSignStepActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mCurrentClickTime = System.currentTimeMillis()
        targetView.let {
            // Ignore repeated clicks within [time] ms, except on checkable views
            if (mCurrentClickTime - it.lastClickTime > time || it is Checkable) {
                it.lastClickTime = mCurrentClickTime
                // Login state is read at click time, so after the user logs in, the next accepted
                // click advances.
                if (UserManager.isLogin()) {
                    activity.proceedToNextStep()
                } else {
                    (TheRouter.get(ActivityServicesImpl::class.java))?.startLoginActivity(it.context)
                }
            }
        }
    }
}
