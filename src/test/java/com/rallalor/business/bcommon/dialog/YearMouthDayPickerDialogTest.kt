/*
 * Drives YearMouthDayPickerDialog under Robolectric. Each test builds an activity, opens the
 * dialog on a start date and an end date, and idles the main looper. It then drags the month wheel
 * with synthetic touch events and checks the month it settles on. The first test also presses
 * confirm and checks the pair of strings passed to the callback. The second checks that the wheel
 * does not scroll above its first month.
 */
package com.rallalor.business.bcommon.dialog

import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rallalor.base.BaseApplication
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.widget.view.WheelPickerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Calendar

/** The settlement records' date range picker sends the dates shown on its wheels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YearMouthDayPickerDialogTest {

    /**
     * January 31 has no day 31 in February, so after the start month moves to February the start
     * day ends up on February 28, the same day as the end.
     */
    @Test
    fun movingTheStartFromJanuary31ToFebruaryKeepsItInFebruary() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // clear() zeroes every field, the time of day included, so the date is exactly midnight
        // whenever the test runs.
        val start = Calendar.getInstance().apply { clear(); set(2025, Calendar.JANUARY, 31) }.time
        val end = Calendar.getInstance().apply { clear(); set(2025, Calendar.FEBRUARY, 28) }.time
        // Set by the confirm callback; if the callback never fires it stays null and the final
        // assertion fails.
        var picked: Pair<String, String>? = null
        val dialog = YearMouthDayPickerDialog(activity, start, end) { from, to -> picked = from to to }
        dialog.showDialog()
        // Runs whatever showDialog posted to the main looper before the wheel is looked up and
        // touched.
        shadowOf(Looper.getMainLooper()).idle()

        // one item up on the month wheel, as a finger drags it: January to February
        val wheel = dialog.findViewById<WheelPickerView>(R.id.wheel_month)
        // The test expects 40dp rows, converted with the system display metrics, so a drag of one
        // such height moves the wheel by exactly one item.
        val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, android.content.res.Resources.getSystem().displayMetrics)
        val t = SystemClock.uptimeMillis()
        // The finger goes down two rows from the top and moves up by one row height; pushing the
        // content upward advances the wheel from January to February.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, itemHeight * 2, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, itemHeight, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, itemHeight, 0))
        // idleFor advances the looper clock by 500 ms, so any fling or snap has finished before
        // the selection is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("2月", wheel.getSelectedItem())

        dialog.findViewById<TextView>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The start is formatted at the day's first second and the end at its last second, both on
        // February 28.
        assertEquals("2025-02-28 00:00:00" to "2025-02-28 23:59:59", picked)
    }

    /**
     * A downward drag asks for the month before January, which this wheel does not list, so the
     * selection must stay on 1月.
     */
    @Test
    fun draggingTheMonthWheelDownPastJanuaryStaysOnJanuary() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val start = Calendar.getInstance().apply { clear(); set(2025, Calendar.JANUARY, 15) }.time
        val end = Calendar.getInstance().apply { clear(); set(2025, Calendar.FEBRUARY, 28) }.time
        val dialog = YearMouthDayPickerDialog(activity, start, end) { _, _ -> }
        dialog.showDialog()
        shadowOf(Looper.getMainLooper()).idle()

        // one item down on the month wheel, above its first month
        val wheel = dialog.findViewById<WheelPickerView>(R.id.wheel_month)
        val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, android.content.res.Resources.getSystem().displayMetrics)
        val t = SystemClock.uptimeMillis()
        // The finger goes down one row from the top and ends two rows down, the reverse of the
        // first test's drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, itemHeight, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, itemHeight * 2, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, itemHeight * 2, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("1月", wheel.getSelectedItem())
    }
}
