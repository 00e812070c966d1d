/*
 * Time range choices, each pairing a display label with a string value like "7".
 */
package com.rallalor.business.statistics.center.model

enum class TimeRange(val displayName: String, val value: String) {
    LAST_7_DAYS("近7天", "7"),
    LAST_30_DAYS("近30天", "30"),
    ALL_TIME("全部时间", "all"),
    CUSTOM("自定义", "custom")
}
