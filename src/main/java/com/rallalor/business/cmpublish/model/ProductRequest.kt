package com.rallalor.business.cmpublish.model

/**
 * Omitted arguments take these defaults; an explicit null stays null, not 1 or 20.
 */
data class ProductRequest(
    val productCategoryId: String? = null,//商品分类ID
    val current: Int? = 1,//当前页，默认第一页
    val size: Int? = 20,//默认一页20个
    val shopId: String? = null,//店铺ID
    val sortColumns: String? = null,//商品排序方式，默认不传
    val stockStatus: Int? = 1,//现货模式，默认1
)
