package com.rallalor.business.cmpublish.note.api

/**
 * 点赞笔记请求
 */
data class LikeNoteRequest(
    val id: String,
    val isLike: Boolean //是否点赞
)
