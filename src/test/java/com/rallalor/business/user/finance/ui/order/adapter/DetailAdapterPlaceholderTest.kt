/*
 * Checks three paging adapters: once an empty first page has shown a placeholder row, a later
 * page's rows must replace it rather than sit beside it. Each test lays out an unattached
 * RecyclerView at 1080 by 1920 before and after adding a page, then counts the laid-out children.
 */
package com.rallalor.business.user.finance.ui.order.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.BaseApplication
import com.rallalor.business.user.finance.entity.CommissionDetailEntity
import com.rallalor.business.user.finance.entity.OrderDetailEntity
import com.rallalor.business.user.finance.entity.RewardOrderGroupEntity
import com.rallalor.business.user.finance.ui.center.adapter.CommissionDetailAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The placeholder of an empty first page gives way to the rows of a later page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DetailAdapterPlaceholderTest {

    /**
     * Returns the child count after the second layout. With two items added, 2 means the
     * placeholder is gone and 3 means it stayed.
     */
    private fun laidOut(adapter: RecyclerView.Adapter<*>, showEmpty: () -> Unit, addPage: () -> Unit): Int {
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Measuring and laying out by hand makes the list create its rows without a window. The
        // size only needs to hold a few rows.
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        // The first layout binds the placeholder, so the second layout shows whether adding the
        // page removed it.
        showEmpty()
        layOut()
        addPage()
        layOut()
        return list.childCount
    }

    @Test
    fun incomeRowsAddedAfterAnEmptyFirstPageReplaceThePlaceholder() {
        val adapter = IncomeDetailAdapter {}
        // updateData with an empty list is the empty first page, and addData is the page that
        // follows.
        assertEquals(2, laidOut(adapter, { adapter.updateData(emptyList()) }) {
            adapter.addData(listOf(RewardOrderGroupEntity("2025-01-03", "2.0", 1), RewardOrderGroupEntity("2025-01-04", "1.0", 1)))
        })
    }

    @Test
    fun ordersAddedAfterAnEmptyFirstPageReplaceThePlaceholder() {
        val adapter = OrderDetailAdapter {}
        assertEquals(2, laidOut(adapter, { adapter.updateData(emptyList()) }) {
            adapter.addData(listOf("O20250103001", "O20250103002").map {
                // Refund fields are null, so both rows are plain orders.
                OrderDetailEntity(orderNo = it, shopName = "豆语咖啡", refundType = null, refundAmount = null, refundPv = null)
            })
        })
    }

    @Test
    fun commissionDaysAddedAfterAnEmptyFirstPageReplaceThePlaceholder() {
        val adapter = CommissionDetailAdapter {}
        assertEquals(2, laidOut(adapter, { adapter.updateData(emptyList()) }) {
            // Two commission days, so the expected count of 2 leaves no room for a leftover
            // placeholder.
            adapter.addData(listOf(CommissionDetailEntity("5.5", "2025-01-03", 1), CommissionDetailEntity("2.0", "2025-01-04", 1)))
        })
    }
}
