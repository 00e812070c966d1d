/*
 * Builds a SingleChoiceView on the Robolectric application with one question and two options, and
 * records what its listener reports. A selection set in code highlights the first option's child
 * without reporting, and null clears it. After setCanClick(false), a click on an option neither
 * selects it nor reports.
 */
package com.rallalor.business.study.exam.view

import com.rallalor.base.BaseApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The option list of an exam being answered and of the answer analysis (which shows it read-only). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SingleChoiceViewTest {
    private val view = SingleChoiceView(RuntimeEnvironment.getApplication()).apply {
        setData("收益按什么计算？", listOf("浏览量", "订单PV"))
    }

    @Test
    fun restoredAnswerHighlightsWithoutReportingAndNullClears() {
        val picked = mutableListOf<String>()
        view.setOnOptionSelectedListener { picked += it }

        // The option text given here is the first option, which is child 0 of the view.
        view.setSelection("浏览量")
        assertTrue(view.getChildAt(0).isSelected)
        view.setSelection(null)

        assertFalse(view.getChildAt(0).isSelected)
        assertTrue(picked.isEmpty())
    }

    @Test
    fun reviewModeIgnoresTaps() {
        val picked = mutableListOf<String>()
        view.setOnOptionSelectedListener { picked += it }
        view.setCanClick(false)

        // performClick runs the child's click listener as a tap would.
        view.getChildAt(0).performClick()

        assertTrue(picked.isEmpty())
        assertFalse(view.getChildAt(0).isSelected)
    }
}
