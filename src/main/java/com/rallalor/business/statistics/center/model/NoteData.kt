package com.rallalor.business.statistics.center.model

/**
 * 笔记内容数据统计
 *
 * @property views 曝光量
 * @property likes 点赞数
 * @property comments 评论数
 * @property collections 收藏数
 * @property shopCollections 逛店收藏数
 */
data class NoteData(
    val views: MetricItem = MetricItem(),
    val likes: MetricItem = MetricItem(),
    val comments: MetricItem = MetricItem(),
    val collections: MetricItem = MetricItem(),
    val shopCollections: MetricItem = MetricItem()
)
