/*
 * Product fields, all nullable with defaults; only address is mutable, and the two service rates
 * are strings defaulting to "0".
 */
package com.rallalor.business.cmpublish.note.entity

data class ProductInfo(
    val name: String? = null,//商品名
    var address: String? = null,
    val picFileUrl: String? = null,
    val productId: String? = null,
    val rate: Double? = null,
    val sellingPrice: Double? = 0.0,//售卖价格
    val pointsServiceRate: String? = "0",
    val promotionServiceRate: String? = "0",
)
