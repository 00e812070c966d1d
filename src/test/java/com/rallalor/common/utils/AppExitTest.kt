/*
 * Tests AppExit's double-back exit. The first back press shows a toast and opens a pending window
 * of EXIT_INTERVAL ms. A second press inside that window finishes the activity. Once the main
 * looper clock passes the window, the pending state clears. AppExit keeps its state across tests,
 * so teardown lets any pending window expire.
 */
package com.rallalor.common.utils

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.rallalor.common.CommonResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppExitTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun letThePendingExitExpire() {
        // Advancing one millisecond past the interval leaves isExitPending false for whichever
        // test runs next.
        shadowOf(Looper.getMainLooper()).idleFor(AppExit.EXIT_INTERVAL + 1, TimeUnit.MILLISECONDS)
    }

    @Test
    fun firstBackOnlyWarnsAndSecondBackWithinTheIntervalFinishes() {
        AppExit.onBackPressed(activity)

        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(CommonResources.string.base_app_exit_one_more_press), ShadowToast.getTextOfLatestToast())

        // This stops 500 ms before the window closes, so the second press still counts as the
        // confirming one.
        shadowOf(Looper.getMainLooper()).idleFor(AppExit.EXIT_INTERVAL - 500, TimeUnit.MILLISECONDS)
        AppExit.onBackPressed(activity)

        assertTrue(activity.isFinishing)
        assertFalse(AppExit.isExitPending)
    }

    @Test
    fun backAfterTheIntervalWarnsAgainInsteadOfFinishing() {
        AppExit.onBackPressed(activity)
        shadowOf(Looper.getMainLooper()).idleFor(AppExit.EXIT_INTERVAL + 1, TimeUnit.MILLISECONDS)
        assertFalse(AppExit.isExitPending)

        AppExit.onBackPressed(activity)

        assertFalse(activity.isFinishing)
        assertTrue(AppExit.isExitPending)
        // Each press that starts a new window shows a warning toast, so two warnings make a count
        // of 2.
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
