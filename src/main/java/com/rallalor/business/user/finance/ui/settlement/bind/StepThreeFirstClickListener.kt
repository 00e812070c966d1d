/*
 * Opens the activity's image picker with IMAGE_LOAD_TYPE_BANK_CARD when a click on targetView
 * clears the time-ms repeat window. If no user is logged in, it starts login instead.
 */
package com.rallalor.business.user.finance.ui.settlement.bind

import android.view.View
import android.widget.Checkable
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.therouter.TheRouter

class StepThreeFirstClickListener(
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
                if (UserManager.isLogin()) {
                    // The load type is read from the activity instance, so the picker receives
                    // whatever value that activity holds for the bank-card type.
                    activity.startImagePicker(activity.IMAGE_LOAD_TYPE_BANK_CARD)
                } else {
                    (TheRouter.get(ActivityServicesImpl::class.java))?.startLoginActivity(it.context)
                }
            }
        }
    }
}
