/*
 * Exercises the singleClick extension through performClick. getLastClickTime and setLastClickTime
 * read and move the stored last-click time, which opens or closes the throttle window without
 * waiting.
 */
package com.rallalor.base.extension

import android.view.View
import android.widget.CheckBox
import org.robolectric.RuntimeEnvironment
import com.rallalor.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClickGuardTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun secondClickWithinTheWindowIsDropped() {
        val view = View(context)
        var runs = 0
        // A 60 s window keeps the second click inside it, however slowly the test runs.
        view.singleClick(time = 60_000) { runs++ }

        view.performClick()
        view.performClick()

        assertEquals(1, runs)
    }

    @Test
    fun clickAfterTheWindowRunsAgain() {
        val view = View(context)
        var runs = 0
        view.singleClick(time = 800) { runs++ }

        view.performClick()
        // The guard compares with the stored time, so moving it back 1 s opens the window again.
        setLastClickTime(view, getLastClickTime(view) - 1_000)
        view.performClick()

        assertEquals(2, runs)
    }

    @Test
    fun checkableViewsAreNeverThrottled() {
        val box = CheckBox(context)
        var runs = 0
        box.singleClick(time = 60_000) { runs++ }

        box.performClick()
        box.performClick()

        assertEquals(2, runs)
    }

    @Test
    fun handWrittenGuardSharesTheTimeWithSingleClick() {
        val view = View(context)
        // A view that was never clicked starts at 0, so its first click falls outside any window.
        assertEquals(0L, getLastClickTime(view))
        var runs = 0
        view.singleClick(time = 60_000) { runs++ }

        // Stamping the current time by hand makes the next click count as a repeat;
        // view.lastClickTime must then read the same stored value.
        setLastClickTime(view, System.currentTimeMillis())
        view.performClick()

        assertEquals(0, runs)
        assertEquals(getLastClickTime(view), view.lastClickTime)
    }
}
