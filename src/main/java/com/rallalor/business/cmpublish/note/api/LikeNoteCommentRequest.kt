package com.rallalor.business.cmpublish.note.api

/**
 * 点赞评论请求
 */
data class LikeNoteCommentRequest(
    val id: String,
)
