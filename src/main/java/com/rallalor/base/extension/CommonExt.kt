package com.rallalor.base.extension

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.util.Locale

/**
 * The last accepted click time of a view for the hand-written click guards: the same view tag as
 * [lastClickTime], so they share it with singleClick. 0 until the first click.
 */
fun getLastClickTime(view: View): Long = view.lastClickTime

fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}

/** 设为 [View.VISIBLE] */
fun View.visible() {
    visibility = View.VISIBLE
}

/** 设为 [View.GONE] */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the text in bold; set Typeface.NORMAL to undo. */
fun TextView.Bold() {
    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

/** dp to px with the app's display density, e.g. 12f.dp2px(). */
fun Float.dp2px(): Int = dp2px(this)

/**
 * Counts of 10000 and more in 万 with one decimal, e.g. 12345 gives "1.2万"; smaller counts as
 * they are.
 */
@JvmName("formatLikeCountOf")
fun Int.formatLikeCount(): String =
    if (this >= 10000) String.format(Locale.ROOT, "%.1f万", this / 10000.0) else toString()

fun formatLikeCount(count: Int): String = count.formatLikeCount()

/**
 * A Gson; serializeNulls writes null fields too instead of leaving them out.
 */
fun gson(serializeNulls: Boolean = false): Gson =
    GsonBuilder().apply { if (serializeNulls) serializeNulls() }.create()

fun Any?.toJson(): String = gson().toJson(this)

/**
 * The value under [key] in a JSON object text, as text; null when the text is no JSON object or
 * the key is missing or null. A value that is an object or array is given as its JSON.
 */
fun getValueFromKey(json: String, key: String): String? = try {
    val element = JsonParser.parseString(json)
    val value = if (element.isJsonObject) element.asJsonObject.get(key) else null
    when {
        value == null || value.isJsonNull -> null
        value.isJsonPrimitive -> value.asString
        else -> value.toString()
    }
} catch (e: Exception) {
    null
}
