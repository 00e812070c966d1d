/*
 * Starts the activity's image picker with IMAGE_LOAD_TYPE_ID_CARD_FRONT for a logged-in user, or
 * starts login otherwise. Both paths run only after the time-ms repeat check on targetView's
 * lastClickTime.
 */
package com.rallalor.business.user.finance.ui.settlement.bind

import android.view.View
import android.widget.Checkable
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.therouter.TheRouter

class StepTwoFirstClickListener(
    val targetView: View,
    val time: Long,
    val activity: SettlementSignStepActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mCurrentClickTime = System.currentTimeMillis()
        // With time 800 and the last accepted click at 2000, a click at 2600 is dropped and the
        // stamp stays 2000. A click at 2900 passes and becomes the new stamp.
        targetView.let {
            // Ignore repeated clicks within [time] ms, except on checkable views
            if (mCurrentClickTime - it.lastClickTime > time || it is Checkable) {
                it.lastClickTime = mCurrentClickTime
                if (UserManager.isLogin()) {
                    activity.startImagePicker(activity.IMAGE_LOAD_TYPE_ID_CARD_FRONT)
                } else {
                    (TheRouter.get(ActivityServicesImpl::class.java))?.startLoginActivity(it.context)
                }
            }
        }
    }
}
