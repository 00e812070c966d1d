package com.rallalor.business.cmpublish.view.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.cmpublish.adapter.NotePublishMultiTypeAdapter

/**
 * Long-press drag that reorders the note's linked products and group-buys vertically.
 * onSortFinished runs once a drag ends, so the new order can be saved.
 */
class ProductDragSortHelper(
    private val adapter: NotePublishMultiTypeAdapter,
    private val onSortFinished: () -> Unit = {}
) : ItemTouchHelper.Callback() {

    private var moved = false

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
        adapter.onItemMove(from, to)
        moved = true
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // A long press without a move changes nothing, so nothing is saved.
        if (moved) {
            moved = false
            onSortFinished()
        }
    }
}
