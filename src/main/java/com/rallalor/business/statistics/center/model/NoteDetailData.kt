package com.rallalor.business.statistics.center.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 笔记详情数据
 *
 * @property views 曝光量
 * @property likes 点赞数
 * @property comments 评论数
 * @property collections 收藏数
 * @property shopCollections 逛店收藏数
 */
@Parcelize
data class NoteDetailData(
    val views: String = "0",
    val likes: String = "0",
    val comments: String = "0",
    val collections: String = "0",
    val shopCollections: String = "0"
) : Parcelable
