/*
 * Tests WebViewCacheHolder's idle-time preloading. After init, one WebView is built once the main
 * looper goes idle. Acquiring that view points its MutableContextWrapper at the activity and
 * empties the cache, and the next idle pass builds a replacement.
 */
package com.rallalor.common.web.view

import android.app.Activity
import android.app.Application
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewCacheHolderTest {

    /** 空闲处理在处理完一条消息、队列变空时才执行，和真机一样 */
    private fun runMainLoopUntilIdle() {
        Handler(Looper.getMainLooper()).post {}
        // Runs the posted message and then the idle pass that follows it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWebViewMadeWhileIdleIsHandedToThePageWithThePagesContextAndThenReplaced() {
        WebViewCacheHolder.init(RuntimeEnvironment.getApplication())
        runMainLoopUntilIdle()
        // Exactly one view is preloaded after the first idle pass.
        assertEquals(1, WebViewCacheHolder.cachedCount)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = WebViewCacheHolder.acquireWebViewInternal(activity)
        // The view was preloaded after init with the application, yet its wrapper now has the
        // activity as its base context.
        assertSame(activity, (first.context as MutableContextWrapper).baseContext)
        assertEquals(0, WebViewCacheHolder.cachedCount)

        runMainLoopUntilIdle()
        assertEquals(1, WebViewCacheHolder.cachedCount)
        // The refilled cache holds a new instance, not the one already handed out.
        assertNotSame(first, WebViewCacheHolder.acquireWebViewInternal(activity))
    }
}
