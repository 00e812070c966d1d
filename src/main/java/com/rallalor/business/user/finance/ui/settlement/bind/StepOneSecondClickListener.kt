/*
 * On an accepted click on targetView, finishes the activity for a logged-in user; otherwise it
 * starts login and leaves the activity open.
 */
package com.rallalor.business.user.finance.ui.settlement.bind

import android.view.View
import android.widget.Checkable
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.therouter.TheRouter

class StepOneSecondClickListener(
    val targetView: View,
    val time: Long,
    val activity: SettlementSignStepActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mCurrentClickTime = System.currentTimeMillis()
        // The window is tracked on targetView, not on the view argument passed to onClick.
        targetView.let {
            // Ignore repeated clicks within [time] ms, except on checkable views
            if (mCurrentClickTime - it.lastClickTime > time || it is Checkable) {
                // Checkable views bypass the window, so every tap on them is handled and restamps
                // the view.
                it.lastClickTime = mCurrentClickTime
                if (UserManager.isLogin()) {
                    activity.finish()
                } else {
                    (TheRouter.get(ActivityServicesImpl::class.java))?.startLoginActivity(it.context)
                }
            }
        }
    }
}
