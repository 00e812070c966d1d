/*
 * Builds styled text in pieces. Each append adds a segment to one shared SpannableStringBuilder
 * and gives only that segment an optional text size and an optional foreground color. Appends
 * return the builder, so calls can be chained. build hands back the internal builder itself, so
 * later appends still change text that was already returned.
 */
package com.rallalor.base.extension

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

class SpanBuilder {

    private val spannableStringBuilder = SpannableStringBuilder()

    fun append(
        text: String,
        textSizeSp: Float? = null,
        color: String? = null
    ): SpanBuilder {
        // The length before and after appending marks exactly the new segment, so spans never
        // reach earlier text.
        val start = spannableStringBuilder.length
        spannableStringBuilder.append(text)
        val end = spannableStringBuilder.length

        textSizeSp?.let {
            // The size is truncated with toInt(), so 14.7 becomes 14. The true flag makes the span
            // treat the value as density-independent pixels.
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(it.toInt(), true),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        color?.let {
            // parseColor takes strings such as "#FF0000" and throws IllegalArgumentException on
            // text it cannot parse.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor(it)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }

    /**
     * This overload takes a color int that is used as given, such as one from Context.color. Calls
     * that leave out the color go to the String overload.
     */
    fun append(
        text: String,
        textSizeSp: Float? = null,
        color: Int?
    ): SpanBuilder {
        val start = spannableStringBuilder.length
        spannableStringBuilder.append(text)
        val end = spannableStringBuilder.length

        textSizeSp?.let {
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(it.toInt(), true),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        color?.let {
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(it),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }

    fun build() = spannableStringBuilder
}
