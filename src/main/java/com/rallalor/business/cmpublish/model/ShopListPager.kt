/*
 * Pairs a mutable MerchantItem list, one page of shops, with a Long total.
 */
package com.rallalor.business.cmpublish.model

data class ShopListPager(
    val list: MutableList<MerchantItem>, //店铺-分页
    val total: Long
)
