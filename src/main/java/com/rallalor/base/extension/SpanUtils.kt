/*
 * Runs the given block on a new SpanBuilder and returns the result of its build call.
 */
package com.rallalor.base.extension

import android.text.SpannableStringBuilder

inline fun buildSpan(init: SpanBuilder.() -> Unit): SpannableStringBuilder =
    SpanBuilder().apply(init).build()
