/*
 * Fixes now at 15:00 on a set day in the default time zone, then feeds messages offset by whole
 * hours into groupByTime and TimeGroupUtils.formatNormalTime. The grouping test checks group
 * order, item order within a group, where a missing timestamp goes, and that empty groups are
 * dropped.
 */
package com.rallalor.business.user.msg.utils

import com.rallalor.business.user.msg.entity.MessageListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** Grouping of proceeds messages by day and the time labels. */
class TimeGroupUtilsTest {
    private val now = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 10, 15, 0, 0) }.timeInMillis
    private val hour = 3_600_000L

    private fun msg(id: String, at: Long?) = MessageListItem(id, null, null, null, null, at, null, null, null)

    @Test
    fun groupsTodayYesterdayAndEarlierInOrderAndDropsEmptyGroups() {
        // Worked case: a is at 14:00 and d at 13:00, both today, and they keep input order. b is
        // 30 hours back, which is 09:00 the day before. c has no timestamp and lands in "更早".
        val list = listOf(msg("a", now - hour), msg("b", now - 30 * hour), msg("c", null), msg("d", now - 2 * hour))
        val groups = groupByTime(list, now)
        assertEquals(listOf("今天", "昨天", "更早"), groups.map { it.title })
        assertEquals(listOf("a", "d"), groups[0].messages.map { it.messageId })
        assertEquals(listOf("c"), groups[2].messages.map { it.messageId })
        // With only an old message, the today and yesterday groups are empty and left out.
        assertEquals(listOf("更早"), groupByTime(listOf(msg("x", now - 100 * hour)), now).map { it.title })
    }

    @Test
    fun normalTimeShowsOnlyWhatDiffersFromNow() {
        // One hour back shows only the time. Twenty-five hours back is the previous day at 14:00.
        // Nine days back, in the same year, gives month-day and time. 365 days back falls in the
        // prior year, so the year is added.
        assertEquals("14:00", TimeGroupUtils.formatNormalTime(now - hour, now))
        assertEquals("昨天 14:00", TimeGroupUtils.formatNormalTime(now - 25 * hour, now))
        assertEquals("03-01 15:00", TimeGroupUtils.formatNormalTime(now - 9 * 24 * hour, now))
        assertEquals("2024-03-10 15:00", TimeGroupUtils.formatNormalTime(now - 365 * 24 * hour, now))
    }
}
