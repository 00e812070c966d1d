/*
 * Sorts millisecond timestamps into today, yesterday or earlier, measured from local midnight of
 * the given now. It formats them for message rows and groups message lists by those buckets. Every
 * format call builds a new SimpleDateFormat, so no formatter instance is shared.
 */
package com.rallalor.business.user.msg.utils

import com.rallalor.business.user.msg.entity.MessageGroup
import com.rallalor.business.user.msg.entity.MessageListItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 消息时间分组与时间格式化（时间戳单位：毫秒，按设备时区）
 */
object TimeGroupUtils {

    /** 时间分组，按声明顺序排列 */
    enum class TimeGroup(val title: String) {
        TODAY("今天"),
        YESTERDAY("昨天"),
        EARLIER("更早")
    }

    /** 时间戳所在的分组；没有时间戳的消息归入更早 */
    fun groupOf(timestamp: Long?, now: Long = System.currentTimeMillis()): TimeGroup {
        if (timestamp == null) return TimeGroup.EARLIER
        // This is midnight of now's day. With now at 15:30, anything from 00:00 today counts as
        // TODAY, and anything in the DAY_MS before that midnight counts as YESTERDAY. Timestamps
        // later than now also land in TODAY, since there is no upper bound.
        val today = startOfDay(now)
        return when {
            timestamp >= today -> TimeGroup.TODAY
            timestamp >= today - DAY_MS -> TimeGroup.YESTERDAY
            else -> TimeGroup.EARLIER
        }
    }

    /**
     * 普通消息时间：今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，其余 "yyyy-MM-dd HH:mm"
     */
    fun formatNormalTime(timestamp: Long, now: Long = System.currentTimeMillis()): String {
        val pattern = when (groupOf(timestamp, now)) {
            TimeGroup.TODAY -> "HH:mm"
            TimeGroup.YESTERDAY -> "'昨天' HH:mm"
            // Earlier messages drop the year only when their calendar year equals now's, so an
            // older message from this year shows month and day only.
            TimeGroup.EARLIER -> if (yearOf(timestamp) == yearOf(now)) "MM-dd HH:mm" else "yyyy-MM-dd HH:mm"
        }
        return format(timestamp, pattern)
    }

    /** 分润收益消息时间："yyyy-MM-dd HH:mm" */
    fun formatProceedsTime(timestamp: Long): String = format(timestamp, "yyyy-MM-dd HH:mm")

    /**
     * 86,400,000 ms. The yesterday boundary sits this far before today's midnight.
     */
    private const val DAY_MS = 24L * 60 * 60 * 1000

    /**
     * Locale.CHINA fixes the formatting conventions whatever the device locale is.
     */
    private fun format(timestamp: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(timestamp))

    /**
     * Uses the device's default time zone, so day boundaries follow local midnight.
     */
    private fun startOfDay(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun yearOf(time: Long): Int = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR)
}

/**
 * 按时间把消息分组（今天 / 昨天 / 更早），组内保持原顺序，空组不返回
 */
fun groupByTime(list: List<MessageListItem>, now: Long = System.currentTimeMillis()): List<MessageGroup> {
    // Every item is classified against the same now, so a list read across midnight is not split
    // with two different reference days.
    val byGroup = list.groupBy { TimeGroupUtils.groupOf(it.createTimestamp, now) }
    // Walking the enum instead of the map gives the fixed TODAY, YESTERDAY, EARLIER order and
    // skips buckets that have no items.
    return TimeGroupUtils.TimeGroup.values().mapNotNull { group ->
        byGroup[group]?.let { MessageGroup(group, group.title, it) }
    }
}
