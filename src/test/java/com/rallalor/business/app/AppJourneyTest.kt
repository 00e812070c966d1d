package com.rallalor.business.app

import android.app.Activity
import android.view.View
import com.rallalor.business.app.debug.DebugPageActivity
import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.maintab.main.tab.home.ui.HomeFragment
import com.rallalor.business.statistics.points.ui.PromotionPointsActivity
import com.rallalor.business.user.identity.ui.QualificationApplyActivity
import com.rallalor.business.user.login.ui.LoginActivity
import com.rallalor.debugtool.network.NetworkInfoActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** Start, deep links and the debug network log from the program's start against the backend stand-in. */
class AppJourneyTest : Journey() {

    private fun <T : View> Activity.view(name: String): T = findViewById(idOf(name))

    /** The launcher asks for the privacy agreement; agreeing finishes the start on the home tab. */
    @Test
    fun firstStartAcceptsThePrivacyAgreement() {
        val main = build(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity
        val agree = main.window.decorView.findViewById<View>(R.id.btnAgree)
        click(agree)
        assertTrue(main.getCurrentFragment() is HomeFragment)
        // the start-up that waited for consent fetched the agreement links from the stand-in
        waitFor { AgreementConfigHolder.getAgreementMaps()?.privacyAgreement?.takeIf { it.startsWith("http://127.0.0.1:${server.port()}/") } }
    }

    /** A link that needs login, opened logged out, waits for the login and then opens its screen. */
    @Test
    fun linkOpenedLoggedOutResumesAfterLogin() {
        start()
        val login = open("rallalor://business/statistics/points?isNeedLogin=1")
        assertTrue(login is LoginActivity)
        val shown = login()
        assertTrue(shown is PromotionPointsActivity)
        waitForText(shown, "O20250103001")
    }

    /** An invite link opened logged out waits for the login; then the invite is confirmed and binds to the agent. */
    @Test
    fun inviteLinkOpenedLoggedOutBindsAfterLogin() {
        start()
        val login = open("rallalor://business/main?inviteCode=AGT9008")
        assertTrue(login is LoginActivity)
        val main = login("13900009001")
        assertTrue("shown: $main", main is MainActivity)
        waitForText(main, "邀请码：AGT9008")
        waitForText(main, "演示经纪人")
        click(waitFor { lastShown(main.window.decorView, idOf("btnRight")) })
        val apply = waitFor { follow() } as QualificationApplyActivity
        waitForText(apply, "已绑定经纪人：演示经纪人")
    }

    private fun lastShown(view: View, id: Int): View? = when {
        view.id == id && view.isShown -> view
        view is android.view.ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { lastShown(view.getChildAt(it), id) }
        else -> null
    }

    /** The debug page opens the network log, which lists the calls made to the stand-in. */
    @Test
    fun debugPageShowsTheNetworkLog() {
        login()
        val debug = open("rallalor://business/base/debug/page") as DebugPageActivity
        click(debug.view("debugText"))
        val log = follow() as NetworkInfoActivity
        // newest first: the top row is a call the app made to the stand-in after the login; tapped open, it shows its token
        waitForText(log, "http://127.0.0.1:${server.port()}/")
        click(log.rcyNetworkInfo.getChildAt(0))
        waitForText(log, UserInfoManager.accessToken!!)
    }
}
