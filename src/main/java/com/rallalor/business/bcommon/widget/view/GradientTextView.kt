/*
 * Draws the text with a linear gradient from startColor to endColor, running top to bottom when
 * orientation is 0 and left to right otherwise. The constructor reads the colors and orientation
 * from XML attributes, and the setters can change them later, each one requesting a redraw. onDraw
 * rebuilds the gradient on every pass from the current height or width and sets it on the text
 * paint before normal text drawing runs.
 */
package com.rallalor.business.bcommon.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.rallalor.business.bcommon.R

/**
 * 文字渐变的TextView，目前支持横、纵两个方向的渐变
 */

class GradientTextView : AppCompatTextView {

    private var startColor: Int = 0
    private var endColor: Int = 0
    private var orientation: Int = 0

    /**
     * Both shorter constructors pass through to the three-argument one, with null attributes and a
     * zero default style.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)

        val sStart = a.hasValue(R.styleable.GradientTextView_startColor)
        val sEnd = a.hasValue(R.styleable.GradientTextView_endColor)

        // An unset color becomes TRANSPARENT, which is 0, so leaving out either attribute turns
        // the gradient off in onDraw.
        startColor = if (sStart) a.getColor(R.styleable.GradientTextView_startColor, 0) else Color.TRANSPARENT
        endColor = if (sEnd) a.getColor(R.styleable.GradientTextView_endColor, 0) else Color.TRANSPARENT

        orientation = a.getInt(R.styleable.GradientTextView_gradientOrientation, 0)

        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val paint = paint
        // A color of zero, including an explicitly transparent one, clears the shader so the plain
        // text color is used.
        if (startColor != 0 && endColor != 0) {
            // For example, with height 40, startColor sits at y 0 and endColor at y 40, and CLAMP
            // extends the end colors beyond that span.
            val shader = if (orientation == 0) {
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(),
                    startColor,
                    endColor,
                    Shader.TileMode.CLAMP
                )
            } else {
                LinearGradient(
                    0f,
                    0f,
                    width.toFloat(),
                    0f,
                    startColor,
                    endColor,
                    Shader.TileMode.CLAMP
                )
            }
            paint.shader = shader
        } else {
            // The shader has to be cleared here because the paint keeps it between draws.
            paint.shader = null
        }
        super.onDraw(canvas)
    }

    fun resetToTextColor() {
        invalidate()
    }

    fun setEndColor(@ColorInt color: Int) {
        this.endColor = color
        invalidate()
    }

    fun setEndColorRes(@ColorRes colorRes: Int) {
        setEndColor(context.resources.getColor(colorRes))
    }

    fun setEndColorString(colorString: String) {
        // parseColor throws IllegalArgumentException for strings it cannot parse.
        setEndColor(Color.parseColor(colorString))
    }

    fun setStartColor(@ColorInt color: Int) {
        this.startColor = color
        invalidate()
    }

    fun setStartColorRes(@ColorRes colorRes: Int) {
        setStartColor(context.resources.getColor(colorRes))
    }

    fun setStartColorString(colorString: String) {
        setStartColor(Color.parseColor(colorString))
    }
}
