/*
 * Checks that TalentJuniorAdapter's change notifications keep a RecyclerView's row count right
 * when an empty first page is followed by an appended page. The observer rebuilds the count from
 * onChanged, insertions and removals alone. Any notice that leaves out the placeholder's removal
 * therefore shows up as a count that is off by one.
 */
package com.rallalor.business.cmpublish.talentagent.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.talentagent.entity.PromotersBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The juniors' list: the placeholder row of an empty first page, then pages appended. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TalentJuniorAdapterTest {

    @Test
    fun aPageAppendedAfterTheEmptyPlaceholderIsNotifiedAsReplacingIt() {
        val adapter = TalentJuniorAdapter {}
        // The rows a RecyclerView counts from the adapter's notifications.
        var rows = 0
        // Only these three callbacks are counted, so a range-changed notice would leave rows as it
        // is.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        adapter.updateData(emptyList())
        // An empty first page still shows one placeholder row.
        assertEquals(1, rows)
        adapter.addData(listOf(PromotersBean(nickName = "一"), PromotersBean(nickName = "二")))
        assertEquals(2, adapter.itemCount)
        // With two juniors the adapter has 2 rows, not 3. The placeholder's removal must be
        // notified, or rows would read 3.
        assertEquals(adapter.itemCount, rows)
    }
}
