/*
 * Checks how Navigation.to turns a link into a started activity. Web links and html paths open
 * WebActivity with url, title and an optional title-bar flag. Registered route links open their
 * mapped class, and only the main page clears the task. Null or unknown links start nothing.
 * Routes are added to TheRouter's RouteMap before each test, and each check reads the intent
 * Robolectric recorded from the calling activity.
 */
package com.rallalor.common.arouter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.therouter.router.RouteItem
import com.therouter.router.RouteMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationTest {

    /**
     * A resumed activity serves as the caller, and its shadow records each startActivity so
     * started() can read it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun routes() {
        // Maps the web route and two link routes to class names. The assertions compare the
        // started intent's component against these names.
        RouteMap.addRouteItem(RouteItem(BaseComRouterPath.WEB, "com.rallalor.common.web.WebActivity", "web"))
        RouteMap.addRouteItem(RouteItem("rallalor://business/main", "com.rallalor.business.app.main.MainActivity", "main"))
        RouteMap.addRouteItem(RouteItem("rallalor://business/setting", "com.rallalor.business.user.setting.ui.SettingActivity", "setting"))
    }

    /**
     * Takes the next recorded intent, so each call consumes one. Null means nothing was started.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun anHttpLinkOpensTheWebPageWithUrlTitleAndTitleBarFlag() {
        // The bundle's showTitleView entry is expected to be copied into the intent, and the last
        // argument becomes the title extra.
        Navigation.to("https://h5.app.example/#/pages/TalentTask", activity, Bundle().apply { putBoolean("showTitleView", false) }, "任务")

        val intent = started()!!
        assertEquals("com.rallalor.common.web.WebActivity", intent.component!!.className)
        assertEquals("https://h5.app.example/#/pages/TalentTask", intent.getStringExtra("url"))
        assertEquals("任务", intent.getStringExtra("title"))
        assertFalse(intent.getBooleanExtra("showTitleView", true))
    }

    @Test
    fun aBareHtmlPathAlsoOpensTheWebPageAndNoBundleLeavesTheTitleBarFlagUnset() {
        // A path with no scheme and an uppercase .HTML ending still opens the web page, so the
        // extension check must ignore case.
        Navigation.to("/static/agreement.HTML", activity)

        val intent = started()!!
        assertEquals("/static/agreement.HTML", intent.getStringExtra("url"))
        assertFalse(intent.hasExtra("showTitleView"))
    }

    @Test
    fun theMainPageIsOpenedOnAClearedTaskAndOtherRoutesAreNot() {
        Navigation.to("rallalor://business/main", activity)
        val main = started()!!
        // Both CLEAR_TASK and NEW_TASK are set, so the main page replaces whatever back stack
        // exists.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        Navigation.to("rallalor://business/setting", activity, Bundle().apply { putString("from", "mine") })
        val setting = started()!!
        // An ordinary route gets no CLEAR_TASK flag, but its bundle extras are passed through.
        assertEquals(0, setting.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("mine", setting.getStringExtra("from"))
    }

    @Test
    fun nullOrUnknownLinksDoNothing() {
        Navigation.to(null, activity)
        Navigation.to("ftp://files.example/a.apk", activity)

        // Neither call recorded an intent.
        assertNull(started())
    }
}
