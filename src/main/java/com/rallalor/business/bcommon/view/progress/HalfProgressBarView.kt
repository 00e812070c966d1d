/*
 * Draws a half-circle gauge with four parts: a light background arc over the upper half of a
 * circle, a gradient arc whose sweep is proportional to the progress fraction, a dot with a white
 * ring at the arc's end, and a label centered under the arc. Callers set the fraction through
 * progress and an optional label through setCenterText. Each setter stores its value and
 * invalidates the view. onDraw recomputes all geometry from the current size and padding on every
 * pass. onMeasure sets the height to half the width, so the half circle fits the view.
 */
package com.rallalor.business.bcommon.view.progress

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.graphics.toColorInt

import java.util.regex.Pattern

import kotlin.math.min

class HalfProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var progress: Float
        get() = progressValue
        set(value) {
            // Clamping keeps the stored fraction between 0 and 1, so 1.3 becomes 1 and -0.2
            // becomes 0, and the sweep in onDraw stays within 0 to 180 degrees.
            progressValue = value.coerceIn(0f, 1f);
            invalidate()
        }

    private var centerText: String? = null

    /**
     * Non-empty text replaces the percentage label; null or an empty string brings the percentage
     * back on the next draw.
     */
    fun setCenterText(text: String?) {
        centerText = text;
        invalidate()
    }

    private var progressValue = 0f

    // 背景浅绿色
    private val bgColor = "#F0F6F3".toColorInt()

    // 进度渐变绿色（中段深，两端浅）
    private val progressColor = "#FF20D674".toColorInt()

    // 进度圆点颜色
    private val progressCircleColor = "#32C96B".toColorInt()
    private val progressCircleStroke = Color.WHITE

    private val textColor = Color.BLACK
    private val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, Resources.getSystem().displayMetrics)

    // 数字与“分”符号之间的字体比例（“分”更小）
    private val scoreUnitSymbolScale = 0.65f

    private val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, Resources.getSystem().displayMetrics)
    private val circleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics)
    private val circleStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)

    // 中心百分号颜色为黑色（确保可见）
    private val percentTextColor = Color.BLACK
    private val percentTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, Resources.getSystem().displayMetrics)
    
    // "%"符号相对于数字的缩放比例
    private val percentSymbolScale = 0.7f

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = bgColor
        strokeWidth = this@HalfProgressBarView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = progressColor
        strokeWidth = this@HalfProgressBarView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = progressCircleColor
    }

    private val circleStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = progressCircleStroke
        strokeWidth = circleStrokeWidth
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textAlign = Paint.Align.CENTER
        this.textSize = this@HalfProgressBarView.textSize
        typeface = android.graphics.Typeface.DEFAULT_BOLD
    }

    // 进度渐变色
    private val progressGradientColors =
        intArrayOf("#FF20D674".toColorInt(), "#FF45B77A".toColorInt(), "#FF20D674".toColorInt())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        // The radius is limited by the width and by twice the height. Example: content 300 by 100
        // px gives min(300, 200) / 2 = 100, minus half the stroke so the stroke's outer edge stays
        // inside the box.
        val r = (min(w.toFloat(), h * 2f) / 2f) - strokeWidth / 2f // 半圆半径自适应
        val cx = w / 2f + paddingLeft
        // The center sits 5dp above the bottom of the content because only the upper half circle,
        // angles 180 to 360, is drawn.
        val cy = h.toFloat() + paddingTop - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
        val rectF = RectF(cx - r, cy - r, cx + r, cy + r)

        // 渐变色
        val shader = SweepGradient(cx, cy, progressGradientColors, null)
        val matrix = Matrix()
        // A SweepGradient starts at 3 o'clock. Rotating it 180 degrees moves that start to 9
        // o'clock, where the arcs begin, so along the upper half the color runs from the first
        // gradient color at the left end to the middle color at the right end.
        matrix.postRotate(180f, cx, cy)
        shader.setLocalMatrix(matrix)
        progressPaint.shader = shader

        // 背景
        canvas.drawArc(rectF, 180f, 180f, false, bgPaint)
        // 进度
        if (progressValue > 0f) {
            val sweep = 180f * progressValue
            canvas.drawArc(rectF, 180f, sweep, false, progressPaint)
            // 进度圆点
            val angle = Math.toRadians((180f + sweep).toDouble())
            // The dot sits at the arc's end. For progress 0.5 the sweep is 90, the angle is 270
            // degrees, cos is 0 and sin is -1, so the dot lands at (cx, cy - r), the top of the
            // arc, since canvas y grows downward.
            val px = cx + r * Math.cos(angle).toFloat()
            val py = cy + r * Math.sin(angle).toFloat()
            // 外圈浅绿
            canvas.drawCircle(px, py, circleRadius, circlePaint)
            // 内圈白色描边
            canvas.drawCircle(px, py, circleRadius, circleStrokePaint)
        }

        // 绘制中心文本：
        // 1) 若为“数值+分”，则数值保持原大小、“分”等比缩小，整体居中对齐
        // 2) 其他字符串按原样居中显示
        // 3) 无文本时显示进度百分比（数字+“%”，“%”等比缩小），整体居中对齐
        val textToDraw = centerText
        if (!textToDraw.isNullOrEmpty()) {
            // Matches a whole or decimal number followed by one 分 and nothing else, such as "85分"
            // or "92.5分". Text like "-3分" or "85 分" goes to the plain branch.
            val scoreWithFen = Pattern.compile("^\\d+(?:\\.\\d+)?分$")

            when {
                scoreWithFen.matcher(textToDraw).matches() -> {
                    val number = textToDraw.removeSuffix("分")
                    // 数字保持原始大小
                    val numPaint = Paint(textPaint).apply {
                        textSize = textPaint.textSize
                        color = percentTextColor
                    }
                    // “分”等比缩小
                    val fenPaint = Paint(textPaint).apply {
                        textSize = textPaint.textSize * scoreUnitSymbolScale
                        color = percentTextColor
                    }
                    val numW = numPaint.measureText(number)
                    val fenW = fenPaint.measureText("分")
                    val totalW = numW + fenW
                    // Number and unit are centered as one block. With numW 60 and fenW 20, the
                    // block starts 40 px left of cx; the number is centered at startX + 30 and the
                    // unit at startX + 70.
                    val startX = cx - totalW / 2f
                    // The baseline ends the number's descent 3dp above the bottom padding, so the
                    // label rises into the space under the arc.
                    val baseline = height - paddingBottom - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics) - numPaint.fontMetrics.descent
                    canvas.drawText(number, startX + numW / 2f, baseline, numPaint)
                    // “分”垂直向上偏移，确保与数字中底端对齐
                    val upOffset = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 1.5f, Resources.getSystem().displayMetrics
                    )
                    canvas.drawText("分", startX + numW + fenW / 2f, baseline - upOffset, fenPaint)
                }
                else -> {
                    val paint = Paint(textPaint).apply {
                        textSize = textPaint.textSize
                        color = percentTextColor
                    }
                    // Any other text is drawn in one piece centered on cx, 5dp above the bottom
                    // padding; it is neither shrunk nor clipped here.
                    val baseline = height - paddingBottom -
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics) -
                        paint.fontMetrics.descent
                    canvas.drawText(textToDraw, cx, baseline, paint)
                }
            }
        } else {
            // Truncated, not rounded: progress 0.456 gives 45.6, shown as "45%".
            val percentNum = (progressValue * 100).toInt().toString()
            val numPaint = Paint(textPaint).apply {
                textSize = percentTextSize
                color = percentTextColor
            }
            val symPaint = Paint(textPaint).apply {
                textSize = percentTextSize * percentSymbolScale
                color = percentTextColor
            }
            val numW = numPaint.measureText(percentNum)
            val symW = symPaint.measureText("%")
            val totalW = numW + symW
            val startX = cx - totalW / 2f
            val baseline = height - paddingBottom - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics) - numPaint.fontMetrics.descent
            canvas.drawText(percentNum, startX + numW / 2f, baseline, numPaint)
            // Unlike the 分 unit, "%" stays on the number's baseline with no upward offset.
            canvas.drawText("%", startX + numW + symW / 2f, baseline, symPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height ignores heightMeasureSpec and is half the width plus vertical padding plus one
        // stroke width. For example, a 600 px width with no padding and a 27 px stroke gives 327
        // px.
        val height = (width / 2f + paddingTop + paddingBottom + strokeWidth).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
