package com.rallalor.business.cmpublish.note.api

/**
 * 笔记评论列表请求
 */
data class CommentListRequest(
    val noteId: Long,
    val pageIndex: Int,
    val pageSize: Int = 10
)
