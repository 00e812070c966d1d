/*
 * Draws a pinned group header over the top of a RecyclerView that uses MessageGroupAdapter and a
 * LinearLayoutManager. On each onDrawOver pass it checks the first visible row. If that row is a
 * header (view type 0), it repaints the row at the top. Otherwise it finds the header the row
 * belongs to and draws that view over a filled background band. The lookup reads the adapter's
 * headerPositions by reflection, falls back to scanning view types backwards, and creates a
 * separate view for drawing when the header row is not laid out.
 */
package com.rallalor.business.user.msg.ui.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.business.user.msg.ui.adapter.MessageGroupAdapter

/**
 * StickyHeaderDecoration 适配 MessageGroupAdapter
 *
 * 通过反射获取Adapter中的headerPositions，绘制粘性Header
 */
class StickyHeaderDecoration : RecyclerView.ItemDecoration() {

    /**
     * This fill is painted behind the pinned header so that rows scrolling underneath do not show
     * through.
     */
    private val paint = Paint().apply {
        color = Color.parseColor("#f9f9f9")
        style = Paint.Style.FILL
    }

    /**
     * Leaving outRect at zero makes the pinned header overlay rows instead of pushing them down.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 不设置任何偏移
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // With any other adapter, or a non-linear layout manager, nothing is drawn.
        val adapter = parent.adapter as? MessageGroupAdapter ?: return

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return

        // 使用 MessageGroupAdapter 的 getItemViewType 判断当前是不是 Header 类型（类型 0 为 Header）
        val viewType = adapter.getItemViewType(firstVisiblePosition)

        if (viewType == 0) {
            val viewHolder = parent.findViewHolderForAdapterPosition(firstVisiblePosition)
            if (viewHolder?.itemView != null) {
                // The band height follows the header row's bottom edge, so it shrinks as the row
                // scrolls off the top. It is capped at the list's height.
                val headerHeight = viewHolder.itemView.bottom.coerceAtMost(parent.height)
                c.drawRect(
                    left.toFloat(),
                    0f,
                    right.toFloat(),
                    headerHeight.toFloat(),
                    paint
                )
                // View.draw paints at the canvas origin rather than at the row's place in the
                // list, which puts the header at the top.
                viewHolder.itemView.draw(c)
            }
            return
        }

        // 查找当前位置所属的 Header View
        val headerPosition = getHeaderViewForPosition(parent, adapter, firstVisiblePosition)
        if (headerPosition == null) return

        // Drawing stops when the first visible row has no view holder, even if a header view was
        // found.
        val headerViewHolder = parent.findViewHolderForAdapterPosition(firstVisiblePosition)
        if (headerViewHolder?.itemView == null) return

        val headerHeight = headerPosition.height.coerceAtMost(parent.height)
        c.drawRect(
            left.toFloat(),
            0f,
            right.toFloat(),
            headerHeight.toFloat(),
            paint
        )

        // The header view paints from the canvas origin, over the band drawn just before it.
        headerPosition.draw(c)
    }

    /**
     * 通过反射获取Adapter中headerPositions字段，查找 position 所属 Header 的 View；
     * 反射失败或未找到时，向前最多扫描 10 个位置查找 Header
     */
    private fun getHeaderViewForPosition(
        parent: RecyclerView,
        adapter: MessageGroupAdapter,
        position: Int
    ): View? {
        try {
            val headerPositionsField = adapter.javaClass.getDeclaredField("headerPositions")
            headerPositionsField.isAccessible = true
            // The cast yields null if the field holds something other than a List, and the code
            // then goes on to the scan.
            val headerPositions = headerPositionsField.get(adapter) as? List<*>

            if (!headerPositions.isNullOrEmpty()) {
                // For an ascending list, this picks the nearest header at or above position.
                // Example: with [0, 5, 12] and position 8 it returns 5. A non-Int element makes
                // the cast throw, which the catch below absorbs.
                val headerPosition = headerPositions
                    .lastOrNull { (it as Number).toInt() <= position } as Int?

                if (headerPosition != null) {
                    val viewHolder = parent.findViewHolderForAdapterPosition(headerPosition)
                    // When the header's view holder is not laid out, a detached view is created
                    // and bound for drawing.
                    return viewHolder?.itemView ?: createHeaderView(parent, adapter, headerPosition)
                }
            }
        } catch (e: Exception) {
        }

        // The scan includes both ends, so it checks up to 11 positions. Example: position 25
        // checks 25 down to 15, and position 3 checks 3 down to 0. It returns null when none of
        // them is type 0.
        val start = position.coerceAtLeast(0)
        val scanStart = if (start - 10 < 0) 0 else start - 10
        for (i in start downTo scanStart) {
            if (adapter.getItemViewType(i) == 0) {
                val viewHolder = parent.findViewHolderForAdapterPosition(i)
                return viewHolder?.itemView ?: createHeaderView(parent, adapter, i)
            }
        }
        return null
    }

    private fun createHeaderView(
        parent: RecyclerView,
        adapter: MessageGroupAdapter,
        position: Int
    ): View {
        // A new holder is created and bound on every call, outside the RecyclerView's recycling.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        val view = holder.itemView
        // The width is fixed to the list's content width, and the height is left unconstrained so
        // the view takes its natural height. The view is then laid out at 0,0 so it can be drawn
        // directly.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                parent.width - parent.paddingLeft - parent.paddingRight,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
