/*
 * Draws the banner's page indicator, showing the current page as a 12 dp wide, 4 dp tall rounded
 * bar and every other page as a 4 dp dot, laid out left to right with the configured spacing.
 * onMeasure sizes the view to exactly that run. onDraw walks the same sequence, advancing shiftX
 * by each mark's truncated pixel width plus the spacing. With one page or none, the view measures
 * 0×0 and draws nothing.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import com.youth.banner.indicator.BaseIndicator

/**
 * 自定义圆形指示器视图
 *
 * 用于横幅的页面指示器，当前页显示为圆角矩形，其余页显示为圆点
 * 继承自BaseIndicator，实现自定义绘制逻辑
 *
 */
class MyCircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    private var mNormalRadius: Int = config.getNormalWidth() / 2
    private var mSelectedRadius: Int = config.getSelectedWidth() / 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.getIndicatorSize()
        var shiftX = 0.0f
        if (count <= 1) {
            return
        }
        val circleRadios = 2f
        val indicatorWidth = 12f
        for (index in 0 until count) {
            if(config.getCurrentPosition() == index){
                val rectF = RectF(
                    shiftX, (height / 2 - circleRadios.dp2px().toInt()).toFloat(),
                    shiftX + indicatorWidth.dp2px().toInt(), (height / 2 + circleRadios.dp2px().toInt()).toFloat())
                mPaint.color = Color.parseColor("#9945B77A")
                // Setting alpha after the parsed color replaces that color's own alpha, so both
                // kinds of mark draw at alpha 150.
                mPaint.alpha = 150
                canvas.drawRoundRect(rectF,  4f.dp2px().toInt().toFloat(),  4f.dp2px().toInt().toFloat(),mPaint)
                // The advance uses whole pixels, matching the truncation in onMeasure, so the last
                // mark ends at the measured width.
                shiftX += indicatorWidth.dp2px().toInt() + config.getIndicatorSpace()
            }else{
                val radius = circleRadios.dp2px()
                mPaint.color = Color.parseColor("#99333333")
                mPaint.alpha = 150
                canvas.drawCircle(shiftX + radius, (height / 2).toFloat(), radius, mPaint)
                shiftX += 4f.dp2px().toInt() + config.getIndicatorSpace()
            }
        }
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.getIndicatorSize()
        if (count <= 1) {
            setMeasuredDimension(0, 0)
            return
        }
        val shiftX: Float
        val circleRadios = 4f
        // dp2px converts using the system display metrics rather than this view's context.
        val circleRadiosPx = circleRadios.dp2px().toInt()
        // For example, at density 2 with 10 px spacing and 3 pages, 4 dp is 8 px and 12 dp is 24
        // px, so the width is 2 × (8 + 10) + 24 = 60, which is where onDraw's last mark ends.
        shiftX =
            ((count - 1) * (circleRadiosPx + config.getIndicatorSpace()) + 12f.dp2px().toInt()).toInt().toFloat()

        setMeasuredDimension(
            shiftX.toInt(),
            circleRadios.dp2px().toInt()
        )
    }
}

/**
 * dp 转 px
 */
private fun Float.dp2px(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
