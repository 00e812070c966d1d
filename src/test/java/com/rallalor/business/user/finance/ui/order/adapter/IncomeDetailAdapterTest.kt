package com.rallalor.business.user.finance.ui.order.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.BaseApplication
import com.rallalor.business.user.finance.entity.RewardOrderGroupEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The placeholder of an empty first page gives way to the rows of a later page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class IncomeDetailAdapterTest {

    @Test
    fun aPageAddedAfterAnEmptyFirstPageReplacesThePlaceholder() {
        val adapter = IncomeDetailAdapter {}
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        adapter.updateData(emptyList())
        layOut()

        adapter.addData(listOf(RewardOrderGroupEntity("2025-01-03", "2.0", 1), RewardOrderGroupEntity("2025-01-04", "1.0", 1)))
        layOut()

        assertEquals(2, list.childCount)
    }
}
