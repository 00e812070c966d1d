/*
 * Launches WebActivity with intent extras and checks three things. The url, title and
 * showTitleView fields are read from the extras. The title bar's visibility follows that flag and
 * later showTitleView/hideTitleView calls. Back with no web history finishes the page.
 */
package com.rallalor.common.web

import android.app.Application
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebActivityTest {

    /**
     * Builds the activity around an intent carrying the given extras, then runs it through setup
     * to the resumed state.
     */
    private fun launch(extras: Intent.() -> Unit): WebActivity {
        val intent = Intent(Intent.ACTION_VIEW).apply(extras)
        val controller = Robolectric.buildActivity(WebActivity::class.java, intent)
        // The theme is set before setup() creates the activity, so it is in place when the views
        // are inflated.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun routeParametersAreInjectedAndTheTitleBarFollowsThem() {
        val activity = launch {
            putExtra("url", "https://h5.app.example/#/pages/ClueCenter")
            putExtra("title", "线索中心")
            putExtra("showTitleView", false)
        }

        assertEquals("https://h5.app.example/#/pages/ClueCenter", activity.url)
        assertEquals("线索中心", activity.title)
        assertFalse(activity.showTitleView)
        val titleView = WebActivity.webTitleOf(activity)
        // showTitleView false leaves the title bar gone at launch.
        assertEquals(View.GONE, titleView.visibility)

        // H5 asks for the title bar through the JS bridge
        activity.showTitleView("标题")
        assertEquals(View.VISIBLE, titleView.visibility)
        assertEquals("标题", titleView.title)
        activity.hideTitleView()
        assertEquals(View.GONE, titleView.visibility)
    }

    @Test
    fun theTitleBarIsShownByDefaultAndBackWithoutHistoryClosesThePage() {
        // No showTitleView extra is given, so the flag is expected to default to true.
        val activity = launch { putExtra("url", "https://h5.app.example/") }

        assertTrue(activity.showTitleView)
        assertEquals(View.VISIBLE, WebActivity.webTitleOf(activity).visibility)
        // The container is expected to hold exactly one child.
        assertEquals(1, WebActivity.webViewContainerOf(activity).childCount)

        // A freshly loaded page has no history to go back to, so this call finishes the activity.
        WebActivity.goBackOrFinish(activity)
        assertTrue(activity.isFinishing)
    }
}
