package com.rallalor.business.statistics.center.model

/**
 * 笔记项数据模型
 */
data class NoteItem(
    val id: String = "",
    val title: String = "",
    val coverImage: String = "",
    val publishDate: String = "",
    val views: Int = 0,
    val likes: Int = 0,
    val comments: Int = 0,
    val collects: Int = 0
)
