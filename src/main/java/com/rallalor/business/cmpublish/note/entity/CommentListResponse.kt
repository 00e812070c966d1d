package com.rallalor.business.cmpublish.note.entity

/**
 * 评论列表响应
 */
data class CommentListResponse(
    val list: List<CommentItem>?,
    val total: Int?
)
