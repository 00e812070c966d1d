/*
 * Formats numbers and money for display as plain strings or as spans with sized text.
 * formatWithDecimalPlaces turns a value into a BigDecimal, cuts it toward zero when a place count
 * is given, and prints it with thousands grouping. formatMoneyFenToYuanWithDecimalPlaces shifts
 * the value two places and passes it to that function. formatWithPercent multiplies by 100.
 * formatWithDifferentFontSize splits at the dot and sizes each part. Parse failures return the
 * input, "0" or "-" instead of throwing.
 */
package com.rallalor.base.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Null or empty gives "-"; a string of spaces is returned unchanged.
 */
fun String?.isBlank(): String = if (this.isNullOrEmpty()) "-" else this

/**
 * 格式化数字显示
 *
 * @param decimalPlaces 显示的小数位数，如果 ≥0 则按指定位数截断；如果 <0 则保持原样
 */
fun Any?.formatWithDecimalPlaces(decimalPlaces: Int = -1): String {
    if (this == null) return "0"
    // If parsing or formatting throws, the value's own toString is returned.
    return runCatching {
        val bigDecimal = when (this) {
            is String -> if (this.contains(".")) {
                BigDecimal(this)
            } else {
                BigDecimal(this).setScale(0)
            }

            is Int -> BigDecimal(this)
            is Long -> BigDecimal(this)
            is Float -> BigDecimal(this.toString())
            is Double -> BigDecimal.valueOf(this)
            else -> BigDecimal(toString())
        }

        // 根据小数点位数选项处理精度
        val (processedValue, actualDecimalPlaces) = when {
            decimalPlaces < 0 -> {
                // 保持原有小数位精度，直接使用原始值
                val scale = bigDecimal.scale()
                // A negative scale counts as zero places, so no fraction is printed.
                bigDecimal to if (scale > 0) scale else 0
            }

            decimalPlaces == 0 -> {
                // 不保留小数位，截断（向下舍入）并设置为0位
                bigDecimal.setScale(0, RoundingMode.DOWN) to 0
            }

            else -> {
                // 指定小数位数，截断（向下舍入）
                bigDecimal.setScale(decimalPlaces, RoundingMode.DOWN) to decimalPlaces
            }
        }

        // 根据计算得到的小数位数构建格式化模式
        val decimalPart = when (actualDecimalPlaces) {
            0 -> ""
            else -> ".${"0".repeat(actualDecimalPlaces)}"
        }
        // The leading comma groups thousands. For example, 1234567.5 with 2 places uses ",##0.00"
        // and prints "1,234,567.50". The string "1234.50" with -1 keeps its scale of 2 and prints
        // "1,234.50".
        val formatter = ",##0$decimalPart"

        DecimalFormat(formatter).format(processedValue)
    }.getOrDefault("$this")
}

/**
 * 格式化金额：分为单位的金额转换为元为单位
 *
 * @param decimalPlaces 显示的小数位数，如果 ≥0 则按指定位数截断；如果 <0 则保持原样
 * @return 格式化后的金额字符串
 */
fun Any?.formatMoneyFenToYuanWithDecimalPlaces(decimalPlaces: Int = -1): String {
    if (this == null) return "0"
    return runCatching {
        val fenValue = when (this) {
            is String -> if (this.isEmpty()) BigDecimal.ZERO else BigDecimal(this)
            is Int -> BigDecimal(this)
            is Long -> BigDecimal(this)
            is Float -> BigDecimal(this.toDouble())
            is Double -> BigDecimal(this)
            else -> BigDecimal(toString())
        }

        // 分转元：小数点左移两位，结果精确，避免精度丢失
        val yuanValue = fenValue.movePointLeft(2)

        // 使用统一的数字格式化函数
        yuanValue.formatWithDecimalPlaces(decimalPlaces)
    }.getOrDefault("0")
}

val String.formatWithPercent: String
    get() {
        val input = this
        // Input that is not a number is returned as is, with no percent sign.
        return runCatching {
            val bd = BigDecimal(input)
                .multiply(BigDecimal("100"))

            // 兼容 BigDecimal 默认的 0.00 输出: 当为 0 时直接返回 0%
            val plain = if (bd.signum() == 0) BigDecimal(BigInteger.ZERO, 0).toPlainString()
            else bd.stripTrailingZeros().toPlainString()

            "$plain%"
        }.getOrDefault(input)
    }

/**
 * 返回小数点后的部分
 * 12.34 => 34
 */
fun String.getDotAfterNumber(): String {
    return if (this.contains(".")) substringAfter(".") else ""
}

/**
 * 返回小数点前的部分
 * 12.34 => 12
 */
fun String.getDotBeforeNumber(): String {
    return substringBefore(".")
}


/**
 * 整数部分与小数部分使用不同字号显示
 */
fun String?.formatWithDifferentFontSize(
    isNeedDollar: Boolean = false,
    isNeedSplit: Boolean = false,
    bigSize: Int = 22,
    smallSize: Int = 11
): SpannableStringBuilder {
    if (this.isNullOrEmpty()) return SpannableStringBuilder("-")
    return try {
        // "12.34" splits into "12" and "34". A string with two or more dots has more than two
        // parts, so its fraction is not added.
        val splitStr = this.split(".")
        val spannableStringBuilder = SpannableStringBuilder()

        // 添加人民币符号
        if (isNeedDollar) {
            // The currency sign is always 11 dp, whatever smallSize is.
            val spannableString = SpannableString("¥")
            spannableString.setSpan(
                AbsoluteSizeSpan(11, true),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(spannableString)
        }

        // 处理整数部分，需要时按千位分隔格式化
        val integerPart = if (isNeedSplit) {
            runCatching {
                // "1234567" prints as "1,234,567". Text that is not a number is left as it is.
                val number: Any = splitStr[0].toBigDecimalOrNull() ?: splitStr[0]
                DecimalFormat(",##0").format(number)
            }.getOrDefault(splitStr[0])
        } else {
            splitStr[0]
        }
        val bigFontText = SpannableString(integerPart)
        bigFontText.setSpan(
            AbsoluteSizeSpan(bigSize, true),
            0,
            integerPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(bigFontText)

        // 处理小数部分
        if (splitStr.size == 2) {
            val smallFontText = SpannableString(".${splitStr[1]}")
            smallFontText.setSpan(
                AbsoluteSizeSpan(smallSize, true),
                0,
                ".${splitStr[1]}".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(smallFontText)
        }

        spannableStringBuilder
    } catch (e: Exception) {
        // Any exception while building the spans gives "-".
        SpannableStringBuilder("-")
    }
}
