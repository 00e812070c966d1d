/*
 * Changes the password and then the mobile from Account safe, each confirmed with SMS codes, and
 * checks that both end the session. accountSafe logs in and opens the page from settings. typeCode
 * sends a code and types it once the send has been accepted. The mobile change needs real-name
 * verification first, then verifies the old number, moves the page to the new number's step,
 * verifies that number, and logs in with it.
 */
package com.rallalor.business.user.psd

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.view.bottomnav.BottomNavView
import com.rallalor.business.user.AccountJourney
import com.rallalor.business.user.psd.ui.ChangeAccountOrPsdActivity
import com.rallalor.business.user.setting.ui.AccountSafeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import server.StandIn

/** Setting → Account safe → change the mobile or the password with SMS codes. */
class PsdJourneyTest : AccountJourney() {

    private fun accountSafe(mobile: String): AccountSafeActivity {
        val settings = settings(mobile)
        click(settings.v("llAccountSafe"))
        return follow() as AccountSafeActivity
    }

    /** Sends a code to the mobile in the page's phone field and types it when the countdown shows. */
    private fun typeCode(page: Activity, mobile: String) {
        assertEquals("获取验证码", page.v<TextView>("btnSendCode").text.toString())
        click(page.v("btnSendCode"))
        // The code is typed only when smsCode has one for this mobile and btnSendCode is disabled,
        // which shows that this send was accepted.
        page.v<TextView>("etCode").text =
            waitFor(shown = { "${shownText(page)} toasts: ${toasts()}" }) { StandIn.smsCode(server, mobile)?.takeIf { !page.v<View>("btnSendCode").isEnabled } }
    }

    @Test
    fun changePasswordWithACodeToTheBoundMobile() {
        val mobile = "13900002005"
        val safe = accountSafe(mobile)
        click(safe.v("llPsd"))
        val page = follow() as ChangeAccountOrPsdActivity
        waitForText(page, "重置密码")
        // The bound mobile is shown grouped 3-4-4.
        waitForText(page, "139 0000 2005")
        typeCode(page, mobile)
        click(page.v("btnNext"))
        waitFor { page.v<View>("etNewPwd").takeIf { it.isShown } }
        page.v<TextView>("etNewPwd").text = "NewPass77"
        page.v<TextView>("etConfirmPwd").text = "NewPass77"
        click(page.v("btnConfirm"))
        waitForToast("密码重置成功")
        // A successful reset leaves the user logged out.
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun changeTheMobileAfterRealNameThenLogInWithTheNewOne() {
        val old = "13900002003"
        val new = "13900002004"
        val safe = accountSafe(old)
        click(safe.v("llMobile"))
        // Without a real name, llMobile shows this prompt instead of opening the change page.
        waitForText(safe, "实名后才能修改手机号")
        clickText("去实名")
        val verify = follow()!!
        verify.v<TextView>("etName").text = "张三"
        verify.v<TextView>("etIdCard").text = "11010519491231002X"
        // The phone field is set to the current mobile, 13900002003.
        verify.v<TextView>("etPhone").text = old
        verify.v<CompoundButton>("cbAgreement").isChecked = true
        clickText("提交认证")
        waitForText(verify, "实名认证成功")

        pause()
        click(safe.v("llMobile"))
        // follow yields null until the change page has started, so it is waited on.
        val page = waitFor { follow() } as ChangeAccountOrPsdActivity
        waitForText(page, "修改手机号")
        typeCode(page, old)
        click(page.v("btnNext"))
        // Once btnNext reads "确定", the page is on its second step, where the new mobile is
        // entered.
        waitFor { page.v<TextView>("btnNext").text.toString().takeIf { it == "确定" } }
        page.v<TextView>("etPhone").text = new
        pause()
        typeCode(page, new)
        click(page.v("btnNext"))
        waitForToast("手机号修改成功")
        assertFalse(UserInfoManager.isLogin())

        val main = login(new) as MainActivity
        click(main.findViewById<BottomNavView>(idOf("bottom_nav")).getMineView())
        // The new mobile still shows "用户2003", the old mobile's name, so the same account moved to
        // the new number rather than a new one being registered.
        waitForText(main, "用户2003")
    }
}
