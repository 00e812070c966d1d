/*
 * Draws a row of dots for a banner indicator and highlights the one at config.currentPosition.
 * onMeasure sizes the view to fit exactly config.indicatorSize dots, and onDraw places them with
 * the same radius and spacing math, so the two must change together. With one dot or none, the
 * view measures 0×0 and draws nothing.
 */
package com.rallalor.business.cmpublish.group.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet

import com.youth.banner.indicator.BaseIndicator

import kotlin.math.max

class LimitedCircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    companion object {
        private const val NORMAL_RADIUS = 2.5f // 普通点半径 (dp)
        private const val SELECTED_RADIUS = 2.5f // 选中点半径 (dp)
        private const val INDICATOR_SPACING = 3 // 点之间的间距 (dp)
    }

    // 缓存单位转换后的像素值，避免重复计算
    private var mNormalRadius = NORMAL_RADIUS * context.resources.displayMetrics.density
    private var mSelectedRadius = SELECTED_RADIUS * context.resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val indicatorCount = config.indicatorSize
        // A single page gets no dots, which matches the zero size that onMeasure sets.
        if (indicatorCount <= 1) return

        // 获取当前选中位置
        val currentPosition = config.currentPosition

        // 使用缓存的半径值，避免重复计算
        val maxRadius = max(mNormalRadius, mSelectedRadius)
        val spacing = INDICATOR_SPACING * context.resources.displayMetrics.density

        // 计算起始X坐标
        var startX = 0f
        // Each dot gets a slot as wide as the larger diameter, so unequal radii still line up on
        // one centre line; at density 2 the centres of three dots fall at 5, 21 and 37 px.
        for (i in 0 until indicatorCount) {
            val isSelected = currentPosition == i
            val radius = if (isSelected) mSelectedRadius else mNormalRadius

            // 设置画笔颜色
            mPaint.color = if (isSelected) {
                Color.parseColor("#FF4444")
            } else {
                Color.parseColor("#000000")
            }
            mPaint.alpha = if (isSelected) 255 else 150
            mPaint.isAntiAlias = true

            // 绘制圆点
            canvas.drawCircle(
                startX + maxRadius,
                (height / 2).toFloat(),
                radius,
                mPaint
            )

            // 移动到下一个点的位置
            startX += maxRadius * 2 + spacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val indicatorCount = config.indicatorSize
        if (indicatorCount <= 1) {
            setMeasuredDimension(0, 0)
            return
        }

        val maxRadius = max(mNormalRadius, mSelectedRadius)
        val spacing = INDICATOR_SPACING * context.resources.displayMetrics.density

        // 计算总宽度
        val totalWidth = ((spacing + maxRadius * 2) * (indicatorCount - 1) + maxRadius * 2).toInt()
        // Height is one diameter, and onDraw centres the dots at height / 2.
        val height = (maxRadius * 2).toInt()

        setMeasuredDimension(totalWidth, height)
    }
}
