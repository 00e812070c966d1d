/*
 * Turns a price string into a "¥ "-prefixed, two-decimal SpannableString. The symbol, the space,
 * the integer part and the decimal part each get their own absolute text size. Positions found in
 * the formatted string decide where each span starts and ends.
 */
package com.rallalor.business.bcommon.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import java.util.Locale

/**
 * 格式化工具类 主要职责：
 * 1. 提供价格格式化功能
 * 2. 提供样式设置功能
 * 
 * 使用示例：
 * ```kotlin
 * val formattedPrice = FormatUtils.formatPriceWithDifferentSizes("123.45")
 * ```
 */
object FormatUtils {
    /**
     * 格式化价格，保留2位小数，并设置不同大小
     * @param price 原始价格字符串
     * @return 格式化后的SpannableString
     */
    fun formatPriceWithDifferentSizes(price: String): SpannableString {
        try {
            // 1. 解析并格式化为x.xx格式（保留两位小数）
            val priceDouble: Double = price.toDoubleOrNull() ?: 0.0
            // Input that does not parse becomes 0.0, so "abc" shows as "¥ 0.00". The default
            // locale decides the decimal separator. Where it is a comma, decimalIndex is -1 and
            // the integer span runs to the end of the string.
            val formattedPrice: String = String.format(Locale.getDefault(), "¥ %.2f", priceDouble)
            val spannableString = SpannableString(formattedPrice)
            val yenIndex: Int = formattedPrice.indexOf('¥')
            val decimalIndex: Int = formattedPrice.indexOf('.')
            val yenSizeSp = 10
            val spaceSizeSp = 1
            val integerSizeSp = 14
            val decimalSizeSp = 10
            // 设置 ¥ 符号大小
            if (yenIndex != -1) {
                // A true second argument to AbsoluteSizeSpan means the size is in dip. The space
                // span below passes false, so its size of 1 is in pixels.
                spannableString.setSpan(
                     AbsoluteSizeSpan(yenSizeSp, true),
                     yenIndex,
                     yenIndex + 1,
                     Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // 设置空格大小
            val spaceIndex: Int = yenIndex + 1
            if (yenIndex != -1 && spaceIndex + 1 <= formattedPrice.length) {
                spannableString.setSpan(
                     AbsoluteSizeSpan(spaceSizeSp, false),
                     spaceIndex,
                     spaceIndex + 1,
                     Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // 设置整数部分大小（数字），没有小数点时到字符串末尾
            val intStart: Int = yenIndex + 2
            // For "123.45" the text is "¥ 123.45": yenIndex is 0 and the space is at 1. The
            // integer span covers 2 to 5 ("123") and the decimal span covers 5 to 8 (".45", dot
            // included). For a negative price, the minus sign falls inside the integer span.
            val intEnd: Int = if (decimalIndex != -1) decimalIndex else formattedPrice.length
            if (intEnd > intStart) {
                spannableString.setSpan(
                     AbsoluteSizeSpan(integerSizeSp, true),
                     intStart,
                     intEnd,
                     Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // 设置小数部分大小
            if (decimalIndex != -1 && decimalIndex < formattedPrice.length) {
                spannableString.setSpan(
                     AbsoluteSizeSpan(decimalSizeSp, true),
                     decimalIndex,
                     formattedPrice.length,
                     Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        } catch (e: Exception) {
            // Any exception falls back to the raw input behind the symbol, with no size spans.
            return SpannableString("¥ $price")
        }
    }
}
