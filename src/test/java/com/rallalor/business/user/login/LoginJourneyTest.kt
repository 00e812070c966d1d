package com.rallalor.business.user.login

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.view.bottomnav.BottomNavView
import com.rallalor.business.maintab.main.tab.home.ui.HomeFragment
import com.rallalor.business.user.AccountJourney
import com.rallalor.business.user.psd.ui.ChangeAccountOrPsdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.StandIn

/** The login screen's jobs from the start: SMS code (J04), password (J05), work ID (J07), one key (J08), forgotten password (J10). */
class LoginJourneyTest : AccountJourney() {

    @Test
    fun j04SmsLoginRegistersANewMobileLandsOnTheHomeTabAndTheMineTabShowsTheNewUser() {
        val main = login("13900002001") as MainActivity
        assertTrue(main.getCurrentFragment() is HomeFragment)
        assertEquals("13900002001", UserInfoManager.getUserMobile())
        waitForToast("登录成功")
        click(main.findViewById<BottomNavView>(idOf("bottom_nav")).getMineView())
        waitForText(main, "用户2001")
    }

    @Test
    fun j05PasswordLoginIsSentSealedWithTheAppsKeyWhichTheStandInCannotOpen() {
        val login = loginScreen()
        click(login.v("tvAccountLogin"))
        login.v<TextView>("etAccount").text = "13800000001"
        login.v<TextView>("etPassword").text = "Passw0rd"
        login.v<CompoundButton>("cbAgreement").isChecked = true
        click(login.v("btnLogin"))
        waitForToast("密码解密失败")
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun j07WorkIdLoginIsSentSealedWithTheAppsKeyWhichTheStandInCannotOpen() {
        val login = loginScreen()
        click(login.v("llWorkId"))
        login.v<TextView>("etWorkId").text = "CRM0002"
        login.v<TextView>("etPassword").text = "Passw0rd"
        login.v<CompoundButton>("cbAgreement").isChecked = true
        click(login.v("btnLogin"))
        waitForToast("密码解密失败")
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun j08OneKeyLoginShowsTheStandInsRefusalAndStaysLoggedOut() {
        val login = loginScreen()
        click(login.v("tvBack"))
        waitForText(login, "156 **** 6688")
        login.v<CompoundButton>("cbAgreement").isChecked = true
        click(login.v("btnOneKeyLogin"))
        waitForToast("一键登录需要运营商认证")
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun j10ForgottenPasswordIsResetWithAnSmsCode() {
        val mobile = "13900002002"
        val settings = settings(mobile)
        click(settings.v("btnLogout"))
        clickText("确认")
        val login = follow() ?: loginScreen()
        click(login.v("tvAccountLogin"))
        click(login.v("tvForgotPwd"))
        val page = follow() as ChangeAccountOrPsdActivity
        waitForText(page, "忘记密码")
        page.v<TextView>("etPhone").text = mobile
        click(page.v("btnSendCode"))
        page.v<TextView>("etCode").text = waitFor { StandIn.smsCode(server, mobile)?.takeIf { !page.v<View>("btnSendCode").isEnabled } }
        click(page.v("btnNext"))
        waitFor { page.v<View>("etNewPwd").takeIf { it.isShown } }
        page.v<TextView>("etNewPwd").text = "NewPass88"
        page.v<TextView>("etConfirmPwd").text = "NewPass88"
        click(page.v("btnConfirm"))
        waitForToast("密码重置成功")
        assertTrue(page.isFinishing)
    }
}
