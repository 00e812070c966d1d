/*
 * Paints a full-size rectangle as a drop target, with an icon and a text hint near its centre. The
 * fill colour depends on isHighlighted. Both flags call invalidate only when their value actually
 * changes, so repeated assignments during a drag do not trigger redraws. One Paint is reused for
 * the background and the text, so each draw resets its style and colour.
 */
package com.rallalor.business.cmpublish.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.rallalor.business.cmpublish.R

class DeleteZoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 0f
        color = context.getColor(R.color.red_300)
    }

    private val rectF = RectF()

    var isActive: Boolean = false
        set(value) {
            // Skipping equal values avoids extra invalidate calls.
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var isHighlighted: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = 0f
        val right = width.toFloat()
        val top = 0f
        val bottom = height.toFloat()
        val centerX = width / 2f
        val centerY = height / 2f

        // The style is reset on every draw, because the Paint starts as STROKE and the text step
        // below changes its colour.
        paint.style = Paint.Style.FILL
        paint.color = if (isHighlighted) {
            context.getColor(R.color.red_500)
        } else {
            context.getColor(R.color.red_300)
        }
        rectF.set(left, top, right, bottom)
        // Corner radii of 0 make this a plain rectangle covering the whole view.
        canvas.drawRoundRect(rectF, 0f, 0f, paint)
        // 绘制删除图标和文字提示
        drawDeleteIconAndText(canvas, centerX, centerY)
    }

    private fun drawDeleteIconAndText(canvas: Canvas, centerX: Float, centerY: Float) {
        val iconSize = 42f
        // 绘制图标和文字的组
        val drawable = context.getDrawable(R.drawable.ic_delete_white)
        // The icon is offset to the left of centre by half of (42 × 6 + 40 + 12) = 152 px. With a
        // width of 600, centerX is 300 and the icon starts at x = 148.
        val iconLeft = centerX - (iconSize * 6 + 40 + 12) / 2f
        // If the drawable cannot be loaded, the icon is skipped but the text is still drawn.
        drawable?.apply {
            setBounds(
                iconLeft.toInt(), (centerY - iconSize / 2).toInt(),
                (iconLeft + iconSize).toInt(), (centerY + iconSize / 2).toInt()
            )
            draw(canvas)
        }
        // 绘制文字提示
        paint.style = Paint.Style.FILL
        paint.textSize = iconSize
        paint.textAlign = Paint.Align.LEFT
        paint.color = Color.WHITE // 白色
        // The text starts 10 px to the right of the icon. Its baseline sits a third of the text
        // size below centerY, which roughly centres the glyphs vertically.
        canvas.drawText(
            "拖拽到这里删除", iconLeft + iconSize + 10f, centerY +
                    paint.textSize / 3, paint
        )
    }
}
