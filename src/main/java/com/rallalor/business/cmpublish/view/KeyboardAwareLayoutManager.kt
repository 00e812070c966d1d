/*
 * Horizontal LinearLayoutManager that forces the RecyclerView to one of two dp heights, chosen by
 * a keyboard flag. After each layout pass it scales every attached child to 0.8 or 1.0 and sets
 * the height of each child's flView to the same dp size. setKeyboardState requests a relayout only
 * when the flag actually changes, so onMeasure and onLayoutCompleted pick up the new values on the
 * next pass.
 */
package com.rallalor.business.cmpublish.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.business.cmpublish.R

/**
 * 自定义LayoutManager，支持键盘显示时缩放子项并调整RecyclerView高度
 */
class KeyboardAwareLayoutManager(
    context: Context,
    private val normalHeight: Int = 74,
    private val collapsedHeight: Int = 44
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    private var isKeyboardShown = false

    /**
     * Pixels per dp, read once at construction.
     */
    private val density = context.resources.displayMetrics.density

    /**
     * 设置键盘状态，触发重新布局
     */
    fun setKeyboardState(shown: Boolean) {
        if (isKeyboardShown != shown) {
            isKeyboardShown = shown
            requestLayout()
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // 根据键盘状态确定RecyclerView高度：键盘显示时为collapsedHeight，否则为normalHeight
        val recyclerViewHeight = ((if (isKeyboardShown) collapsedHeight else normalHeight) * density + 0.5f).toInt()
        // The parent's height spec is ignored. The value is converted from dp to pixels.
        val recyclerViewHeightSpec = View.MeasureSpec.makeMeasureSpec(
            recyclerViewHeight,
            View.MeasureSpec.EXACTLY
        )
        super.onMeasure(recycler, state, widthSpec, recyclerViewHeightSpec)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Runs after the children are positioned, so childCount covers every view attached in this
        // pass.
        updateChildViews()
    }

    /**
     * 更新所有子项的缩放和图片尺寸
     */
    private fun updateChildViews() {
        val scaleFactor = if (isKeyboardShown) 0.8f else 1.0f
        val imageSize = ((if (isKeyboardShown) collapsedHeight else normalHeight) * density + 0.5f).toInt()

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue

            // 更新缩放
            child.scaleX = scaleFactor
            child.scaleY = scaleFactor

            // 更新图片尺寸
            val flView = child.findViewById<ImageView>(R.id.flView)
            // Reassigning layoutParams makes the child lay itself out again with the new height.
            flView.layoutParams = flView.layoutParams.apply {
                height = imageSize
            }
        }
    }
}
