package com.rallalor.business.cmpublish.group.model

/**
 * 商家商品数据
 */
data class MerchantProduct(
    val name: String = "",
    val picFileUrl: String = "",
    val productId: String = "",
    val productType: Int = 0,
    val publishStatus: Int = 0,
    val rate: Double = 0.0,
    val sales: Int = 0,
    val sales30: Int = 0,
    val sellingPrice: String = "",
    val sellingPriceMax: Double = 0.0,
    val shopCartNum: Int = 0,
    val shopId: String? = "",
    var shopName: String? = "",
    val skuId: String = "",
    val specMode: Int = 0,
    val stock: Int = 0,
    val stockStatus: Int = 0,
    val promotionPv: String? = null
)
