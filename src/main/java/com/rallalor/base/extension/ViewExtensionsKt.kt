/*
 * Most helpers here do nothing when the receiver is null, so callers can pass views that may be
 * missing. They cover visibility toggles and checks, single-side padding and margin setters, an
 * after-text listener, text-or-hide, rounded clipping and a larger touch area. showIf is the
 * shared visibility path that hideIf and setTextOrHide both go through. Padding and margin setters
 * read the view's current values and change only one side.
 */
package com.rallalor.base.extension

import android.graphics.Outline
import android.graphics.Rect
import android.text.Editable
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.TextView

/***********************************************************************************************************************
 *                                                      VISIBILITY                                                     *
 **********************************************************************************************************************/
/** 设置 [View] 为 [View.VISIBLE] */
fun View?.show() { this?.visibility = View.VISIBLE }
/** 设置 [View] 为 [View.INVISIBLE] */
fun View?.invisible() { this?.visibility = View.INVISIBLE }
/** 设置 [View] 为 [View.GONE] */
fun View?.hide() { this?.visibility = View.GONE }

/** 为 true 时显示，否则 [View.GONE] */
fun <T : View> T?.showIf(shouldShow: Boolean, action: ((T)-> Unit )? = null) {
    // False maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
    this?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    if (shouldShow) {
        // The action runs only when the view is shown and non-null, and it receives the view as
        // its concrete type T.
        this?.let { action?.invoke(it) }
    }
}


/**
 * Inverts the flag and passes no action, so hideIf(true) becomes showIf(false), which sets GONE.
 */
fun View?.hideIf(shouldHide: Boolean) = showIf(!shouldHide)

/** [View] 是否为 [View.VISIBLE] */
val View?.isVisible: Boolean get() = this?.visibility == View.VISIBLE
/** [View] 是否为 [View.INVISIBLE] */
val View?.isInvisible: Boolean get() = this?.visibility == View.INVISIBLE
/** [View] 是否为 [View.GONE] */
val View?.isGone: Boolean get() = this?.visibility == View.GONE

/***********************************************************************************************************************
 *                                                       PADDING                                                       *
 **********************************************************************************************************************/
fun View?.setPaddingLeft(left: Int) {
    // setPadding takes all four sides, so the other three are read back from the current padding
    // to keep them unchanged.
    this?.setPadding(left, this.paddingTop, this.paddingRight, this.paddingBottom)
}

fun View?.setPaddingTop(top: Int) {
    this?.setPadding(this.paddingLeft, top, this.paddingRight, this.paddingBottom)
}

fun View?.setPaddingRight(right: Int) {
    this?.setPadding(this.paddingLeft, this.paddingTop, right, this.paddingBottom)
}

fun View?.setPaddingBottom(bottom: Int) {
    this?.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, bottom)
}


/***********************************************************************************************************************
 *                                                       MARGIN                                                        *
 **********************************************************************************************************************/
fun View?.setMarginStart(marginStart: Int) {
    // Returns early when either the view or its layoutParams is null, leaving nothing changed.
    val lp = this?.layoutParams ?: return
    // Only MarginLayoutParams carry margins; other params types are written back untouched.
    if (lp is ViewGroup.MarginLayoutParams) lp.marginStart = marginStart
    // Reassigning the same params object through the setter makes the view request a new layout,
    // so the new margin takes effect.
    this?.layoutParams = lp
}

fun View?.setMarginEnd(marginEnd: Int) {
    val lp = this?.layoutParams ?: return
    if (lp is ViewGroup.MarginLayoutParams) lp.marginEnd = marginEnd
    this?.layoutParams = lp
}

/***********************************************************************************************************************
 *                                                    TEXT CHANGED                                                     *
 **********************************************************************************************************************/
fun EditText?.afterTextChanged(func: (Editable) -> Unit) {
    // Only afterTextChanged is overridden on OnTextChangedListener; each call adds another
    // listener, and earlier ones stay registered.
    this?.addTextChangedListener(object : OnTextChangedListener() {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is dropped, so func is only called with a non-null value.
            s?.let { func(s) }
        }
    })
}

/***********************************************************************************************************************
 *                                                         TEXT                                                        *
 **********************************************************************************************************************/
fun TextView?.setTextOrHide(text: CharSequence) {
    // Text is assigned before visibility, so an empty string both clears the old text and hides
    // the view with GONE.
    this?.text = text
    // showIf accepts a null receiver, so this call needs no safe call.
    this.showIf(text.isNotEmpty())
}

/***********************************************************************************************************************
 *                                                       CORNER                                                        *
 **********************************************************************************************************************/
fun View?.setRadiusCorners(cornerRadius: Int) {
    if (this == null) return
    // The view is drawn into a hardware layer before the rounded outline clip is set up.
    setLayerType(View.LAYER_TYPE_HARDWARE, null)
    this.outlineProvider = object: ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The round rect uses the view's width and height at the moment the outline is
            // requested, and the radius is taken as given; for example, 12 becomes 12f.
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
        }
    }
    // Without clipToOutline the outline shapes only shadows; this setting makes the drawn content
    // clip to the rounded rect.
    this.clipToOutline = true
}

/***********************************************************************************************************************
 *                                                     TOUCH AREA                                                      *
 **********************************************************************************************************************/
fun View?.scaleTouchArea(padding: Float,
                         top: Float = padding,
                         bottom: Float = padding,
                         left: Float = padding,
                         right: Float = padding) {
    // The delegate goes on the parent because TouchDelegate is consulted from the parent's touch
    // handling.
    val parentView = this?.parent as View
    val rect = Rect()
    // getHitRect gives the view's bounds in the parent's coordinates, which is the space the
    // parent's delegate checks.
    this!!.getHitRect(rect)
    // Each side grows outward by the dp2px value of its own amount; with only padding given, all
    // four sides use that same value.
    rect.top -= top.dp2px()
    rect.bottom += bottom.dp2px()
    rect.left -= left.dp2px()
    rect.right += right.dp2px()
    val touchDelegate = TouchDelegate(rect, this)
    // A view holds one touchDelegate, so calling this for a second child of the same parent
    // replaces the first child's delegate.
    parentView.touchDelegate = touchDelegate
}
