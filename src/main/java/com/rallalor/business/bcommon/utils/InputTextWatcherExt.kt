/*
 * Provides an input filter that drops non-ASCII input and a TextWatcher wrapper that keeps the
 * field to at most 18 ID-card-style characters, restoring the last valid text after a bad edit.
 */
package com.rallalor.business.bcommon.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

/**
 * Description:拦截中文输入
 */
val interceptChineseInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
    for (i in start until end) {
        val c = source[i]
        // Any char above 127 rejects the whole inserted chunk by returning an empty string, while
        // null keeps the input as it is.
        if (c.code > 127) {
            // 拦截中文输入
            return@InputFilter ""
        }
    }
    null
}


fun TextWatcher.addIDCardCheck(): TextWatcher {
    // Only onTextChanged reaches the wrapped watcher, because its before and after callbacks are
    // overridden here.
    return object : TextWatcher by this {
        private var previousText = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 在文本变化前保存当前文本
            previousText = s.toString()
        }

        override fun afterTextChanged(sAfter: Editable?) {
            // 在这里进行正则表达式（REGEX）校验
            val regex = "^\\d{0,17}[xX0-9]?$" // 最多17位数字，末位可为数字或大写X、小写x
            // For example, "123A" fails the pattern and is put back to "123". The replace
            // re-enters the watchers, but the restored text matches, so it settles.
            val str = sAfter.toString()
            // 检查输入是否符合正则表达式
            if (!str.matches(regex.toRegex())) {
                // 如果不符合，则将文本还原为之前保存的文本
                sAfter?.replace(0, sAfter.length, previousText)
            } else {
                // 如果符合，则更新之前保存的文本
                previousText = str
            }
        }
    }
}
