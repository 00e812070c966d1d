/*
 * Lists three data categories, each with a Chinese display label.
 */
package com.rallalor.business.statistics.center.model

/**
 * @feature: 数据类型枚举
 */
enum class DataType(val displayName: String) {
    OVERVIEW("数据总览"),
    NOTE("笔记数据"),
    FAN("粉丝数据")
}
