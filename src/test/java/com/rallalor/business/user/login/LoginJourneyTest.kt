/*
 * Exercises each login route of LoginActivity through to MainActivity: SMS code, password, work
 * ID, one key, and a password reset followed by a password login. Login, loginScreen, settings and
 * the wait helpers come from AccountJourney. passwordLogin fills the form, waits for
 * UserInfoManager to report a login, then follows to the main screen. Most tests then open the
 * Mine tab through BottomNavView and check the name shown, which confirms which account the server
 * resolved.
 */
package com.rallalor.business.user.login

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.view.bottomnav.BottomNavView
import com.rallalor.business.maintab.main.tab.crm.ui.CRMUserFragment
import com.rallalor.business.maintab.main.tab.home.ui.HomeFragment
import com.rallalor.business.user.AccountJourney
import com.rallalor.business.user.login.ui.LoginActivity
import com.rallalor.business.user.psd.ui.ChangeAccountOrPsdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.StandIn

/** The login screen's jobs from the start: SMS code, password, work ID, one key, forgotten password. */
class LoginJourneyTest : AccountJourney() {

    @Test
    fun smsLoginRegistersANewMobileLandsOnTheHomeTabAndTheMineTabShowsTheNewUser() {
        // A newly registered mobile shows "用户" followed by its last four digits on the Mine tab:
        // 13900002001 gives "用户2001", and 15600006688 below gives "用户6688".
        val main = login("13900002001") as MainActivity
        assertTrue(main.getCurrentFragment() is HomeFragment)
        assertEquals("13900002001", UserInfoManager.getUserMobile())
        waitForToast("登录成功")
        click(main.findViewById<BottomNavView>(idOf("bottom_nav")).getMineView())
        waitForText(main, "用户2001")
    }

    /** Types the account and password on the shown password page, logs in and returns the main screen it opens. */
    private fun passwordLogin(login: LoginActivity, account: String, password: String, accountField: String = "etAccount"): MainActivity {
        login.v<TextView>(accountField).text = account
        login.v<TextView>("etPassword").text = password
        // The agreement box is set directly rather than clicked, so no click handler runs for it.
        login.v<CompoundButton>("cbAgreement").isChecked = true
        click(login.v("btnLogin"))
        // takeIf turns a false login state into null, so the wait continues until the login is
        // recorded. The shown text adds the page's text and the toasts.
        waitFor(shown = { "${shownText(login)} toasts: ${toasts()}" }) { UserInfoManager.isLogin().takeIf { it } }
        // The cast fails the test if the screen started after login is not MainActivity.
        return follow() as MainActivity
    }

    @Test
    fun passwordLoginLandsOnTheHomeTabAndTheMineTabShowsTheAccount() {
        val login = loginScreen()
        // tvAccountLogin switches the login screen from the SMS form to the password form.
        click(login.v("tvAccountLogin"))
        val main = passwordLogin(login, "13800000001", "Passw0rd")
        assertTrue(main.getCurrentFragment() is HomeFragment)
        click(main.findViewById<BottomNavView>(idOf("bottom_nav")).getMineView())
        waitForText(main, "演示达人")
    }

    @Test
    fun workIdLoginOpensTheCrmMinePage() {
        val login = loginScreen()
        click(login.v("llWorkId"))
        val main = passwordLogin(login, "CRM0002", "Passw0rd", "etWorkId")
        waitForText(main, "暂无角色，去解锁") // the home's role answer, which tells the app this is CRM staff
        click(main.findViewById<BottomNavView>(idOf("bottom_nav")).getMineView())
        // For the work-ID account, the Mine tab holds CRMUserFragment instead of the regular mine
        // page.
        assertTrue(main.getCurrentFragment() is CRMUserFragment)
        waitForText(main, "演示商务")
    }

    @Test
    fun oneKeyLoginRegistersTheCheckedNumberAndTheMineTabShowsIt() {
        val login = loginScreen()
        click(login.v("tvBack"))
        // tvBack shows the one-key form with the number masked as "156 **** 6688"; after login the
        // full 15600006688 is stored.
        waitForText(login, "156 **** 6688")
        login.v<CompoundButton>("cbAgreement").isChecked = true
        click(login.v("btnOneKeyLogin"))
        waitFor(shown = { "toasts: ${toasts()}" }) { UserInfoManager.isLogin().takeIf { it } }
        val main = follow() as MainActivity
        assertEquals("15600006688", UserInfoManager.getUserMobile())
        click(main.findViewById<BottomNavView>(idOf("bottom_nav")).getMineView())
        waitForText(main, "用户6688")
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCodeThenLogsIn() {
        val mobile = "13900002002"
        val settings = settings(mobile)
        click(settings.v("btnLogout"))
        clickText("确认")
        // follow may return null when logging out starts no new screen, and loginScreen then opens
        // one.
        val login = follow() ?: loginScreen()
        click(login.v("tvAccountLogin"))
        click(login.v("tvForgotPwd"))
        val page = follow() as ChangeAccountOrPsdActivity
        waitForText(page, "忘记密码")
        page.v<TextView>("etPhone").text = mobile
        // The button reads "获取验证码" only before a code is sent.
        assertEquals("获取验证码", page.v<TextView>("btnSendCode").text.toString())
        click(page.v("btnSendCode"))
        // The code is used only once smsCode has one for this mobile and btnSendCode is disabled,
        // which shows the send was accepted.
        page.v<TextView>("etCode").text = waitFor { StandIn.smsCode(server, mobile)?.takeIf { !page.v<View>("btnSendCode").isEnabled } }
        click(page.v("btnNext"))
        waitFor { page.v<View>("etNewPwd").takeIf { it.isShown } }
        page.v<TextView>("etNewPwd").text = "NewPass88"
        page.v<TextView>("etConfirmPwd").text = "NewPass88"
        click(page.v("btnConfirm"))
        waitForToast("密码重置成功")
        // A successful reset closes the page and goes back to the earlier login screen, which
        // passwordLogin reuses below.
        assertTrue(page.isFinishing)
        passwordLogin(login as LoginActivity, mobile, "NewPass88")
    }
}
