/*
 * Draws a rounded track with a gradient fill up to the current progress, plus a pill-shaped bubble
 * showing "current/max" whose right edge follows the end of the fill. Only barHeight can be set
 * from XML; colours and bubble sizes are fixed at construction. setProgress clamps the values and
 * invalidates. onDraw then derives the fill width, gradient, bubble size and bubble position from
 * them on every pass. onMeasure makes the view exactly as tall as the bubble.
 */
package com.rallalor.business.bcommon.view.progress

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View


import com.rallalor.business.bcommon.R
import kotlin.math.max
import kotlin.math.min

class TaskProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Kept in 0..maxProgress by setProgress, with maxProgress at least 1.
     */
    private var currentProgress = 0
    private var maxProgress = 100

    // 默认颜色值
    private val bgColor = context.getColor(R.color.color_D9D9D9)
    private val progressColor = context.getColor(R.color.color_0EBC22)

    private val bubbleColor = context.getColor(R.color.color_D7ECD8)
    private val bubbleTextColor = context.getColor(R.color.color_2AA535)
    private val bubbleShadowColor = context.getColor(R.color.color_FFFFFFFF)

    /**
     * Pixel values derived from the system display metrics; barHeight can be replaced by the XML
     * attribute in init.
     */
    private var barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
    private val bubbleMinWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, Resources.getSystem().displayMetrics).toInt()
    private val bubbleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
    private val bubbleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, Resources.getSystem().displayMetrics).toInt()
    private val bubbleShadowRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt()

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
        style = Paint.Style.FILL
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = progressColor
        style = Paint.Style.FILL
    }

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bubbleColor
        style = Paint.Style.FILL
        // The shadow relies on the software layer set in init to render around a filled shape on
        // older hardware-accelerated API levels.
        setShadowLayer(bubbleShadowRadius.toFloat(), 0f, 0f, bubbleShadowColor)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bubbleTextColor
        textSize = bubbleTextSize.toFloat()
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }

    init {
        // Software rendering lets bubblePaint's shadow layer draw around the rounded bubble.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        if (attrs != null) {
            val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TaskProgressBarView)
            try {
                barHeight = array.getDimension(
                    R.styleable.TaskProgressBarView_barHeight,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                )
            } finally {
                array.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val contentWidth = width - paddingStart - paddingEnd
        val centerY = height / 2f

        // 1. 绘制背景进度条
        val bgRect = RectF(
            paddingStart.toFloat(),
            centerY - barHeight / 2f,
            (paddingStart + contentWidth).toFloat(),
            centerY - barHeight / 2f + barHeight
        )
        canvas.drawRoundRect(bgRect, barHeight / 2f, barHeight / 2f, bgPaint)

        // 2. 绘制当前进度
        val progressRatio = currentProgress.toFloat() / maxProgress.toFloat()
        // Example: 3 of 10 over 400 px gives a 120 px fill; at 0 the rect has zero width and
        // nothing visible is drawn.
        val progressWidth = contentWidth * progressRatio
        val progressRect = RectF(
            paddingStart.toFloat(),
            centerY - barHeight / 2f,
            paddingStart + progressWidth,
            centerY - barHeight / 2f + barHeight
        )

        // 渐变效果
        val gradient = LinearGradient(
            progressRect.left, progressRect.top,
            progressRect.right, progressRect.top,
            intArrayOf(Color.parseColor("#FF54D690"), Color.parseColor("#FF45B77A")),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
        // The gradient spans only the fill rect, so both end colours always appear, stretched over
        // the current width; it is rebuilt on each draw because the rect changes with progress.
        progressPaint.shader = gradient
        canvas.drawRoundRect(progressRect, barHeight / 2f, barHeight / 2f, progressPaint)
        progressPaint.shader = null

        // 3. 绘制气泡
        val bubbleText = "${currentProgress}/${maxProgress}"
        val textBounds = Rect()
        textPaint.getTextBounds(bubbleText, 0, bubbleText.length, textBounds)

        // At least 36dp wide; otherwise the text width plus 12dp of horizontal padding.
        val bubbleWidth = max(bubbleMinWidth, textBounds.width() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt())
        // Same formula as desiredHeight in onMeasure, so the bubble fills the view's full height.
        val bubbleHeight = barHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()

        // 气泡中心位置
        val progressX = paddingStart + progressWidth
        // 气泡视觉中心限制
        val minX = paddingStart + bubbleWidth / 2
        val maxX = paddingStart + contentWidth - bubbleWidth / 2

        // Subtracting half the width puts the bubble's right edge on the fill end. Example at
        // density 2, no padding, contentWidth 400, bubbleWidth 72: at 3/10 progressX is 120,
        // giving centre 84 and a rect from 48 to 120. At 0 the centre clamps up to 36, so the
        // bubble starts at the left edge. If maxX is below minX, min wins and the centre is maxX.
        val bubbleCenterX = min(max(progressX - bubbleWidth / 2, minX.toFloat()), maxX.toFloat())

        val bubbleRect = RectF(
            bubbleCenterX - bubbleWidth / 2,
            centerY - bubbleHeight / 2,
            bubbleCenterX + bubbleWidth / 2,
            centerY + bubbleHeight / 2
        )

        // 绘制气泡白边
        val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)
        }
        // The 2dp stroke is centred on the rect edge, and the fill drawn next covers its inner
        // half, leaving a 1dp white rim outside the bubble.
        canvas.drawRoundRect(bubbleRect, bubbleRadius.toFloat(), bubbleRadius.toFloat(), stroke)
        canvas.drawRoundRect(bubbleRect, bubbleRadius.toFloat(), bubbleRadius.toFloat(), bubblePaint)

        // 4. 绘制文字
        val baseline = bubbleRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        // Offsetting the centre by half of descent + ascent centres the glyphs vertically in the
        // bubble.
        canvas.drawText(bubbleText, bubbleRect.centerX(), baseline, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = suggestedMinimumWidth.takeIf { it > 0 } ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics).toInt()
        val desiredHeight = (barHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
            else -> desiredWidth
        }

        // heightMeasureSpec is ignored, so layout_height has no effect on the measured height.
        setMeasuredDimension(width, desiredHeight)
    }

    /**
     * Any max at or below 0 becomes 1 with progress 0, so onDraw never divides by zero and the
     * bubble reads "0/1".
     */
    fun setProgress(current: Int, max: Int) {
        this.currentProgress = current.coerceAtMost(max).coerceAtLeast(0)
        this.maxProgress = max.coerceAtLeast(1)
        invalidate() // 触发重绘
    }
}
