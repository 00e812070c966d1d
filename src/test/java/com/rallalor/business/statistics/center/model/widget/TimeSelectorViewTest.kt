/*
 * Checks TimeSelectorView's buttons, which are found by TimeType ordinal under llTimeButtons. A
 * click reports a TimeSelectorData to the listener: the 30-day choice gives a window of exactly 30
 * days in milliseconds, and ALL gives no start time. setSelectedTimeType for CUSTOM relabels the
 * custom button with the given text, leaves the other buttons' labels alone and reports nothing.
 */
package com.rallalor.business.statistics.center.model.widget

import android.view.ViewGroup
import android.widget.TextView
import com.rallalor.base.BaseApplication
import com.rallalor.business.statistics.R
import com.rallalor.business.statistics.center.model.TimeSelectorData
import com.rallalor.business.statistics.center.model.TimeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The time selector of the statistics tabs: one button per range, rolling windows ending now. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TimeSelectorViewTest {
    private val view = TimeSelectorView(RuntimeEnvironment.getApplication())
    private val picked = mutableListOf<TimeSelectorData>()

    /**
     * Relies on the children of llTimeButtons being one TextView per TimeType in declaration
     * order. Reordering either side would make this lookup hit the wrong button.
     */
    private fun button(type: TimeType): TextView =
        view.findViewById<ViewGroup>(R.id.llTimeButtons)!!.getChildAt(type.ordinal) as TextView

    @Test
    fun thirtyDaysIsAWindowEndingNowAndAllHasNoBounds() {
        view.setOnTimeSelectedListener { picked.add(it) }

        button(TimeType.THIRTY_DAYS).performClick()
        button(TimeType.ALL).performClick()

        val month = picked[0]
        assertEquals(TimeType.THIRTY_DAYS, month.timeType)
        // 30 days is 2,592,000,000 ms, and the assertion needs the difference to be exactly that,
        // with no calendar or clock drift between the two ends.
        assertEquals(TimeUnit.DAYS.toMillis(30), month.endTime!! - month.startTime!!)
        assertEquals(TimeType.ALL, picked[1].timeType)
        assertNull(picked[1].startTime)
        assertTrue(button(TimeType.ALL).isSelected)
    }

    @Test
    fun aCustomRangeShowsItsDatesOnTheCustomButton() {
        view.setOnTimeSelectedListener { picked.add(it) }

        view.setSelectedTimeType(TimeType.CUSTOM, "3月5日 - 3月9日")

        assertEquals("3月5日 - 3月9日", button(TimeType.CUSTOM).text.toString())
        assertEquals(TimeType.SEVEN_DAYS.displayName, button(TimeType.SEVEN_DAYS).text.toString())
        assertTrue(picked.isEmpty())
    }
}
