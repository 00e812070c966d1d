/*
 * Draws the image clipped to a circle, an oval or a rounded rectangle inside the padding, with an
 * optional border and a pressed-state mask. onDraw rebuilds the clip path from the current size
 * and flags every frame. Assigning one of the public properties does not redraw by itself, so an
 * invalidate is needed for the change to show. Touch events drive isSelectedState, which switches
 * the border width and color and turns the mask on. When several shape flags are set, isCircle
 * wins over isOval, and isOval wins over corner radii.
 */
package com.rallalor.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.rallalor.common.CommonResources

/**
 * 圆角图片：统一圆角或四角分别设置（未设置的角用 cornerRadius），也可画成圆形（isCircle）或椭圆（isOval）；
 * 可加描边；开启 isTouchSelectModeEnabled 且可点击时，按下时盖一层 selectedMaskColor 并换用选中描边；
 * 没有图片时显示 placeholderImage。
 */
class RadiusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = CommonResources.attr.RadiusImageViewStyle
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var borderWidth = 0
    var borderColor = Color.GRAY
    var selectedBorderWidth = 0
    var selectedBorderColor = Color.GRAY
    var selectedMaskColor = Color.TRANSPARENT
    var isTouchSelectModeEnabled = true
    var isCircle = false
    var isOval = false
    var cornerRadius = 0f
    /**
     * UNSET (-1) marks a corner that falls back to cornerRadius. cornerRadii treats any negative
     * value the same way.
     */
    var roundTopLeft = UNSET
    var roundTopRight = UNSET
    var roundBottomRight = UNSET
    var roundBottomLeft = UNSET
    var placeholderImage: Drawable? = null

    /** 按下中（只在 isTouchSelectModeEnabled 时变化） */
    var isSelectedState = false
        private set

    private val clipPath = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val a = context.obtainStyledAttributes(attrs, CommonResources.styleable.RadiusImageView, defStyleAttr, 0)
        try {
            borderWidth = a.getDimensionPixelSize(CommonResources.styleable.RadiusImageView_borderWidth, 0)
            borderColor = a.getColor(CommonResources.styleable.RadiusImageView_borderColor, Color.GRAY)
            // The selected border width and color default to the normal values read just above, so
            // these reads must stay after them.
            selectedBorderWidth = a.getDimensionPixelSize(CommonResources.styleable.RadiusImageView_selectedBorderWidth, borderWidth)
            selectedBorderColor = a.getColor(CommonResources.styleable.RadiusImageView_selectedBorderColor, borderColor)
            selectedMaskColor = a.getColor(CommonResources.styleable.RadiusImageView_selectedMaskColor, Color.TRANSPARENT)
            isTouchSelectModeEnabled = a.getBoolean(CommonResources.styleable.RadiusImageView_isTouchSelectModeEnabled, true)
            isCircle = a.getBoolean(CommonResources.styleable.RadiusImageView_isCircle, false)
            isOval = a.getBoolean(CommonResources.styleable.RadiusImageView_isOval, false)
            cornerRadius = a.getDimension(CommonResources.styleable.RadiusImageView_cornerRadius, 0f)
            // getDimension returns UNSET when the attribute is absent, which leaves that corner to
            // cornerRadius.
            roundTopLeft = a.getDimension(CommonResources.styleable.RadiusImageView_roundTopLeft, UNSET)
            roundTopRight = a.getDimension(CommonResources.styleable.RadiusImageView_roundTopRight, UNSET)
            roundBottomRight = a.getDimension(CommonResources.styleable.RadiusImageView_roundBottomRight, UNSET)
            roundBottomLeft = a.getDimension(CommonResources.styleable.RadiusImageView_roundBottomLeft, UNSET)
            placeholderImage = a.getDrawable(CommonResources.styleable.RadiusImageView_placeholderImage)
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            a.recycle()
        }
    }

    /**
     * Path.addRoundRect 用的 8 个半径（左上、右上、右下、左下，各 x、y）；未单独设置的角用 cornerRadius。
     */
    fun cornerRadii(): FloatArray {
        val corners = listOf(roundTopLeft, roundTopRight, roundBottomRight, roundBottomLeft)
            .map { if (it < 0f) cornerRadius else it }
        // Each corner fills two slots, x then y. With cornerRadius 8 and roundTopLeft 20, the
        // array is 20,20,8,8,8,8,8,8.
        return FloatArray(8) { corners[it / 2] }
    }

    private fun buildClipPath() {
        clipPath.reset()
        rect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        when {
            // The radius is half the shorter side, so a 100×60 content area gets a circle of
            // radius 30 at its center.
            isCircle -> clipPath.addCircle(rect.centerX(), rect.centerY(), minOf(rect.width(), rect.height()) / 2f, Path.Direction.CW)
            isOval -> clipPath.addOval(rect, Path.Direction.CW)
            else -> clipPath.addRoundRect(rect, cornerRadii(), Path.Direction.CW)
        }
    }

    override fun onDraw(canvas: Canvas) {
        buildClipPath()
        canvas.save()
        canvas.clipPath(clipPath)
        val placeholder = placeholderImage
        // The placeholder fills the padded rect only while no drawable is set. Otherwise ImageView
        // draws normally under the same clip.
        if (drawable == null && placeholder != null) {
            placeholder.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
            placeholder.draw(canvas)
        } else {
            super.onDraw(canvas)
        }
        // A transparent mask color skips the fill entirely.
        if (isSelectedState && selectedMaskColor != Color.TRANSPARENT) {
            canvas.drawColor(selectedMaskColor)
        }
        // Restoring here ends the image clip before the border gets its own save, clip and
        // restore.
        canvas.restore()

        val strokeWidth = if (isSelectedState) selectedBorderWidth else borderWidth
        if (strokeWidth > 0) {
            borderPaint.color = if (isSelectedState) selectedBorderColor else borderColor
            // 描边画在裁剪区内侧，避免被裁掉一半
            canvas.save()
            canvas.clipPath(clipPath)
            // The stroke is centered on the path and its outer half is clipped away, so doubling
            // leaves the requested width visible inside. A borderWidth of 2 strokes 4 px and shows
            // 2.
            borderPaint.strokeWidth = strokeWidth * 2f
            canvas.drawPath(clipPath, borderPaint)
            canvas.restore()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 只有可点击时才会收到抬起事件，所以按下效果只用于可点击的图片
        if (isTouchSelectModeEnabled && isClickable) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> setSelectedState(true)
                // CANCEL clears the pressed state too, so the mask goes away when a parent takes
                // over the gesture.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setSelectedState(false)
            }
        }
        return super.onTouchEvent(event)
    }

    private fun setSelectedState(selected: Boolean) {
        // Only a real change triggers a redraw.
        if (isSelectedState != selected) {
            isSelectedState = selected
            invalidate()
        }
    }

    private companion object {
        const val UNSET = -1f
    }
}
