package com.rallalor.business.cmpublish.api

/**
 * 请求商品草稿的入参
 */
data class DraftProductRequest(
    val merchantId: String? = null,
    val productIds: List<String>? = null,
    val activityIds: List<String>? = null,
)
