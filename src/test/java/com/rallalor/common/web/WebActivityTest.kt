package com.rallalor.common.web

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.rallalor.common.web.config.WebViewConfig
import com.rallalor.common.web.config.WebViewConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebActivityTest {

    private fun launch(extras: Intent.() -> Unit): WebActivity {
        val intent = Intent(Intent.ACTION_VIEW).apply(extras)
        val controller = Robolectric.buildActivity(WebActivity::class.java, intent)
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
        assertEquals(View.GONE, titleView.visibility)

        // H5 asks for the title bar through the JS bridge
        activity.showTitleView("标题")
        assertEquals(View.VISIBLE, titleView.visibility)
        assertEquals("标题", titleView.title)
        activity.hideTitleView()
        assertEquals(View.GONE, titleView.visibility)
    }

    /** TBS 没有 X5 内核时在自身里放一个系统 WebView */
    private fun systemWebView(view: View): android.webkit.WebView? {
        if (view is android.webkit.WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) systemWebView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    @Test
    fun thePageLoadsTheUrlWithTheRegisteredJsBridge() {
        val bridge = Any()
        WebViewConfigManager.registerConfig(object : WebViewConfig {
            override fun getConfigName() = "WebActivityTest"
            override fun isEnabled() = true
            override fun getPriority() = 1
            override fun getJavascriptInterface(): Any = bridge
            override fun getJavascriptInterfaceName() = "WebActivityTestBridge"
        })

        val activity = launch { putExtra("url", "https://h5.app.example/#/pages/TalentTask") }

        val webView = systemWebView(WebActivity.webViewContainerOf(activity))!!
        assertEquals("https://h5.app.example/#/pages/TalentTask", shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).getJavascriptInterface("WebActivityTestBridge") === bridge)
    }

    @Test
    fun theTitleBarIsShownByDefaultAndBackWithoutHistoryClosesThePage() {
        val activity = launch { putExtra("url", "https://h5.app.example/") }

        assertTrue(activity.showTitleView)
        assertEquals(View.VISIBLE, WebActivity.webTitleOf(activity).visibility)
        assertEquals(1, WebActivity.webViewContainerOf(activity).childCount)

        WebActivity.goBackOrFinish(activity)
        assertTrue(activity.isFinishing)
    }
}
