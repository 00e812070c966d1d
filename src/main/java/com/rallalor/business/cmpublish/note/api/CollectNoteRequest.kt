package com.rallalor.business.cmpublish.note.api

/**
 * 收藏笔记请求
 */
data class CollectNoteRequest(
    val id: String,
    val isCollect: Boolean //是否收藏
)
