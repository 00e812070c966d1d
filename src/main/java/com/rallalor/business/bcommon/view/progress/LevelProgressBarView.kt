/*
 * Draws a horizontal rounded progress bar with a gradient-filled completed part and a rounded
 * label bubble at the fill's end. The bubble shows either "current/max" or a percentage.
 * setProgress clamps and stores the values and the mode, then invalidates. onDraw rebuilds the
 * bar, fill, outline, bubble and text from those fields and the view size on every pass. The bar
 * height comes from the barHeight XML attribute, read once in init, and onMeasure sizes the view
 * to the bar plus room for the taller bubble.
 */
package com.rallalor.business.bcommon.view.progress

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.graphics.toColorInt

import com.rallalor.base.extension.formatWithDecimalPlaces
import com.rallalor.business.bcommon.R

import kotlin.math.max
import kotlin.math.min

/**
 * 自定义进度条控件，用于显示任务进度。
 *
 * 特性：
 *   - 支持当前值/最大值 和 百分比 两种显示模式。
 *   - 进度值气泡背景高度比进度条高6dp，宽度自适应内容，且不会超出控件左右边界。
 *   - 气泡背景带有半透明白色描边和微弱的阴影。
 *
 * XML 属性：
 * `barHeight` (尺寸): 进度条的高度。
 *                     默认为 8dp。
 */
class LevelProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    private val bgColor: Int = context.getColor(R.color.task_progress_bg)       // 进度条背景颜色
    private val progressColor: Int = context.getColor(R.color.task_progress_fill)  // 进度条已完成部分颜色
    private val bubbleColor: Int = context.getColor(R.color.task_bubble_bg)     // 气泡背景颜色


    private val bubbleTextColor: Int = context.getColor(R.color.task_bubble_text) // 气泡文本颜色
    private val bubbleShadowColor: Int = context.getColor(R.color.task_bubble_shadow) // 阴影颜色

    /**
     * This is a var because init may replace the 8dp default with the XML value; both onDraw and
     * onMeasure read it.
     */
    private var barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics) // 进度条高度
    private val bubbleMinWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, Resources.getSystem().displayMetrics).toInt()  // 气泡最小宽度
    private val bubbleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()    // 气泡圆角半径


    private val bubbleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, Resources.getSystem().displayMetrics).toInt()   // 气泡文本大小
    private val bubbleShadowRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt() // 气泡阴影半径

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { // 用于绘制进度条背景
        color = bgColor
        style = Paint.Style.FILL
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { // 用于绘制进度条已完成部分
        color = progressColor
        style = Paint.Style.FILL
    }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { // 用于绘制气泡背景
        color = bubbleColor
        style = Paint.Style.FILL
        // The shadow has zero offset, so it spreads evenly by 1dp around every side of the bubble.
        setShadowLayer(bubbleShadowRadius.toFloat(), 0f, 0f, bubbleShadowColor) // 设置阴影
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { // 用于绘制气泡文本
        color = bubbleTextColor
        textSize = bubbleTextSize.toFloat()
        typeface = android.graphics.Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER // 文本水平居中对齐
    }

    /**
     * setProgress keeps this within 0..maxProgress and keeps maxProgress at 1 or more, so the
     * ratio in onDraw stays between 0 and 1 and never divides by zero.
     */
    private var currentProgress = 0 // 当前进度值
    private var maxProgress = 100   // 最大进度值
    private var isPercentage: Boolean = false // 控制是否显示百分比

    // 进度条已完成部分的边框画笔
    private val progressBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE // 白色边框
        style = Paint.Style.STROKE // 描边样式
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics) // 边框宽度为 1dp
    }

    init {
        // Shadow layers on non-text shapes such as the bubble's rounded rectangle render on
        // hardware canvases only on newer API levels, so the software layer keeps bubblePaint's
        // shadow visible.
        setLayerType(LAYER_TYPE_SOFTWARE, null) // 禁用硬件加速

        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.TaskProgressBarView)
            try {
                // Without the attribute, or with no attrs at all, the 8dp default stays.
                barHeight = typedArray.getDimension(
                    R.styleable.TaskProgressBarView_barHeight,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                )
            } finally {
                // Calling recycle in finally releases the TypedArray even if reading the dimension
                // throws.
                typedArray.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val paddingLeft = paddingStart
        val paddingRight = paddingEnd
        val usableWidth = width - paddingLeft - paddingRight
        val startY = height / 2f - barHeight / 2f
        // A corner radius of half the bar height makes both ends of the bar fully round.
        val barCornerRadius = barHeight / 2f

        // 1. 绘制进度条背景部分
        val bgRect =
            RectF(paddingLeft.toFloat(), startY, (paddingLeft + usableWidth).toFloat(), startY + barHeight)
        canvas.drawRoundRect(bgRect, barCornerRadius, barCornerRadius, bgPaint)

        // 2. 绘制进度条已完成部分（带渐变）
        val progressRatio = currentProgress.toFloat() / maxProgress
        // Example: current 30, max 120 and a usable width of 400 px give a ratio of 0.25 and a
        // fill 100 px wide.
        val progressWidth = usableWidth * progressRatio
        val progressRect =
            RectF(paddingLeft.toFloat(), startY, paddingLeft + progressWidth, startY + barHeight)

        // 设置渐变色：#FFFFF7E5 渐变到 #FFFFD797
        val gradient = LinearGradient(
            progressRect.left, progressRect.top,
            progressRect.right, progressRect.top,
            intArrayOf("#FFFFF7E5".toColorInt(), "#FFFFD797".toColorInt()),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
        // The gradient is rebuilt on each draw to span exactly the fill's width, so it runs
        // through both colors however short the fill is.
        progressPaint.shader = gradient
        canvas.drawRoundRect(progressRect, barCornerRadius, barCornerRadius, progressPaint)
        progressPaint.shader = null // 重置Shader，以免影响其他绘制

        // 绘制进度条已完成部分的白色描边
        if (currentProgress > 0 && progressRect.width() > 0) { // 只有当有进度且宽度大于0时才绘制边框
            val adjustedRect = RectF(progressRect)
            // Insetting by half the 1dp stroke keeps the whole outline inside the fill; otherwise
            // half of it would spill outside.
            adjustedRect.inset(progressBorderWidth / 2f, progressBorderWidth / 2f) // 内缩边框宽度的一半
            canvas.drawRoundRect(adjustedRect, barCornerRadius, barCornerRadius, progressBorderPaint)
        }

        // 3. 准备气泡文本内容
        val displayPercent =
            (currentProgress * 10.0 / (maxProgress * 10.0) * 100).formatWithDecimalPlaces(0) + "%"
        // For 30 and 120 this gives "30/120", while displayPercent holds 25 formatted with zero
        // decimal places followed by "%".
        val displayOriginal = "$currentProgress/$maxProgress"
        // **在这里使用 isPercentage 属性来决定显示哪个文本**
        val bubbleText = if (isPercentage) displayPercent else displayOriginal

        // 4. 计算气泡尺寸
        val textBounds = Rect()
        // The bounds measure the text's ink. 12dp is added for side room and 36dp is the floor, so
        // short texts such as "0/5" share one bubble size.
        textPaint.getTextBounds(bubbleText, 0, bubbleText.length, textBounds)
        val calculatedBubbleWidth = max(
            bubbleMinWidth,
            textBounds.width() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        )

        // 气泡高度为进度条高度+6dp
        val actualBubbleHeight = barHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
        // The bubble is 6dp taller than the bar and centered on the same line, so it extends 3dp
        // above and below the bar.
        val finalBubbleHeight = actualBubbleHeight

        // 5. 计算气泡位置，确保不超出边界
        var bubbleCenterX = paddingLeft + progressWidth
        // The center follows the fill's end but is clamped. With padding 0, a usable width of 400
        // and a 60 px bubble, a fill end at 10 gives a center of 30, and a fill end at 400 gives
        // 370. The right clamp runs last, so a bubble wider than the bar shifts left past the
        // padding. Integer division drops a pixel from odd widths.
        val halfBubbleWidth = calculatedBubbleWidth / 2
        // 确保气泡不会超出左边界
        bubbleCenterX = max(bubbleCenterX, (paddingLeft + halfBubbleWidth).toFloat())
        // 确保气泡不会超出右边界
        bubbleCenterX =
            min(bubbleCenterX, (paddingLeft + usableWidth - halfBubbleWidth).toFloat())


        val bubbleRect = RectF(
            bubbleCenterX - halfBubbleWidth,
            height / 2f - finalBubbleHeight / 2f,
            bubbleCenterX + halfBubbleWidth,
            finalBubbleHeight / 2f + height / 2f
        )

        // Created on each draw. The 2dp stroke is centered on the bubble's edge, and the fill
        // drawn afterwards covers its inner half, leaving a 1dp translucent rim outside the
        // bubble.
        val borderPaint = Paint().apply {
            setColor(Color.parseColor("#99FFFFFF")) // 设置边框颜色为半透明白色
            setStyle(Paint.Style.STROKE) // 设置为描边样式
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics
            ) // 设置边框宽度为2dp
            isAntiAlias = true // 抗锯齿
        }

        // 绘制气泡背景边框
        canvas.drawRoundRect(bubbleRect, bubbleRadius.toFloat(), bubbleRadius.toFloat(), borderPaint)

        // 绘制气泡背景
        canvas.drawRoundRect(bubbleRect, bubbleRadius.toFloat(), bubbleRadius.toFloat(), bubblePaint)

        // 7. 绘制气泡文本 - 垂直居中
        val textY =
            bubbleRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f

        // textY subtracts the mean of descent and ascent (ascent is negative), so the glyphs'
        // vertical middle lands on the bubble's center line.
        canvas.drawText(bubbleText, bubbleRect.centerX(), textY, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Falls back to 100dp when no minimum width is set.
        val minimumWidth = suggestedMinimumWidth.takeIf { it > 0 } ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics).toInt()

        // The height is the bar plus 8dp, whatever the height spec says. This leaves 1dp above and
        // below the bubble for its outer border rim.
        val desiredHeight = (barHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()).toInt() // 根据进度条高度计算最终高度

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val finalWidth: Int = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            // Under AT_MOST the width is the smaller of the minimum and the limit, so the view
            // does not stretch to the parent; UNSPECIFIED uses the minimum.
            MeasureSpec.AT_MOST -> min(minimumWidth, widthSize)
            else -> minimumWidth
        }

        setMeasuredDimension(finalWidth, desiredHeight)
    }

    /**
     * 设置是否以百分比显示进度
     */
    fun setPercentage(percentage: Boolean) {
        // Does not invalidate, so the new mode appears on the next redraw, such as the one
        // setProgress requests.
        isPercentage = percentage
    }

    /**
     * 公共方法，用于设置进度值和最大值
     * @param current 当前进度
     * @param max 最大进度
     * @param percentage 控制是否显示百分比，默认为false (显示当前/最大)
     */
    fun setProgress(current: Int, max: Int, percentage: Boolean = false) {

        // percentage defaults to false, so every call that omits it switches the label back to
        // "current/max".
        setPercentage(percentage) // 设置是否显示百分比
        // current is clamped to max before max is raised to at least 1. So setProgress(5, 0)
        // stores 0 of 1, and setProgress(150, 100) stores 100 of 100.
        currentProgress = current.coerceAtMost(max).coerceAtLeast(0)
        maxProgress = max.coerceAtLeast(1)
        invalidate() // 请求View重绘
    }

    // 进度条已完成部分的边框宽度
    private val progressBorderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics) // 边框宽度为 1dp
}
