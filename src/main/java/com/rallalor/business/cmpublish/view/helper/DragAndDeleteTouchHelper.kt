/*
 * Drag state lives in one flag, inDeleteZone. onSelectedChanged resets it, shows the zone and
 * calls adapter.onDragStart. onChildDraw recomputes it on every frame while the finger is down.
 * clearView reads it once on release, removes the item if it is set, and then hides the zone and
 * calls adapter.onDragEnd. The adapter owns the image list; this callback only reports moves, the
 * removal and the start and end of a drag.
 */
package com.rallalor.business.cmpublish.view.helper

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.cmpublish.adapter.DraggableImageUploadAdapter
import com.rallalor.business.cmpublish.view.DeleteZoneView

/**
 * Long-press drag for the note's image row: moving reorders the images, and releasing an image
 * whose centre was over the delete zone removes it. The zone shows only while dragging.
 */
class DragAndDeleteTouchHelper(
    private val adapter: DraggableImageUploadAdapter,
    private val deleteZoneView: DeleteZoneView
) : ItemTouchHelper.Callback() {

    /**
     * Reset at the start of a drag and again after release, so a true left over from one drag
     * cannot delete the image of the next.
     */
    private var inDeleteZone = false
    /**
     * The same Rect and array are reused on every frame, so drawing a drag allocates nothing.
     */
    private val zoneBounds = Rect()
    private val itemLocation = IntArray(2)

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // The add tile (and any position the adapter refuses) cannot be dragged.
        if (!adapter.shouldMove(viewHolder.bindingAdapterPosition)) return 0
        // Drag works in all four directions, and swipe flags are 0, so a fling never removes an
        // item.
        val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val to = target.bindingAdapterPosition
        // Checking the target keeps a dragged image from taking the place of a position the
        // adapter refuses; returning false leaves the order unchanged for this step.
        if (!adapter.shouldMove(to)) return false
        adapter.onItemMove(viewHolder.bindingAdapterPosition, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            inDeleteZone = false
            deleteZoneView.visibility = View.VISIBLE
            deleteZoneView.isActive = true
            deleteZoneView.isHighlighted = false
            adapter.onDragStart(viewHolder)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // After release, while the item animates back, the last computed value is kept, so the
        // settle animation cannot change what clearView acts on.
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG || !isCurrentlyActive) return
        // The item's on-screen centre, including the drag translation, is tested against the zone.
        val itemView = viewHolder.itemView
        itemView.getLocationOnScreen(itemLocation)
        // Example: an item drawn at screen x 100 with width 200 has its centre at x 200.
        val centerX = itemLocation[0] + itemView.width / 2
        val centerY = itemLocation[1] + itemView.height / 2
        // getGlobalVisibleRect returns false when the zone is not on screen, and then the item
        // never counts as inside it.
        inDeleteZone = deleteZoneView.getGlobalVisibleRect(zoneBounds) && zoneBounds.contains(centerX, centerY)
        deleteZoneView.isHighlighted = inDeleteZone
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val position = viewHolder.bindingAdapterPosition
        // A holder whose item has already left the adapter reports NO_POSITION, and then nothing
        // is removed.
        if (inDeleteZone && position != RecyclerView.NO_POSITION) {
            adapter.onItemDismiss(position)
        }
        inDeleteZone = false
        deleteZoneView.isHighlighted = false
        deleteZoneView.isActive = false
        deleteZoneView.visibility = View.GONE
        adapter.onDragEnd()
    }
}
