/*
 * Validates an EditText when it loses focus and clears the shown error as soon as its text
 * changes, so an error appears after leaving the field and goes away on editing.
 */
package com.rallalor.business.user.login

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/**
 * 输入框校验：输入框失去焦点时按规则校验已输入的内容，不通过时在输入框上显示 [errorMsg]。
 * 空内容不提示，留给提交时的表单校验。
 */
class InputField(private val editText: EditText, private val errorMsg: String) {

    fun validate(rule: (String) -> Boolean): InputField {
        // Replaces any earlier focus listener, so only the rule from the last validate call is
        // checked.
        editText.setOnFocusChangeListener { _, hasFocus ->
            val text = editText.text?.toString().orEmpty()
            if (!hasFocus && text.isNotEmpty() && !rule(text)) {
                editText.error = errorMsg
            }
        }
        return this
    }
}

/**
 * 内容一变化就清除输入框上的错误提示
 */
fun EditText.clearErrorOnInput() {
    doAfterTextChanged {
        if (error != null) {
            error = null
        }
    }
}
