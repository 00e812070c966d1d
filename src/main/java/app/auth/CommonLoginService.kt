package app.auth

import android.content.Intent
import com.rallalor.base.arouter.IBaseLoginService
import com.rallalor.business.bcommon.router.BRouterManager

/**
 * Login service registered with TheRouter: UserManager.needLogin() calls it after telling the open
 * screens, so the login screen also opens when no screen handles it (a deeplink that needs login
 * on a cold start). Opened like MainActivity.checkLoginStatus does, in a cleared task, so a second
 * request replaces the first login screen instead of stacking on it.
 */
class CommonLoginService : IBaseLoginService {

    override fun needLogin() {
        BRouterManager.navigate(
            "rallalor://business/login",
            emptyMap(),
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }
}
