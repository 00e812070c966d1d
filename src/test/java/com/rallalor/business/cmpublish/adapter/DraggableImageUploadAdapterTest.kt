/*
 * Tests DraggableImageUploadAdapter under Robolectric. Each test fills the adapter with items from
 * images(), then moves, dismisses or removes rows and checks what onReorder reported or what the
 * adapter now holds. Below nine images row 0 is the add tile, so each image's row is its list
 * index plus one. At nine there is no tile, and rows equal indices. The last test lays the rows
 * out in a real RecyclerView, so that a delete tap goes through a bound view holder.
 */
package com.rallalor.business.cmpublish.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.rallalor.business.cmpublish.R
import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.model.UploadImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The note's picked images, reordered or removed; below nine the first row is the add tile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DraggableImageUploadAdapterTest {
    /**
     * The last onReorder report, as whether an image was removed and the paths in their new order;
     * null means no report since the last reset.
     */
    private var reordered: Pair<Boolean, List<String>>? = null
    private val adapter = DraggableImageUploadAdapter({}, {}, {}, {}).apply {
        onReorder = { removed, list -> reordered = removed to list.map { it.filePath } }
    }

    /**
     * Paths run from /img/1.jpg to /img/count.jpg, so an order can be checked by name.
     */
    private fun images(count: Int) = (1..count).map { UploadImageItem("/img/$it.jpg") }

    @Test
    fun belowNineTheAddTileStaysFirstAndMovesUseImagePositions() {
        adapter.updateData(images(3))
        assertEquals(4, adapter.itemCount)
        assertFalse(adapter.shouldMove(0))
        // Rows 1 and 3 hold images 0 and 2, and the report shows those two swapped: 3, 2, 1.
        adapter.onItemMove(1, 3)
        assertEquals(false to listOf("/img/3.jpg", "/img/2.jpg", "/img/1.jpg"), reordered)
        // A move onto the add tile is ignored.
        reordered = null
        adapter.onItemMove(1, 0)
        assertEquals(null, reordered)
        // After the swap, row 2 still holds /img/2.jpg, so dismissing it leaves 3 and 1 and
        // reports a removal.
        adapter.onItemDismiss(2)
        assertEquals(true to listOf("/img/3.jpg", "/img/1.jpg"), reordered)
    }

    @Test
    fun atNineThereIsNoAddTile() {
        adapter.updateData(images(9))
        assertEquals(9, adapter.itemCount)
        assertTrue(adapter.shouldMove(0))
        // With no add tile, row 0 is an image, so dismissing it leaves eight.
        adapter.onItemDismiss(0)
        assertEquals(8, reordered!!.second.size)
    }

    @Test
    fun removingOneOfNineNotifiesTheAddTileComingBack() {
        adapter.updateData(images(9))
        var shown = adapter.itemCount
        // shown follows the notified rows: 9 rows, minus one removed image, plus the returning add
        // tile, gives 9, which matches itemCount.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { shown -= itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += itemCount }
        })
        adapter.onItemDismiss(4)
        assertEquals(adapter.itemCount, shown)
    }

    @Test
    fun removeItemBelowNineRemovesTheImageShownAtThatRow() {
        adapter.updateData(images(3))
        // Row 1 is the first image, after the add tile.
        adapter.removeItem(1)
        assertEquals(listOf("/img/2.jpg", "/img/3.jpg"), adapter.data.map { it.filePath })
    }

    @Test
    fun aDeleteTapAfterAMoveNamesTheImageNowInThatRow() {
        var deleted = -1
        val tapped = DraggableImageUploadAdapter({}, { deleted = it }, {}, {})
        tapped.updateData(images(3))
        val list = RecyclerView(ApplicationProvider.getApplicationContext()).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = tapped
        }
        // A fixed 2000 by 400 layout gives the rows view holders; it is repeated after the move so
        // they rebind.
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 2000, 400)
        }
        layOut()
        // The second and third images swap: row 1 now shows /img/2.jpg, list index 0.
        tapped.onItemMove(2, 1)
        layOut()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivDelete).performClick()
        // The callback gets a list index, and it must name the image now shown in row 1.
        assertEquals("/img/2.jpg", tapped.data[deleted].filePath)
    }
}
