/*
 * Converts second and millisecond counts into clock strings, single components and Chinese unit
 * phrases, and converts between timestamps and date strings. Functions that accept either unit
 * guess it from magnitude: formatRemainingDaysHours and smartDateTimeFormat treat an absolute
 * value under 1e12 as seconds, while both dateTimeFormat functions and toEpochMillis use 1e11. The
 * functions share no state, and each call creates new SimpleDateFormat instances. Results follow
 * the default locale unless a zone or locale is passed in.
 */
package com.rallalor.base.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * 时间相关扩展函数
 */

/**
 * 秒转换为00:00或00:00:00格式的字符串
 * @param keepHours 是否始终保留小时（默认false，小时为0时只显示分:秒）
 */
fun Long.formattedTimeFromSeconds(keepHours: Boolean = false): String {
    // For example, 3725 gives hours 1, minutes 2 and seconds 5, so the result is "01:02:05", and
    // 125 gives "02:05". Hours never wrap at 24, so 90000 gives "25:00:00".
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 3600 % 60
    return if (keepHours || hours != 0L) {
        "${hours.asTwoDigit()}:${minutes.asTwoDigit()}:${seconds.asTwoDigit()}"
    } else {
        "${minutes.asTwoDigit()}:${seconds.asTwoDigit()}"
    }
}

/**
 * 毫秒转换为00:00或00:00:00格式的字符串
 */
fun Long.formattedTimeFromMillis(keepHours: Boolean = false): String =
    (this / 1000).formattedTimeFromSeconds(keepHours)

fun Long.asOneDigit(): String = "" + this

fun Long.asTwoDigit(): String = buildString {
    // Only values under 10 get a leading zero, so 123 stays "123".
    if (this@asTwoDigit < 10) append("0")
    append(this@asTwoDigit.toString())
}

/**
 * 格式化时间戳（秒或毫秒）距 nowMs 的剩余时间为 "x天y小时" 或 "x小时y分钟"，已过期按0计，null 返回 "--"
 */
fun Long?.formatRemainingDaysHours(nowMs: Long = System.currentTimeMillis()): String {
    if (this == null) return "--"
    val ts = this
    // Values under 1e12 in magnitude are treated as seconds, so 1_700_000_000 becomes
    // 1_700_000_000_000 ms.
    val targetMs = if (abs(ts) < 1_000_000_000_000L) ts * 1000L else ts
    var diff = targetMs - nowMs
    // A target in the past is clamped to zero, which gives "0小时0分钟".
    if (diff <= 0L) diff = 0L
    val days = diff / (24L * 60 * 60 * 1000)
    // For a difference of 90 000 000 ms (25 h) the result is "1天1小时", and for 5 400 000 ms it is
    // "1小时30分钟". Minutes are dropped once a full day remains.
    if (days >= 1) {
        val hours = (diff % (24L * 60 * 60 * 1000)) / (60 * 60 * 1000)
        return "${days}天${hours}小时"
    } else {
        val hours = diff / (60 * 60 * 1000)
        val minutes = (diff % (60 * 60 * 1000)) / (60 * 1000)
        return "${hours}小时${minutes}分钟"
    }
}

/**
 * Applying % 86400 and % 3600 first leaves the same remainder as % 60, so 3725 gives "5".
 */
fun Long.getSecFromSeconds(): String = (this % 86400 % 3600 % 60).asOneDigit()

fun Long.getSecAs2FromSeconds(): String = (this % 86400 % 3600 % 60).asTwoDigit()

fun Long.getMinFromSeconds(): String = (this % 86400 % 3600 / 60).asOneDigit()

fun Long.getMinAs2FromSeconds(): String = (this % 86400 % 3600 / 60).asTwoDigit()

/**
 * Hours wrap within a day, so 90000 gives "1", and the day count goes to getDayFromSeconds.
 */
fun Long.getHourFromSeconds(): String = (this % 86400 / 3600).asOneDigit()

fun Long.getHourAs2FromSeconds(): String = (this % 86400 / 3600).asTwoDigit()

fun Long.getDayFromSeconds(): String = (this / 86400).asOneDigit()

fun Long.getDayAs2FromSeconds(): String = (this / 86400).asTwoDigit()

/** 毫秒中的总秒数 */
fun Long.getSecFromMillis(): String = (this / 1000).asOneDigit()

