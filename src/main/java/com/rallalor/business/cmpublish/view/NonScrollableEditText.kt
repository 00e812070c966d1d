/*
 * An EditText that asks its parent not to intercept touches whenever its own text can scroll up or
 * down, so the text scrolls instead of the container. The touch still goes on to normal handling.
 */
package com.rallalor.business.cmpublish.view

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

class NonScrollableEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        setOnTouchListener { v, event ->
            if (v.canScrollVertically(-1) || v.canScrollVertically(1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            // 返回false表示我们没有消耗这个事件
            false
        }
    }
}
