/*
 * Lets the user drag images in a RecyclerView to reorder them, or drop one on a delete zone to
 * remove it. An ItemTouchHelper callback attached from init drives the whole flow. When a drag
 * starts, it hides the real item, draws the item's image into a floating ImageView on the drag
 * layer and shows the delete zone. On each draw pass it moves that copy and tests the copy's
 * center against the zone. When the drag ends, clearView removes the copy, deletes the item if its
 * center ever entered the zone, and resets the shared drag state. setDragLayer must be called
 * before a drag for the floating copy to appear.
 */
package com.rallalor.business.cmpublish.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.adapter.DraggableImageUploadAdapter

/**
 * onDeleteCallback receives the adapter position the item had when it was dropped, and runs only
 * after adapter.removeItem has returned.
 */
class DragDropManager(
    private val recyclerView: RecyclerView,
    private val deleteZoneView: DeleteZoneView,
    private val adapter: DraggableImageUploadAdapter,
    private val onDeleteCallback: ((position: Int) -> Unit)? = null
) {
    /**
     * Adapter position of the dragged item, kept current as the item moves; -1 means no drag is
     * tracked, and it blocks deletion on release.
     */
    private var draggedPosition = -1
    private var dragLayer: FrameLayout? = null
    private var floatingView: ImageView? = null
    private var isDragging = false
    /**
     * Despite the name, this holds the screen position of the dragged image's top-left corner when
     * the drag started; the floating copy is placed at this point plus ItemTouchHelper's dX/dY
     * offsets.
     */
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var imageWidth = 0
    private var imageHeight = 0
    /**
     * Delete zone rectangle in global coordinates, grown by 30 px on each side; it is null until
     * the posted measurement runs and again after a drag ends.
     */
    private var deleteZoneBounds: Rect? = null
    /**
     * Turns true the first time the dragged center enters the zone and stays true until clearView,
     * so the drop deletes the item even if it has been moved out of the zone again.
     */
    private var wasInDeleteZone = false

    fun setDragLayer(layer: FrameLayout) {
        this.dragLayer = layer
    }

    private fun setupDragDrop() {
        val callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Dragging is allowed down, left and right, and the swipe flags are 0, so swiping
                // is disabled and onSwiped stays empty.
                return ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPos = viewHolder.adapterPosition
                val toPos = target.adapterPosition
                // Moving the item in the adapter at each step shifts the other items live; the new
                // position is recorded so a delete on release targets the item where it now is.
                adapter.moveItem(fromPos, toPos)
                draggedPosition = viewHolder.adapterPosition
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)

                // Handles only the start of a drag; the end of the drag is handled in clearView.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                    isDragging = true
                    draggedPosition = viewHolder.adapterPosition
                    wasInDeleteZone = false

                    deleteZoneView.visibility = View.VISIBLE
                    deleteZoneView.isActive = true
                    deleteZoneView.isHighlighted = false
                    // The bounds are measured asynchronously, so center checks made before the
                    // posted task runs treat the item as outside the zone.
                    updateDeleteZoneBounds()

                    val itemView = viewHolder.itemView
                    // The real item is hidden while its copy follows the finger, so only one copy
                    // is visible.
                    itemView.visibility = View.INVISIBLE

                    val imageView = itemView.findViewById<ImageView>(R.id.iv_image)
                    val location = IntArray(2)
                    imageView.getLocationOnScreen(location)

                    initialTouchX = location[0].toFloat()
                    initialTouchY = location[1].toFloat()
                    lastTouchX = initialTouchX
                    lastTouchY = initialTouchY

                    imageWidth = imageView.width
                    imageHeight = imageView.height

                    // 将图片绘制成位图，用作跟随手指的浮动视图
                    val bitmap = imageView.run {
                        // createBitmap rejects a zero width or height, so the image must already
                        // be laid out.
                        val bmp = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bmp)
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                        draw(canvas)
                        bmp
                    }

                    floatingView = ImageView(itemView.context).apply {
                        setImageBitmap(bitmap)
                        layoutParams = FrameLayout.LayoutParams(imageWidth, imageHeight)
                        setBackgroundColor(Color.TRANSPARENT)
                        elevation = 20f
                        translationX = initialTouchX
                        translationY = initialTouchY
                    }

                    // Brought to the front so the floating copy draws above the list and the
                    // delete zone; if no drag layer was set, the copy is created but never shown.
                    dragLayer?.apply {
                        bringToFront()
                        visibility = View.VISIBLE
                        addView(floatingView)
                    }
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)

                viewHolder.itemView.apply {
                    visibility = View.VISIBLE
                    alpha = 1.0f
                    scaleX = 1.0f
                    scaleY = 1.0f
                }

                floatingView?.let { view ->
                    dragLayer?.removeView(view)
                    floatingView = null
                    dragLayer?.visibility = View.GONE
                }

                // Must run before the fields below are reset, because it reads deleteZoneBounds,
                // draggedPosition and wasInDeleteZone.
                checkDeleteZoneOnRelease()

                isDragging = false
                draggedPosition = -1
                deleteZoneBounds = null
                wasInDeleteZone = false

                deleteZoneView.isActive = false
                deleteZoneView.isHighlighted = false
                deleteZoneView.visibility = View.GONE
            }

            override fun onChildDrawOver(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Only the active drag moves the copy. For example, a 200x200 image starting at
                // (50, 300) with dX 20 and dY 400 is drawn at (70, 700), and its center (170, 800)
                // is tested against the zone.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
                    val left = initialTouchX + dX
                    val top = initialTouchY + dY

                    floatingView?.apply {
                        translationX = left
                        translationY = top
                        scaleX = 1.05f
                        scaleY = 1.05f
                        alpha = 0.9f
                    }
                    lastTouchX = left
                    lastTouchY = top

                    val itemCenterX = left + imageWidth / 2f
                    val itemCenterY = top + imageHeight / 2f
                    checkDeleteZone(itemCenterX, itemCenterY)
                }
                super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(recyclerView)
    }

    private fun checkDeleteZone(itemCenterX: Float, itemCenterY: Float) {
        // The center is truncated to whole pixels for Rect.contains, and null bounds count as
        // outside.
        val isInDeleteZone = deleteZoneBounds?.contains(
            itemCenterX.toInt(),
            itemCenterY.toInt()
        ) ?: false

        if (isInDeleteZone) {
            wasInDeleteZone = true
        }

        deleteZoneView.isHighlighted = isInDeleteZone
    }

    private fun checkDeleteZoneOnRelease() {
        // Nothing is deleted if the zone was never measured or no item is being tracked.
        if (deleteZoneBounds == null || draggedPosition == -1) return

        if (wasInDeleteZone) {
            // If removeItem throws, the callback is skipped and the exception is swallowed.
            try {
                adapter.removeItem(draggedPosition)
                onDeleteCallback?.invoke(draggedPosition)
            } catch (e: Exception) {
                // 删除失败时忽略
            }
        }

        deleteZoneView.isHighlighted = false
    }

    fun isDragging(): Boolean = isDragging

    private fun updateDeleteZoneBounds() {
        // Posting waits until the zone, which was just made visible, has been laid out;
        // getGlobalVisibleRect then gives its on-screen area.
        deleteZoneView.post {
            deleteZoneBounds = Rect()
            deleteZoneView.getGlobalVisibleRect(deleteZoneBounds!!)
            // 扩大删除区域的判定范围
            deleteZoneBounds?.inset(-30, -30)
        }
    }

    /**
     * The touch helper is attached as soon as the manager is built, so the RecyclerView and
     * adapter must be ready by then.
     */
    init {
        setupDragDrop()
    }
}
