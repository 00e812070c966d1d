package com.rallalor.business.cmpublish.note.api

/**
 * 获取我的笔记列表请求
 */
data class NoteListRequest(
    val current: Int,
    val size: Int? = 10
)
