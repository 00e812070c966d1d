/*
 * Paging body for the shop product list call, keyed by shop ID.
 */
package com.rallalor.business.cmpublish.group.api

data class ProductListRequest(
    val shopId: String,  //商家ID
    val current: Int,   //页码
    val size: Int?= 10   //大小
)
