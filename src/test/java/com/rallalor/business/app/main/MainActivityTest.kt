/*
 * Builds MainActivity directly under Robolectric, with the application taken from the manifest,
 * and checks two start-ups. In the first, the privacy agreement has not been accepted yet and the
 * user declines it. In the second, the agreement was already accepted, a session is saved, and the
 * therouter_path extra names the tab to open. start() takes the activity to resumed and then runs
 * the main looper until it is idle, and tearDown clears the session after each test.
 */
package com.rallalor.business.app.main

import android.content.Intent
import android.os.Looper
import android.view.View
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.app.BusinessApplication
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.user.entity.LoginResponse
import com.rallalor.business.maintab.main.tab.exam.ui.ExaminationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app starts (BusinessApplication from the manifest, its Hilt component) on MainActivity,
 * which asks for the privacy agreement before the rest of the start-up runs.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() {
        UserInfoManager.clearUserTokenInfo()
    }

    private fun start(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        // setup() takes the activity to resumed; idling the main looper afterwards runs the work
        // posted during start-up before the test looks at the window.
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The agreement dialog's views are looked up through the activity window's decor view; the
     * result is null when no view has that id.
     */
    private fun dialogView(activity: MainActivity, id: Int): View? =
        activity.window.decorView.findViewById(id)

    @Test
    fun disagreeingClosesTheApp() {
        val activity = start()

        val disagree = dialogView(activity, R.id.tvDisagree)!!
        // A view that is shown and has a non-zero size is one a user could tap, not just one that
        // exists in the layout.
        assertTrue("$disagree is shown and has a size", disagree.isShown && disagree.width > 0 && disagree.height > 0)
        disagree.performClick()

        assertTrue(activity.isFinishing)
        // Declining leaves the stored flag false; false is also the default read here when no
        // value was saved.
        assertEquals(false, SpUtils.getData("privacy_agreement_accepted", false))
    }

    @Test
    fun aTabRouteOpensThatTabWithoutAskingAgain() {
        // With the flag stored as accepted, the start-up should not ask for the agreement.
        SpUtils.saveData("privacy_agreement_accepted", true)
        // Logged out, the bottom bar would send a tab tap to the login screen instead.
        UserInfoManager.saveUserTokenInfo(LoginResponse("a", "r", 6_000_000L, 600_000L))
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("therouter_path", "rallalor://business/main/exam")

        val activity = start(intent)

        assertTrue(activity.getCurrentFragment() is ExaminationFragment)
        // A missing btnAgree counts as not shown.
        assertFalse(dialogView(activity, R.id.btnAgree)?.isShown ?: false)
    }
}
