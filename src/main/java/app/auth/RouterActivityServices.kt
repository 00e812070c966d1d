/*
 * Opens the login or main screen through BRouterManager routes; a null context skips navigation,
 * and otherwise the context itself is not passed on.
 */
package app.auth

import android.content.Context
import android.content.Intent
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.router.BRouterManager

class RouterActivityServices : ActivityServicesImpl {

    override fun startLoginActivity(context: Context?) {
        context?.let {
            BRouterManager.navigate("rallalor://business/login")
        }
    }

    override fun startMainActivity(context: Context?) {
        context?.let {
            // NEW_TASK plus CLEAR_TASK drops the existing back stack before main is shown.
            BRouterManager.navigate(
                "rallalor://business/main",
                emptyMap(),
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    }
}
