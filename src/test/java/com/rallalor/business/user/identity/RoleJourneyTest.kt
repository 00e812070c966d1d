/*
 * Drives the role application flow end to end through real activities: it logs in with a mobile,
 * opens screens by deep link, fills the real-name form, picks a role and accepts its agreement.
 * The helpers reach, submitIdentity and chooseRole are shared by the three tests, and each test
 * logs in with its own mobile. The steps must run in their on-screen order: identity before
 * agreement, and agreement before the study step.
 */
package com.rallalor.business.user.identity

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.user.UserJourney
import com.rallalor.business.user.identity.ui.AgreementSignActivity
import com.rallalor.business.user.identity.ui.IdentityVerifyActivity
import com.rallalor.business.user.identity.ui.QualificationApplyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** From the start: apply for a role, real-name check (the mobile check of the stand-in), sign the agreement. */
class RoleJourneyTest : UserJourney() {

    /**
     * Keeps following newly started activities until one of type T is open and not finishing, then
     * returns the last such screen. Skipping finishing screens means a page that is closing, such
     * as the agreement page after signing, is never returned. The shown lambda lists the simple
     * class names of all screens.
     */
    private inline fun <reified T : Activity> reach(): T =
        waitFor(shown = { screens.joinToString { it.javaClass.simpleName } }) { follow(); screens.filterIsInstance<T>().lastOrNull { !it.isFinishing } }

    /** Fills the real-name form (the ID-card photo OCR is a vendor service the stand-in refuses) and submits it. */
    private fun submitIdentity(verify: Activity, name: String, idCard: String) {
        verify.type("etName", name)
        verify.type("etIdCard", idCard)
        // The agreement box is ticked before rightBtn, the form's submit button, is pressed.
        verify.tick("cbAgreement")
        click(verify.v("rightBtn"))
    }

    private fun chooseRole(roleName: String): QualificationApplyActivity {
        // The role list fills in after the page opens, so the test waits for the role's name to be
        // rendered before clicking it.
        val apply = open("rallalor://business/qualification/apply") as QualificationApplyActivity
        clickText(waitForText(apply, roleName), roleName)
        return apply
    }

    @Test
    fun realNameIsCheckedStoredAndShownBack() {
        login("13900003001")
        val verify = open("rallalor://business/identity/verify")
        // The verify page pre-fills the logged-in mobile. Spaces are stripped because the number
        // can be shown grouped, as "139 0000 2005" is elsewhere.
        assertEquals("13900003001", verify.v<TextView>("etPhone").text.toString().replace(" ", ""))
        submitIdentity(verify, "王实名", "110101199208153419")
        waitForText(verify, "实名认证成功")

        val again = open("rallalor://business/identity/verify")
        // Reopening loads the stored name after the page starts, so the test waits for it. The
        // disabled field then shows that a verified name cannot be edited again.
        waitFor { again.v<TextView>("etName").text.toString().takeIf { it == "王实名" } }
        assertFalse(again.v<View>("etName").isEnabled)
    }

    @Test
    fun signingTheRoleAgreementAppliesForTheRole() {
        login("13900003002")
        submitIdentity(open("rallalor://business/identity/verify"), "赵签约", "320502198703221020")
        // The form was opened by deep link and is the newest screen, so the success text is
        // awaited there.
        waitForText(screens.last(), "实名认证成功")

        chooseRole("推广达人")
        val sign = reach<AgreementSignActivity>()
        // Identity was verified before the role was chosen, so llIdentitySucc is not shown here.
        // In the third test, where identity is passed on the way, the same block is shown.
        assertFalse(sign.v<View>("llIdentitySucc").isShown)
        clickText(sign.window.decorView, "我已充分阅读")

        val applied = reach<QualificationApplyActivity>()
        waitForText(applied, "开始学习")
        // Signing closes the agreement page and returns to the apply page, which now offers
        // "开始学习".
        assertTrue(sign.isFinishing)
    }

    @Test
    fun applyingForARoleLeadsThroughIdentityAndAgreementToStudy() {
        login("13900003003")
        val apply = chooseRole("推广达人")
        // Clicking the requirement row for real name and age 18 or over leads into identity
        // verification.
        click(waitForText(apply, "实名认证，且≥18岁"))

        submitIdentity(reach<IdentityVerifyActivity>(), "钱申请", "440305199111115638")
        val sign = reach<AgreementSignActivity>()
        assertTrue(sign.v<View>("llIdentitySucc").isShown)
        clickText(sign.window.decorView, "我已充分阅读")

        val applied = reach<QualificationApplyActivity>()
        click(waitForText(applied, "开始学习"))
        // the study centre is the main screen's training tab
        val main = reach<MainActivity>()
        waitForText(main, "推广达人上岗学习")
    }
}
