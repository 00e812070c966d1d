/*
 * Top-level helpers for inflating layouts, converting between dp/sp and pixels, reading the screen
 * size and looking up integers, strings, drawables, colors and pixel dimensions by resource id.
 * Inflation and unit conversion read the application context from BaseApplication through the
 * private context and res properties, so callers pass no context. Resource lookups are defined
 * once on Context. The View, Fragment, RecyclerView and ViewHolder versions each hand off to them
 * through context, requireContext() or itemView.
 */
package com.rallalor.base.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.BaseApplication
import com.rallalor.base.manager.AppManager

/**
 * Inflates with the application context's inflater, so the new views hold that context and not an
 * activity's.
 */
fun inflateLayout(layoutId: Int, parent: ViewGroup? = null, attachToParent: Boolean = false): View =
        context.layoutInflater.inflate(layoutId, parent, attachToParent)

val Context.layoutInflater: LayoutInflater
    get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

/**
 * The context as a FragmentActivity, or null if it is not one
 */
val Context.asActivity: FragmentActivity?
    get() = runCatching { this as FragmentActivity }.getOrNull()

/**
 * Adding 0.5 before toInt() rounds positive results to the nearest pixel, for example 10 dp at
 * density 2.75 gives 27.5 + 0.5 = 28.
 */
fun dp2px(dpValue: Float): Int {
    val scale = res.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * scaledDensity includes the user's font scale, so 12 sp at scaledDensity 3.3 gives 39.6 + 0.5 =
 * 40.1, which becomes 40 px.
 */
fun sp2px(spValue: Float): Int {
    val fontScale = res.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

/**
 * Divides instead of multiplying, so 100 px at density 3 gives 33.33 + 0.5, which becomes 33 dp.
 */
fun px2dp(pxValue: Float): Int {
    val scale = res.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

fun px2sp(pxValue: Float): Int {
    val fontScale = res.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}

/**
 * Any Number is converted through toFloat(), so fractional values such as 1.5 keep their fraction
 * until the final rounding in dp2px.
 */
val Number.dp: Int
    get() = dp2px(toFloat())

val Number.sp: Int
    get() = sp2px(toFloat())

val screenHeight: Int
    get() = AppManager.screenHeightPx

val screenWidth: Int
    get() = AppManager.screenWidthPx
/**
 * 获取context
 */
private val context: Context
    get() = BaseApplication.application

/**
 * 获取资源
 */
private val res: Resources
    get() = context.resources

fun Context.integer(id: Int) = resources.getInteger(id)

fun Context.stringArray(id: Int): Array<String> = resources.getStringArray(id)

fun Context.string(id: Int): String = resources.getString(id)

fun Context.drawable(id: Int): Drawable? =
    getDrawable(id)

fun Context.color(id: Int): Int =
    getColor(id)

/**
 * getDimensionPixelSize rounds to whole pixels and makes any non-zero dimension at least one
 * pixel.
 */
fun Context.dimenPx(id: Int): Int = resources.getDimensionPixelSize(id)

// View

fun View.integer(id: Int) = context.integer(id)

fun View.stringArray(id: Int) = context.stringArray(id)

fun View.string(id: Int) = context.string(id)

fun View.drawable(id: Int) = context.drawable(id)

fun View.color(id: Int) = context.color(id)

fun View.dimenPx(id: Int) = context.dimenPx(id)

// Fragment

fun Fragment.integer(id: Int) = requireContext().integer(id)

/**
 * Like the other Fragment versions, this goes through requireContext(), which throws
 * IllegalStateException while the fragment is not attached.
 */
fun Fragment.stringArray(id: Int) = requireContext().stringArray(id)

fun Fragment.string(id: Int) = requireContext().string(id)

fun Fragment.drawable(id: Int) = requireContext().drawable(id)

fun Fragment.color(id: Int) = requireContext().color(id)

fun Fragment.dimenPx(id: Int) = requireContext().dimenPx(id)

// RecyclerView

fun RecyclerView.integer(id: Int) = context.integer(id)

// ViewHolder

fun RecyclerView.ViewHolder.stringArray(id: Int) = itemView.stringArray(id)

/**
 * ViewHolder versions resolve through the item view's context.
 */
fun RecyclerView.ViewHolder.string(id: Int) = itemView.string(id)

fun RecyclerView.ViewHolder.drawable(id: Int) = itemView.drawable(id)

fun RecyclerView.ViewHolder.color(id: Int) = itemView.color(id)

fun RecyclerView.ViewHolder.dimenPx(id: Int) = itemView.dimenPx(id)