/**
 * This returns the second within the minute, so 125000 ms gives "05", while getSecFromMillis gives
 * the total "125".
 */
fun Long.getSecAs2FromMillis(): String = (this % 86400000 % 3600000 % 60000 / 1000).asTwoDigit()

fun Long.getMinFromMillis(): String = (this % 86400000 % 3600000 / 60000).asOneDigit()

fun Long.getMinAs2FromMillis(): String = (this % 86400000 % 3600000 / 60000).asTwoDigit()

/**
 * For example, 90 000 000 ms gives hour "1" with day "1".
 */
fun Long.getHourFromMillis(): String = (this % 86400000 / 3600000).asOneDigit()

fun Long.getHourAs2FromMillis(): String = (this % 86400000 / 3600000).asTwoDigit()

fun Long.getDayFromMillis(): String = (this / 86400000).asOneDigit()

fun Long.getDayAs2FromMillis(): String = (this / 86400000).asTwoDigit()

/** 秒转换为小时，保留一位小数；不足一小时时总显示一位小数 */
fun Long.toHourStringByRound(needDot: Boolean? = false): String {
    // For example, 1800 gives "0.5", 5400 gives "1" when needDot is false and "1.5" when it is
    // true or null, and 7200 gives "2". "%.1f" rounds half up and uses the default locale's
    // decimal separator.
    val sLong = this / 3600.0
    return when {
        sLong < 1.0 -> {
            String.format("%.1f", sLong)
        }

        needDot != null && !needDot -> sLong.toInt().toString()
        else -> {
            if (sLong % 1.0 == 0.0) {
                sLong.toInt().toString() // 整数
            } else { // 小数
                String.format("%.1f", sLong)
            }
        }
    }
}

/**
 * 将日期时间或日期字符串格式化为 yyyy-MM-dd 字符串，无法解析时返回原字符串
 */
fun String.dateFormat(): String {
    return try {
        // A string with a time part is cut down to its date. If that parse throws, the catch below
        // retries the date-only pattern, and if that fails too the input is returned unchanged.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this)?.let {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
        } ?: this
    } catch (_: Exception) {
        try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)?.let {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
            } ?: this
        } catch (_: Exception) {
            this
        }
    }
}

/**
 * 将时间戳（秒或毫秒）或日期时间字符串格式化为 yyyy-MM-dd HH:mm:ss 字符串
 */
fun String.dateTimeFormat(): String {
    try {
        val s = this.trim()
        // A sign or a decimal point makes the input non-numeric, so it goes to date parsing
        // instead.
        val isNumeric = s.isNotEmpty() && s.all { it.isDigit() }
        if (isNumeric) {
            val v = s.toLong()
            // Values under 1e11 are taken as seconds. A digit string too long for Long throws in
            // toLong, and the catch returns the original text.
            val ts = if (v < 100_000_000_000L) v * 1000L else v
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(ts)
        }
        // 非数字：尝试解析为日期再格式化
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(s)?.let {
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(it)
        }
    } catch (_: Exception) {
    }
    // Reached when parsing returns null or throws.
    return this
}

/**
 * 将毫秒时间戳格式化为 yyyy-MM-dd 字符串
 */
fun Long.dateFormat(): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)

/**
 * 将时间戳（秒或毫秒）格式化为 yyyy-MM-dd HH:mm:ss 字符串
 */
fun Long.dateTimeFormat(): String {
    // Uses the same 1e11 seconds-or-milliseconds threshold as String.dateTimeFormat.
    val ts = if (this < 100_000_000_000L) this * 1000L else this
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(ts)
}

/**
 * 秒转为人性化时间，如12时34分钟、12时、45分23秒
 */
fun Long.formatTimeDisplay(): String {
    return when {
        // For example, 3600 gives "1时", 3660 gives "1时1分钟" and 3661 gives "1时1分1秒". When minutes
        // are zero but seconds are not, "0分" is still written, as in "1时0分5秒".
        this < 60 -> "${this}秒"
        this < 3600 -> {
            val minutes = this / 60
            val seconds = this % 60
            if (seconds == 0L) "${minutes}分钟" else "${minutes}分${seconds}秒"
        }

        else -> {
            val hours = this / 3600
            val minutes = (this % 3600) / 60
            val seconds = this % 60
            when {
                minutes == 0L && seconds == 0L -> "${hours}时"
                seconds == 0L -> "${hours}时${minutes}分钟"
                else -> "${hours}时${minutes}分${seconds}秒"
            }
        }
    }
}

