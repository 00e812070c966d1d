/*
 * Provides String checks for web URLs and phone numbers, parsing to Float and Int that returns a
 * given default instead of throwing, and trimming of trailing decimal zeros.
 */
package com.rallalor.base.extension

import android.text.TextUtils
import android.util.Patterns

fun String.isHttpUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/**
 * Accepts only 11-character strings that start with "1" and also match the platform phone pattern.
 */
fun String.isValidPhone(): Boolean =
    !isNullOrEmpty()
            && startsWith("1")
            && length == 11
            && Patterns.PHONE.matcher(this).matches()

/**
 * 安全转换为浮点数
 * @param defaultValue 如果字符串为空或解析失败，则使用默认值
 * @return 浮点数
 */
fun String.toFloat(defaultValue: Float): Float = if (TextUtils.isEmpty(this)) {
    defaultValue
} else {
    try {
        java.lang.Float.parseFloat(this)
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * 安全转换为整数
 * @param defaultValue 如果字符串为空或解析失败，则使用默认值
 * @return 整数
 */
fun String.toIntWithDefault(defaultValue: Int): Int = if (TextUtils.isEmpty(this)) {
    defaultValue
} else {
    try {
        Integer.parseInt(this)
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * 去除多余尾随0及多余尾随小数点
 * 例如将"1.0"、"1.00"、"1.000"转为"1"
 * 将"1.50"、"1.500"转为"1.5"
 * @return 去掉了多余0及小数点的字符串
 */
fun String.trimZeroAndPoint(): String {
    // Strings without a dot are returned unchanged, so "100" keeps its zeros.
    if (!contains('.')) return this
    var result = this
    // Removes zeros one at a time, so "1.500" becomes "1.5" and "1.000" becomes "1." before the
    // dot is dropped below.
    while (result.endsWith('0')) {
        result = result.subSequence(0, result.length - 1).toString()
    }
    return if (result.endsWith('.')) result.subSequence(0, result.length - 1).toString() else result
}
