package com.rallalor.business.statistics.center.model

/**
 * 笔记统计数据
 */
data class NoteStatisticsData(
    val totalNotes: Int = 0,
    val totalViews: Int = 0,
    val totalLikes: Int = 0,
    val totalComments: Int = 0,
    val totalCollects: Int = 0,
    val noteList: List<NoteItem> = emptyList()
)
