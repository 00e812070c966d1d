package com.rallalor.business.cmpublish.note.api

/**
 * 商家笔记列表
 */
data class MerchantNoteListRequest(
    val merchantId: String,//商户id
    val current: Int,
    val size: Int? = 10
)
