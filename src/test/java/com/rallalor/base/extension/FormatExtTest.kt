package com.rallalor.base.extension

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormatExtTest {

    @Test
    fun formatWithDecimalPlacesTruncatesAndFallsBack() {
        assertEquals("0", null.formatWithDecimalPlaces())
        // Digits past the place count are cut, not rounded: 1.999 gives 1.99, and 12.7 with 0
        // places gives 12.
        assertEquals("1.99", "1.999".formatWithDecimalPlaces(2))
        assertEquals("12", 12.7.formatWithDecimalPlaces(0))
        assertEquals("abc", "abc".formatWithDecimalPlaces(2))
    }

    @Test
    fun aDoubleIsFormattedFromItsDecimalValue() {
        // 0.29 must stay 0.29 although its double lies just below it; cutting the raw double would
        // give 0.28.
        assertEquals("0.29", 0.29.formatWithDecimalPlaces(2))
        assertEquals("12.3", 12.3.formatWithDecimalPlaces())
    }

    @Test
    fun formattedTimeFromSecondsSplitsHoursMinutesSeconds() {
        // 3665 s is 1 h, 1 min and 5 s, each part padded to two digits.
        assertEquals("01:01:05", 3665L.formattedTimeFromSeconds(keepHours = true))
    }
}
