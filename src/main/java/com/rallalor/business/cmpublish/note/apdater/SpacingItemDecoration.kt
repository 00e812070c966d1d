/*
 * Splits a fixed gap among grid columns so every visible gap comes out equal, with the outer edge
 * included or left out.
 */
package com.rallalor.business.cmpublish.note.apdater

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The column is derived from position order alone, assuming each item takes one span.
        val column = position % spanCount // Calculate the column index

        if (includeEdge) {
            // With 2 columns and spacing 20, column 0 gets left 20 and right 10, and column 1 gets
            // left 10 and right 20, so the edges and the middle gap (10+10) are all 20.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only the first row gets a top gap; every row gets a bottom gap.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // Without edges, column 0 gets left 0 and right 10 and column 1 gets left 10 and right
            // 0, and rows after the first get a top gap.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
