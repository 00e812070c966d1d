/*
 * Draws a horizontal rounded progress bar that shows either a bordered circular thumb at the
 * progress point or a percentage label above it. Colours, bar height and text mode come from XML
 * attributes in init and from the setters. Each colour setter goes through syncPaintColors, so the
 * paints match the fields before invalidate redraws. onDraw derives the fill width and the thumb
 * or text position from currentProgress/maxProgress. onMeasure derives the height from barHeight
 * and the text mode, so setters that change either of them request a layout.
 */
package com.rallalor.business.bcommon.view.progress

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.ceil


import com.rallalor.business.bcommon.R
import kotlin.math.min

class LevelSeekProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {


    // 拇指额外半径（拇指比进度条厚度大多少）
    private val thumbExtraRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)

    // 拇指描边宽度
    private val thumbBorderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)

    /**
     * Kept in 0..maxProgress by setProgress, which also keeps maxProgress at least 1, so the
     * division in onDraw has a nonzero divisor.
     */
    private var currentProgress = 0
    private var maxProgress = 100

    private var progressBackgroundColor = context.getColor(R.color.color_E9E9E9)

    private var progressColor = context.getColor(R.color.color_FF029E50)

    private var thumbColor = progressColor

    /**
     * Stored in pixels; dp values throughout this class are converted with the system display
     * metrics, not the context's.
     */
    private var barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)

    private var showProgressText: Boolean = false

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = progressBackgroundColor
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = progressColor
    }

    private val thumbFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = thumbColor
    }

    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = thumbBorderWidth
        setShadowLayer(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics), 0f, 0f, Color.WHITE)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, Resources.getSystem().displayMetrics).toInt().toFloat()
        typeface = Typeface.DEFAULT_BOLD
    }

    init {
        // Software rendering lets the setShadowLayer call on thumbBorderPaint take effect for the
        // circle; under hardware acceleration on older API levels a shadow layer applies only to
        // text.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        if (attrs != null) {
            val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.LevelSeekProgressView)
            try {
                progressColor = array.getColor(R.styleable.LevelSeekProgressView_lsp_progressColor, progressColor)
                progressBackgroundColor = array.getColor(R.styleable.LevelSeekProgressView_lsp_progressBackgroundColor, progressBackgroundColor)
                // The default here is the already resolved progressColor, so an unset thumb colour
                // follows the XML progress colour rather than the built-in one.
                thumbColor = array.getColor(R.styleable.LevelSeekProgressView_lsp_thumbColor, progressColor)
                barHeight = array.getDimension(R.styleable.LevelSeekProgressView_lsp_barHeight, barHeight)
                showProgressText = array.getBoolean(R.styleable.LevelSeekProgressView_lsp_showProgressText, showProgressText)
            } finally {
                array.recycle()
            }

        }
        // A colour value of 0 (fully transparent) also falls back to progressColor.
        if (thumbColor == 0) thumbColor = progressColor
        // The paints were built from the field values before init ran, so they must be refreshed
        // with any XML overrides.
        syncPaintColors()
    }

    /**
     * Copies all three colour fields into their paints; onDraw reads only the paints, so every
     * colour change has to pass through here.
     */
    private fun syncPaintColors() {
        bgPaint.color = progressBackgroundColor
        progressPaint.color = progressColor
        thumbFillPaint.color = thumbColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val contentWidth = width - paddingStart - paddingEnd
        // Nothing is drawn when the padding takes up the whole width.
        if (contentWidth <= 0) return

        val barHeightF = barHeight
        val centerY = height / 2f
        val top = centerY - barHeightF / 2f
        val bottom = centerY + barHeightF / 2f

        // 背景
        val bgRect = RectF(paddingStart.toFloat(), top, (paddingStart + contentWidth).toFloat(), bottom)
        val radius = barHeight / 2f
        canvas.drawRoundRect(bgRect, radius, radius, bgPaint)

        // 进度
        val progressRatio = currentProgress.toFloat() / maxProgress.toFloat()
        // Example: 30 of 120 over 300 px gives ratio 0.25 and a 75 px fill; at zero progress the
        // fill is skipped, so no rounded stub appears at the start.
        val progressW = contentWidth * progressRatio
        if (progressW > 0) {
            val progressRect = RectF(paddingStart.toFloat(), top, paddingStart + progressW, bottom)
            canvas.drawRoundRect(progressRect, radius, radius, progressPaint)
        }

        // 拇指中心X（要 clamp，避免越界）
        val thumbRadius = radius + thumbExtraRadius
        val thumbMinX = paddingStart + thumbRadius
        // Keeps the whole circle inside the content area: with paddingStart 0, a 300 px content
        // width and thumbRadius 8, the centre stays within 8..292.
        val thumbMaxX = paddingStart + contentWidth - thumbRadius

        var thumbCenterX = paddingStart + progressW
        // The range is empty when the content width is less than twice thumbRadius, so the thumb
        // is centered in the content instead.
        thumbCenterX = if (thumbMinX <= thumbMaxX) thumbCenterX.coerceIn(thumbMinX, thumbMaxX) else paddingStart + contentWidth / 2f


        // In text mode the label replaces the thumb and is centred horizontally on the clamped
        // thumb position.
        if (showProgressText) {
            if (maxProgress > 0) {
                // Integer percentage, truncated: 30 of 120 gives "25%", and 119 of 120 gives
                // "99%".
                val progressText = "${((currentProgress * 100f) / maxProgress).toInt()}%"
                // The baseline sits one full bar height plus 4dp above the centre line, so the
                // glyphs rise clear of the bar.
                val textY = centerY - barHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()
                canvas.drawText(progressText, thumbCenterX, textY, textPaint)
            }
        } else {
            // 拇指
            if (currentProgress < 0 || currentProgress == maxProgress) return
            // The fill radius is reduced by the whole border width, and the stroke is centred half
            // a border width inside thumbRadius, so the white ring's outer edge lands exactly on
            // thumbRadius.
            canvas.drawCircle(thumbCenterX, centerY, thumbRadius - thumbBorderWidth, thumbFillPaint)
            // 也画个描边
            canvas.drawCircle(thumbCenterX, centerY, thumbRadius - thumbBorderWidth / 2f, thumbBorderPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = suggestedMinimumWidth.takeIf { it > 0 } ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics).toInt()
        val thumbRadius = barHeight / 2f + thumbExtraRadius
        // Reduces to 2 * thumbExtraRadius + barHeight + 4dp; for example, barHeight 12 px, a 2 px
        // extra radius and 8 px for 4dp give 24 px.
        val desiredHeight =
            ((thumbRadius - barHeight / 2f) * 2 + barHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()).toInt()
        // The text sits above the center line, so the view is tall enough for it on both halves.
        val textGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()
        // Half the height must reach from the centre to the top of the text, which is barHeight +
        // gap - ascent (ascent is negative). ceil keeps the fractional pixel, so with an ascent of
        // -20 px, 12 px bar and 8 px gap the height is 80.
        val finalHeight = if (showProgressText) maxOf(desiredHeight, ceil((barHeight + textGap - textPaint.ascent()) * 2).toInt()) else desiredHeight

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // EXACTLY uses the parent's size, AT_MOST caps the 100dp default at the parent's limit,
        // and UNSPECIFIED takes the default.
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
            else -> desiredWidth
        }

        // heightMeasureSpec is ignored, so the height always comes from barHeight and the
        // progress text, and layout_height has no effect.
        setMeasuredDimension(width, finalHeight)
    }

    /**
     * heightDp is converted with the system density; requestLayout is needed because onMeasure
     * derives the height from barHeight.
     */
    fun setBarHeight(heightDp: Float) {
        barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp.toFloat(), Resources.getSystem().displayMetrics)
        requestLayout()
    }

    fun setBarHeightPx(heightPx: Float) {
        barHeight = heightPx
        requestLayout()
    }

    fun setProgress(current: Int, max: Int, showText: Boolean = this.showProgressText) {
        // Clamped to 0..max; a max of 0 or below yields progress 0 over max 1, so setProgress(5,
        // 0) draws an empty bar.
        currentProgress = current.coerceAtMost(max).coerceAtLeast(0)
        maxProgress = max.coerceAtLeast(1)
        // Only a text-mode change alters the measured height, so layout is requested just then;
        // the comparison must run before the field is overwritten.
        if (showText != this.showProgressText) requestLayout()
        this.showProgressText = showText
        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        progressBackgroundColor = color
        syncPaintColors()
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressColor = color
        syncPaintColors()
        invalidate()
    }

    /**
     * Unlike setProgress, this requests a layout even when the value is unchanged.
     */
    fun setShowProgressText(show: Boolean) {
        this.showProgressText = show
        requestLayout()
        invalidate()
    }

    fun setThumbColor(color: Int) {
        thumbColor = color
        syncPaintColors()
        invalidate()
    }


}
