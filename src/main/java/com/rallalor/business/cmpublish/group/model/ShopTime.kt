/*
 * Models a shop's business hours from two flags, a comma-separated list of per-day "1" flags
 * starting on Monday, and comma-separated "HH:mm-HH:mm" time ranges. getBusinessStatus calls
 * getBusinessStatusText, which checks today's flag and then calls isWithinBusinessHours, which
 * tests each range with isTimeInRange against the device clock from Calendar. The resulting text
 * then picks the colour. getBusinessTimeDetail builds a display line from the day flags, merging
 * runs of consecutive days through formatBusinessDays, and adds the text from
 * getBusinessTimeString.
 */
package com.rallalor.business.cmpublish.group.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.Calendar

// 营业时间
data class ShopTime(
    // 是否全天营业：1-是
    val allDay: Int = 0,
    // 是否24小时营业：1-是
    val allTime: Int = 0,
    // 营业日期："1,1,1,1,1,1,1"
    val dayRange: String = "",
    // 营业时间："07:30-18:30"
    val timeRange: String? = ""
) {

    /**
     * 判断当前是否在营业时间内
     */
    private fun getBusinessStatusText(): String {
        val businessOpen = "营业中"
        val businessClosed = "休息中"

        // 全天营业
        if (allDay == 1) {
            // When allDay is 1, dayRange is never read, so every weekday counts as open and only
            // the time ranges decide.
            return if (allTime == 1 || isWithinBusinessHours()) businessOpen else businessClosed
        }

        // 非全天营业
        if (dayRange.isBlank()) {
            return businessClosed // 没有配置营业日，默认休息
        }

        val weekDays = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        val daysArray = dayRange.split(",").map { it.trim() }

        // 获取当前是周几 (Calendar.MONDAY 是 2, SUNDAY 是 1)
        val calendar = Calendar.getInstance()
        // Monday through Saturday map to 0-5 and Sunday maps to 6; for example, Saturday's value 7
        // becomes 5. A dayRange with fewer than seven entries leaves the missing later days
        // closed.
        var currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // 转换为 0-6 (周一-周日) 的索引
        currentDayOfWeek = if (currentDayOfWeek == Calendar.SUNDAY) 6 else currentDayOfWeek - 2

        // 检查今天是否营业
        if (currentDayOfWeek < daysArray.size && daysArray[currentDayOfWeek] == "1") {
            return if (isWithinBusinessHours()) businessOpen else businessClosed
        }

        return businessClosed // 今天不营业，显示休息中
    }

    /**
     * 判断当前时间是否在配置的营业时间内
     */
    private fun isWithinBusinessHours(): Boolean {
        // A null or blank timeRange counts as open at any hour.
        if (timeRange.isNullOrBlank()) {
            return true // 没有设置具体营业时间，默认全天营业
        }

        try {
            // Several ranges can be listed, as in "07:30-11:00,13:00-18:30", and a match in any
            // one of them is enough.
            val timeResult = timeRange.split(",").map{ it.trim() }
            val calendar = Calendar.getInstance()
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = calendar.get(Calendar.MINUTE)
            // Minutes since midnight; for example, 14:05 gives 14*60+5 = 845.
            val currentTimeInMinutes = currentHour * 60 + currentMinute
            for(timeStr in timeResult) {
                if (isTimeInRange(currentTimeInMinutes, timeStr)) {
                    return true // 满足任一时间段即可
                }
            }
        } catch (e: Exception) {
            return true // 解析出错，默认营业
        }
        // This is reached when no range matches, including when every range is malformed.
        return false
    }

    private fun isTimeInRange(currentTimeInMinutes: Int, timeRangeStr: String): Boolean {

        return try {
            // 分割成开始和结束时间
            val times = timeRangeStr.split("-")
            // A range without exactly one dash, such as "09:00" or "9-10-11", is rejected here.
            if (times.size != 2) return false  // 格式不正确，返回false
            val (startTimeStr, endTimeStr) = times.map { it.trim() }
            // 将开始时间转换为分钟数（如 "07:30" -> 7*60 + 30 = 450）
            val startParts = startTimeStr.split(":")
            if (startParts.size != 2) return false
            val (startHour, startMinute) = startParts
            // A non-numeric part makes toInt throw, and the catch below turns that into false.
            // Hours are not range-checked, so "24:00" becomes 1440.
            val startTimeInMinutes = startHour.toInt() * 60 + startMinute.toInt()
            // 将结束时间转换为分钟数
            val endParts = endTimeStr.split(":")
            if (endParts.size != 2) return false
            val (endHour, endMinute) = endParts
            // Both ends are inclusive. When the end equals the start, as in "08:00-08:00", the
            // overnight branch matches every minute. "00:00-24:00" also matches all day, since
            // 1440 > 0.
            val endTimeInMinutes = endHour.toInt() * 60 + endMinute.toInt()
            // 判断当前时间是否在该时间段内
            if (endTimeInMinutes > startTimeInMinutes) {
                // 同一天内的时间段（如 09:00-20:00）
                currentTimeInMinutes in startTimeInMinutes..endTimeInMinutes
            } else {
                // 跨天的时间段（如 22:00-06:00）
                currentTimeInMinutes >= startTimeInMinutes || currentTimeInMinutes <= endTimeInMinutes
            }
        } catch (e: Exception) {
            false  // 任何解析错误，返回false
        }

    }


    /**
     * 获取营业状态的 SpannableString 用于显示
     */
    fun getBusinessStatus(): SpannableString {
        // The colour is chosen by comparing against the exact literal returned above, so changing
        // that text also changes which colour is applied.
        val statusText = getBusinessStatusText()
        val spannableString = SpannableString(statusText)

        // 根据状态设置颜色
        val color = if (statusText == "营业中") {
            // 绿色 - 营业中
            Color.parseColor("#45B77A")
        } else {
            // 灰色 - 休息中
            Color.parseColor("#999999")
        }

        // The span covers the whole status text, so all of it is drawn in one colour.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            statusText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * 格式化营业日为用户友好的格式
     * @param openDays 营业日名称列表 (如 "周一")
     */
    private fun formatBusinessDays(openDays: List<String>): String {
        // An empty list gives "休息中" and a single day gives its own name.
        if (openDays.size <= 1) {
            return openDays.firstOrNull() ?: "休息中"
        }
        val weekDays = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        // 将营业日转换为星期索引(0-6)
        val openDayIndices = openDays.map { weekDays.indexOf(it) }.sorted()
        // 将连续的天分组
        val groups = mutableListOf<String>()
        var start = openDayIndices[0]
        var end = openDayIndices[0]

        for (i in 1 until openDayIndices.size) {
            // Runs do not wrap past the end of the week, so Sunday followed by Monday is not
            // joined. For example, 0, 5, 6 gives "周一、周六至周日".
            if (openDayIndices[i] == end + 1) {
                // 连续日,扩展区间
                end = openDayIndices[i]
            } else {
                // 不连续,保存当前区间并开始新区间
                groups.add(
                    if (start == end) {
                        weekDays[start]
                    } else {
                        "${weekDays[start]}至${weekDays[end]}"
                    }
                )
                start = openDayIndices[i]
                end = openDayIndices[i]
            }
        }
        // 添加最后一个区间
        groups.add(
            if (start == end) {
                weekDays[start]
            } else {
                "${weekDays[start]}至${weekDays[end]}"
            }
        )

        val daysPart = groups.joinToString("、")

        return daysPart
    }

    /**
     * 获取营业时间（带日期）
     */
    fun getBusinessTimeDetail(): String {
        // 判断是否全天营业
        if (allDay == 1) {
            // allDay makes this ignore dayRange and always show the full week.
            return "周一至周日 ${getBusinessTimeString()}"
        }

        // 非全天营业，特殊情况
        if (dayRange.isBlank()) {
            return "暂无"
        }

        val weekDays = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        val daysArray = dayRange.split(",").map { it.trim() }

        val openDays = mutableListOf<String>()
        // Only entries exactly equal to "1" count as open, and any entries after the seventh are
        // skipped.
        daysArray.forEachIndexed { index, status ->
            if (status == "1" && index < weekDays.size) {
                openDays.add(weekDays[index])
            }
        }

        return when {
            // Even when no day is open, the time text is still added after "暂无".
            openDays.isEmpty() -> "暂无 ${getBusinessTimeString()}"
            openDays.size == 7 -> "周一至周日 ${getBusinessTimeString()}"
            openDays.size == 1 -> "${openDays[0]} ${getBusinessTimeString()}"
            else -> {
                // 处理常见的组合模式
                val daysText = formatBusinessDays(openDays)
                "$daysText ${getBusinessTimeString()}"
            }
        }
    }

    /**
     * 获取营业时间（不带日期）
     */
    private fun getBusinessTimeString(): String {
        // 如果是24小时营业，返回00:00-24:00
        if (allTime == 1) {
            // allTime overrides any configured timeRange in the displayed text.
            return "00:00-24:00"
        }

        // 正常营业时间
        return timeRange ?: ""
    }
}
