/*
 * Turns a comment's creation time into a relative label for display. formatCommentTime first
 * normalizes a numeric timestamp, or failing that a date string, into epoch milliseconds. It then
 * buckets the age against the current clock into just now, minutes, hours, or a yyyy-MM-dd date.
 * Strings that cannot be parsed are returned unchanged instead of formatted.
 */
package com.rallalor.business.cmpublish.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

object CommentTimeUtils {

    /**
     * 从 timestamp（秒级或毫秒级）和/或时间字符串 createTime 解析出毫秒级时间戳
     * （以 timestamp 为主），并格式化为：
     * - 1分钟内: "刚刚"
     * - 1小时内: "X分钟前"
     * - 1天内: "X小时前"
     * - 超过1天: "yyyy-MM-dd"
     */
    fun formatCommentTime(timestamp: Long?, createTime: String? = null): String {
        // 将秒/毫秒/Long原始值 统一归一化为毫秒级时间戳
        val tsMillis: Long = when {
            // A non-null timestamp always wins and createTime is ignored. Values whose magnitude
            // is below 1e12 are treated as seconds, so 1700000000 becomes 1700000000000 ms.
            timestamp != null -> {
                val t = timestamp
                // 如果绝对值 < 1e12，认为是秒级时间戳，转成毫秒
                if (abs(t) < 1_000_000_000_000L) t * 1000 else t
            }
            else -> {
                // 没有 Long 时间戳，尝试从 createTime 解析
                if (createTime.isNullOrEmpty()) {
                    // A null createTime becomes an empty string, and an empty one is returned as
                    // is.
                    return createTime ?: ""
                }
                try {
                    // SimpleDateFormat.parse accepts trailing unparsed text, so the longer
                    // patterns come first. Text with hours and minutes but no seconds fails the
                    // first pattern and matches the second, instead of losing its time to the
                    // date-only pattern.
                    val formats = listOf(
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd HH:mm",
                        "yyyy-MM-dd",
                        "yyyy/MM/dd HH:mm:ss",
                        "yyyy/MM/dd HH:mm",
                        "yyyy/MM/dd"
                    )
                    var parsedMillis: Long? = null
                    for (fmt in formats) {
                        try {
                            val sdf = SimpleDateFormat(fmt, Locale.getDefault())
                            val date = sdf.parse(createTime)
                            if (date != null) {
                                parsedMillis = date.time
                                break
                            }
                        } catch (_: Exception) {
                        }
                    }

                    if (parsedMillis == null) {
                        // 仍未解析成功，如果是纯数字，按秒/毫秒时间戳兜底
                        if (createTime.all { it.isDigit() }) {
                            // Digits-only text beyond Long range makes toLong throw, and the outer
                            // catch then returns the raw string.
                            val numeric = createTime.toLong()
                            if (kotlin.math.abs(numeric) < 1_000_000_000_000L) numeric * 1000 else numeric
                        } else {
                            // 无法解析，直接返回原始时间字符串
                            return createTime
                        }
                    } else {
                        parsedMillis
                    }
                } catch (e: Exception) {
                    // 任何异常都直接返回原始时间字符串
                    return createTime
                }
            }
        }

        // A time in the future gives a negative diff and falls into the first branch.
        val now = System.currentTimeMillis()
        val diff = now - tsMillis

        return when {
            diff < 60 * 1000L -> "刚刚"
            diff < 60 * 60 * 1000L -> {
                // Integer division floors the result: 119 seconds gives 1 minute, and 90 minutes
                // later gives 1 hour.
                val minutes = (diff / 1000 / 60).toInt()
                "${minutes}分钟前"
            }
            diff < 24 * 60 * 60 * 1000L -> {
                val hours = (diff / 1000 / 60 / 60).toInt()
                "${hours}小时前"
            }
            else -> {
                val date = Date(tsMillis)
                // Older items use the device's default locale and time zone for the calendar date.
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            }
        }
    }
}
