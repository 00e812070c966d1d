package com.rallalor.business.cmpublish.note.api

/**
 * 点赞评论收藏请求体
 */
data class NoteOptRequest(
    val noteId: Long,
    val pageIndex: Int,
    val pageSize: Int = 10
)
