/*
 * Joins a list of terms into one TextView text in which each term's content is a separately
 * clickable run in its own color. A null list leaves the text empty, and taps reach the callback
 * only for terms that have a link.
 */
package com.rallalor.base.extension

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.rallalor.base.model.TermModel

fun TextView.setTerms(
    list: List<TermModel>?,
    onClick: (String) -> Unit = {}
) {
    val builder = SpannableStringBuilder()
    list?.forEach {
        val content = it.content ?: ""
        // The offset is taken before appending, so both spans cover exactly this term's content.
        val start = builder.length
        builder.append(content)
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (!it.link.isNullOrEmpty()) {
                        onClick(it.link)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Keeps the clickable term free of the default link underline.
                    ds.isUnderlineText = false
                }
            },
            start,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Falls back to #333333 when the term has no color string.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor(if (!it.color.isNullOrEmpty()) it.color else "#333333")),
            start,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    text = builder
    // Without LinkMovementMethod the ClickableSpan gets no taps, and the transparent highlight
    // hides the tap background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}
