/*
 * Opens settings for a logged-in mobile, follows each entry to the page it starts, and checks what
 * that page shows. The read-only tests share 13800000001, an account with no real name or inviter.
 * The tests that log out, cancel or bind use mobiles of their own. The inviter test reads a
 * promotion code as 13800000001, logs out and binds that code as another user, so its steps must
 * run in that order.
 */
package com.rallalor.business.user.setting

import android.view.View
import android.widget.TextView
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.user.AccountJourney
import com.rallalor.business.user.login.ui.LoginActivity
import com.rallalor.business.user.setting.ui.AboutUsActivity
import com.rallalor.business.user.setting.ui.AccountSafeActivity
import com.rallalor.business.user.setting.ui.MyInviterActivity
import com.rallalor.common.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Mine → Setting and the pages it opens: settings, account security, inviter, about us, environment, log out, cancellation. */
class SettingJourneyTest : AccountJourney() {

    @Test
    fun settingsShowTheStandInsRealNameAndAccountStatus() {
        val settings = settings("13800000001")
        // "去实名" and "去添加" show that this account has no real name and no inviter yet.
        waitForText(settings, "去实名")
        waitForText(settings, "去添加")
        waitForText(settings, "当前版本: 1.0.0")
        assertEquals("设置", settings.v<TextView>("tvTitle").text.toString())
    }

    @Test
    fun accountSecurityAsksForRealNameBeforeAMobileChange() {
        val settings = settings("13800000001")
        click(settings.v("llAccountSafe"))
        val safe = follow() as AccountSafeActivity
        click(safe.v("llMobile"))
        waitForText(safe, "实名后才能修改手机号")
        // Cancelling closes the prompt and leaves the user on Account safe.
        clickText("取消")
    }

    @Test
    fun aboutUsOpensTheStandInsServiceAgreement() {
        val settings = settings("13800000001")
        click(settings.v("llAboutUs"))
        val about = follow() as AboutUsActivity
        // Clicking llServer before it has a listener would do nothing, so the test waits for one.
        waitFor { about.v<View>("llServer").takeIf { it.hasOnClickListeners() } }
        click(about.v("llServer"))
        val web = follow() as WebActivity
        // The agreement path is matched anywhere in the intent extras' text, and that text also
        // serves as the assertion message.
        assertTrue(web.intent.extras.toString(), web.intent.extras.toString().contains("/static/agreement-service.html"))
    }

    @Test
    fun fiveTapsOnTheSettingsTitleOpenTheEnvironmentSwitch() {
        val settings = settings("13800000001")
        val title = settings.v<View>("titleView")
        // Five taps on titleView open the environment dialog; fewer do not open it in this test.
        repeat(5) { click(title) }
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val env = dialog.findViewById<TextView>(idOf("tvEnv")).text.toString()
        // The current environment shown points at the mock server's local port.
        assertTrue(env, env.contains("127.0.0.1:${server.port()}"))
        click(dialog.findViewById(idOf("btnSave")))
        assertTrue("nothing picked, so 保存 keeps the dialog", dialog.isShowing)
        click(dialog.findViewById(idOf("btnCancel")))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun logOutFromSettingsReturnsToTheLoginScreen() {
        val settings = settings("13900002006")
        click(settings.v("btnLogout"))
        clickText("确认")
        assertFalse(UserInfoManager.isLogin())
        assertTrue(follow() is LoginActivity)
    }

    @Test
    fun accountCancellationIsSubmittedAndLogsOut() {
        val settings = settings("13900002007")
        click(settings.v("llAccountSafe"))
        val safe = follow() as AccountSafeActivity
        pause()
        click(safe.v("llUnRegister"))
        // Cancellation needs no confirm dialog: the toast is followed by a logout and the login
        // screen.
        waitForToast("注销账号已提交")
        assertFalse(UserInfoManager.isLogin())
        assertTrue(follow() is LoginActivity)
    }

    @Test
    fun bindTheInviterWhoseCodeTheTalentCentreShows() {
        val main = mineTab("13800000001")
        val centre = open("rallalor://business/publish/center")
        val code = waitFor(shown = { shownText(centre) }) {
            // "--" is shown before the code loads, so both blank text and "--" are waited past.
            centre.v<TextView>("tvPromotionCode").text.toString().takeIf { it.isNotBlank() && it != "--" }
        }
        click(settings(main).v("btnLogout"))
        clickText("确认")

        val settings = settings("13900002010")
        click(settings.v("llInviterLayout"))
        val inviter = follow() as MyInviterActivity
        waitFor { inviter.v<View>("etInviterCode").takeIf { it.isShown } }
        inviter.v<TextView>("etInviterCode").text = code
        click(inviter.v("tvSearch"))
        pause()
        waitForText(inviter, "演示达人")
        click(inviter.v("bindInviter"))
        waitForToast("绑定成功")
        // After binding, the code field and the bind button are hidden, while the inviter's name
        // and masked mobile stay shown.
        waitFor { inviter.v<View>("etInviterCode").takeIf { !it.isShown && !inviter.v<View>("bindInviter").isShown } }
        waitForText(inviter, "演示达人")
        // The inviter's mobile 13800000001 is shown masked as 138****0001.
        waitForText(inviter, "138****0001")
    }
}
