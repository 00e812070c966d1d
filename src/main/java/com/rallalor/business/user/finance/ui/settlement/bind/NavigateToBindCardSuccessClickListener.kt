/*
 * Accepts a click on targetView only if more than time ms have passed since the last accepted one,
 * or if the view is Checkable. For a logged-in user it then calls jumpWithPageInfo with "PROCEEDS"
 * and finishes the activity; otherwise it starts login.
 */
package com.rallalor.business.user.finance.ui.settlement.bind

import android.view.View
import android.widget.Checkable
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.therouter.TheRouter

class NavigateToBindCardSuccessClickListener(
    val targetView: View,
    val time: Long,
    val activity: SettlementSignStepActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mCurrentClickTime = System.currentTimeMillis()
        targetView.let {
            // Ignore repeated clicks within [time] ms, except on checkable views
            if (mCurrentClickTime - it.lastClickTime > time || it is Checkable) {
                // The stamp is written before the login check, so a click that opens login also
                // restarts the window.
                it.lastClickTime = mCurrentClickTime
                if (UserManager.isLogin()) {
                    GlobalJumpManager.jumpWithPageInfo("PROCEEDS")
                    activity.finish()
                } else {
                    (TheRouter.get(ActivityServicesImpl::class.java))?.startLoginActivity(it.context)
                }
            }
        }
    }
}
