/*
 * Holds a shop ID plus paging that defaults to page 1 with 20 per page.
 */
package com.rallalor.business.cmpublish.model

data class ShopPageRequest(
    val shopId: String, // 必填
    val current: Int = 1,
    val size: Int = 20
)
