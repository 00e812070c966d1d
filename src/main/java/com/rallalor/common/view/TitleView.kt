/*
 * A title bar built on ConstraintLayout: every constructor calls init, which inflates the title
 * layout into this view, reads XML attributes into private properties, and wires the click
 * handlers. Each property setter writes its value straight onto a child view, so the binding must
 * exist before any setter runs. Values assigned after construction update the bar the same way.
 */
package com.rallalor.common.view

import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.BaseActivity
import com.rallalor.common.R
import com.rallalor.common.databinding.TitleLayoutBinding
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class TitleView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Property initializers run before any secondary constructor body, so this color is ready when
     * init reads it as a fallback.
     */
    val defaultTitleColor = Color.parseColor("#333333")

    /**
     * Every setter below reads this binding. init assigns it first in every constructor, before
     * any setter is reached.
     */
    private lateinit var binding: TitleLayoutBinding

    /**
     * These are direct references to the inflated children, so callers can adjust them beyond what
     * the properties cover.
     */
    lateinit var back: AppCompatImageView
    lateinit var imageShare: AppCompatImageView
    lateinit var tvRight: AppCompatTextView

    var title: String? = null
        set(value) {
            field = value
            // A null title is shown as empty text.
            binding.tvTitle.text = field ?: ""
        }

    private var leftIconSrc: Drawable? = null
        set(value) {
            field = value
            binding.imageBack.setImageDrawable(value)
        }

    private var leftIconVisible: Boolean? = null
        set(value) {
            field = value
            // A null flag is passed to showIf as false.
            binding.imageBack.showIf(field ?: false)
        }

    private var rightIconSrc: Drawable? = null
        set(value) {
            field = value
            binding.imageShare.setImageDrawable(value)
        }

    private var rightIconVisible: Boolean? = null
        set(value) {
            field = value
            binding.imageShare.showIf(field ?: false)
        }

    var rightText: String? = null
        set(value) {
            field = value
            binding.tvRight.text = field ?: ""
            // The label's showIf flag is false for null, empty or whitespace-only text; for
            // example, "  " passes false.
            binding.tvRight.showIf(!field.isNullOrBlank())
        }

    private var titleTextColor: Int? = null
        set(value) {
            field = value
            // A null color falls back to defaultTitleColor rather than leaving the previous color
            // in place.
            binding.tvTitle.setTextColor(field ?: defaultTitleColor)
        }

    private var rightTextColor: Int? = null
        set(value) {
            field = value
            binding.tvRight.setTextColor(field ?: defaultTitleColor)
        }

    var onLeftClickListener: (() -> Unit)? = null

    var onRightClickListener: (() -> Unit)? = null

    /**
     * When attrs is null, as for a view created in code, no setter runs here. Only the bold title
     * and click handlers are set up.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        binding = TitleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        back = binding.imageBack
        imageShare = binding.imageShare
        tvRight = binding.tvRight

        // Set the default bold title
        binding.tvTitle.paint.isFakeBoldText = true

        attrs?.let { attr ->
            val typedArray = context.obtainStyledAttributes(attr, R.styleable.TitleView)
            try {
                title = typedArray.getString(R.styleable.TitleView_titleText) ?: ""

                // If the attribute is absent, the default back icon is used. If it cannot be
                // loaded, the image is cleared.
                leftIconSrc = loadCompatDrawable(
                    typedArray.getResourceId(
                        R.styleable.TitleView_leftIconSrc,
                        R.drawable.svg_icon_back
                    )
                )

                leftIconVisible = typedArray.getBoolean(
                    R.styleable.TitleView_leftIconVisible,
                    false
                )

                // The -1 default makes loadCompatDrawable return null, so no right icon is set
                // unless one is given.
                rightIconSrc = loadCompatDrawable(
                    typedArray.getResourceId(
                        R.styleable.TitleView_rightIconSrc,
                        -1
                    )
                )

                rightIconVisible = typedArray.getBoolean(
                    R.styleable.TitleView_rightIconVisible,
                    false
                )

                rightText = typedArray.getString(R.styleable.TitleView_rightText) ?: ""

                titleTextColor =
                    typedArray.getColor(R.styleable.TitleView_titleTextColor, defaultTitleColor)

                rightTextColor =
                    typedArray.getColor(R.styleable.TitleView_rightTextColor, defaultTitleColor)
            } finally {
                // The finally block releases the TypedArray even if a getter throws partway
                // through.
                typedArray.recycle()
            }
        }

        setupClickListeners()
    }

    /**
     * Both the -1 sentinel and any lookup exception give null, so a bad resource id clears the
     * image instead of failing inflation.
     */
    private fun loadCompatDrawable(resId: Int): Drawable? {
        if (resId == -1) return null
        return try {
            AppCompatResources.getDrawable(context, resId)
        } catch (e: Exception) {
            null
        }
    }

    private fun setupClickListeners() {
        // When a listener is set, only the listener runs. When none is set and the context is not
        // a BaseActivity, the as? cast gives null and the tap does nothing.
        binding.imageBack.singleClick {
            // Without a listener, the back button closes the hosting activity
            if (onLeftClickListener == null) {
                (context as? BaseActivity)?.finish()
            }

            onLeftClickListener?.invoke()
        }

        // The right icon and the right text share one listener, so tapping either one has the same
        // effect.
        binding.imageShare.singleClick {
            onRightClickListener?.invoke()
        }

        binding.tvRight.singleClick {
            onRightClickListener?.invoke()
        }
    }
}
