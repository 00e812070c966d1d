/*
 * Time period choices that, unlike TimeRange, carry only a display name.
 */
package com.rallalor.business.statistics.center.model

/**
 * Time type enum
 *
 */
enum class TimeType(val displayName: String) {
    SEVEN_DAYS("近7天"),
    THIRTY_DAYS("近30天"),
    ALL("全部时间"),
    CUSTOM("自定义")
}
