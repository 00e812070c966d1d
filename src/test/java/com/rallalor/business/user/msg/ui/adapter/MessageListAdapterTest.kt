/*
 * Binds one PROCEEDS message row and checks its two labelled amount texts. The holder is created
 * in a plain FrameLayout, using the view type the adapter gives for position 0, and is bound by
 * hand, so no RecyclerView is needed.
 */
package com.rallalor.business.user.msg.ui.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.rallalor.base.BaseApplication
import com.rallalor.business.user.R
import com.rallalor.business.user.msg.entity.MessageListItem
import com.rallalor.business.user.msg.entity.ProceedsInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A proceeds row of the message list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MessageListAdapterTest {

    @Test
    fun proceedsRowShowsThePointsAndOrderAmountUnderTheirLabels() {
        val adapter = MessageListAdapter("PROCEEDS") { _, _ -> }
        // Of the ProceedsInfo numbers, 3.2 is shown as the points value and 69.0 as the order
        // amount with a "¥" prefix. 5.5 appears in neither of these fields.
        val item = MessageListItem("m3", "推广收益到账", null, "2025-01-03 12:00:00", null, null, false,
            ProceedsInfo("INCOME", "推广", 5.5, 3.2, 69.0, 1), null)
        adapter.submitList(listOf(item))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        // The expected texts fix the label, a colon and a space before each value.
        assertEquals("积分值: 3.2", holder.itemView.findViewById<TextView>(R.id.tvProceedsAmount).text.toString())
        assertEquals("订单金额: ¥69.0", holder.itemView.findViewById<TextView>(R.id.tvOrderAmount).text.toString())
    }
}
