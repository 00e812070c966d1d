/*
 * Checks the text colour that StatisticsItemAdapter gives the growth rate. The isNoteData flag and
 * the item's positive flag choose among the green, orange and hint colours. rateColour binds one
 * item into a holder created under a bare FrameLayout and reads the current colour of
 * tv_growth_rate.
 */
package com.rallalor.business.statistics.center.model.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.rallalor.base.BaseApplication
import com.rallalor.business.statistics.R
import com.rallalor.business.statistics.center.model.StatisticsItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Growth is green on note figures, orange on order figures, and a fall is grey on both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class StatisticsItemAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A new adapter on each call keeps one case's flag and item from reaching the next case. The
     * single item is always at position 0, and its view type is taken from the adapter itself.
     */
    private fun rateColour(isNoteData: Boolean, item: StatisticsItem): Int {
        val adapter = StatisticsItemAdapter(isNoteData)
        adapter.updateData(listOf(item))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView.findViewById<TextView>(R.id.tv_growth_rate)!!.currentTextColor
    }

    @Test
    fun growthColourFollowsTheKindOfFigureAndItsDirection() {
        val up = StatisticsItem("浏览", "40", "+12.5%", true)
        val down = StatisticsItem("订单量", "2", "-3.0%", false)

        assertEquals(context.getColor(R.color.green_success), rateColour(true, up))
        assertEquals(context.getColor(R.color.orange_warning), rateColour(false, up))
        assertEquals(context.getColor(R.color.text_hint), rateColour(true, down))
        assertEquals(context.getColor(R.color.text_hint), rateColour(false, down))
    }
}