/**
 * 毫秒转为人性化时间，如12时34分钟、12时、45分23秒
 */
fun Long.formatTimeDisplayFromMillis(): String = (this / 1000).formatTimeDisplay()

/**
 * 格式化秒数为简单的时间显示（仅显示分钟和秒）
 */
fun Long.formatTimeDisplaySimple(): String {
    return when {
        // Hours are never split out, so 3725 gives "62分5秒".
        this < 60 -> "${this}秒"
        else -> {
            val minutes = this / 60
            val seconds = this % 60
            if (seconds == 0L) "${minutes}分钟" else "${minutes}分${seconds}秒"
        }
    }
}

/**
 * 毫秒转为简单时间显示（仅显示分钟和秒）
 */
fun Long.formatTimeDisplaySimpleFromMillis(): String =
    (this / 1000).formatTimeDisplaySimple()

/**
 * 秒转换为毫秒
 */
fun Long.secondsToMillis(): Long = this * 1000

/**
 * 毫秒转换为秒
 */
fun Long.millisToSeconds(): Long = this / 1000

/**
 * 智能显示时间：如果是今天，显示 "今天 HH:mm:ss"；否则显示完整日期时间
 * @param timeZone 时区，默认使用系统默认时区
 * @return 格式化后的时间字符串
 */
fun Long?.smartDateTimeFormat(
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    if (this == null) return "--"

    val ts = this
    val timeMs = if (abs(ts) < 1_000_000_000_000L) ts * 1000L else ts
    val targetDate = Date(timeMs)
    val today = Date()

    // Both calendars use the same zone, so matching YEAR and DAY_OF_YEAR means the same calendar
    // day in that zone.
    val todayCalendar = Calendar.getInstance(timeZone).apply { time = today }
    val targetCalendar = Calendar.getInstance(timeZone).apply { time = targetDate }

    // 判断是否是同一天（使用时区感知的日历）
    val isToday = todayCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR) &&
            todayCalendar.get(Calendar.DAY_OF_YEAR) == targetCalendar.get(Calendar.DAY_OF_YEAR)

    return if (isToday) {
        // 如果是今天，只显示时间（使用指定的时区）
        SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
            // The formatter must use the same zone as the calendars, or a time judged to be today
            // could print in another zone's hours.
            this.timeZone = timeZone
        }.format(targetDate).let { "今天 $it" }
    } else {
        // 否则显示完整日期时间（使用指定的时区）
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            this.timeZone = timeZone
        }.format(targetDate)
    }
}

/**
 * 解析时间戳或日期字符串为时间戳（毫秒）；返回 0 表示无法解析。
 * 纯数字直接作为时间戳（秒或毫秒），否则优先按 "yyyy-MM-dd HH:mm:ss" 解析，失败则按 "yyyy-MM-dd" 解析。
 */
fun String.toEpochMillis(
    timeZone: TimeZone = TimeZone.getDefault(),
    locale: Locale = Locale.getDefault()
): Long {
    val s = this.trim()
    // 0 is returned both for blank input and for unparseable input, so a literal "0" cannot be
    // told apart from a failure.
    if (s.isEmpty()) return 0

    try {
        // 纯数字直接作为时间戳
        val isNumeric = s.all { it.isDigit() }
        if (isNumeric) {
            val v = s.toLong()
            // Same rule as dateTimeFormat: under 1e11 is taken as seconds and scaled to
            // milliseconds.
            return if (v < 100_000_000_000L) v * 1000L else v
        }

        // 优先使用完整日期时间格式
        runCatching {
            // runCatching turns a ParseException into null, so control falls through to the
            // date-only pattern.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).apply { this.timeZone = timeZone }
                .parse(s)?.time
        }.getOrNull()?.let { return it }

        // 其次使用仅日期格式
        runCatching {
            SimpleDateFormat("yyyy-MM-dd", locale).apply { this.timeZone = timeZone }
                .parse(s)?.time
        }.getOrNull()?.let { return it }
    } catch (_: Exception) {
    }
    return 0
}
