package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity

/**
 * 首页业务入口
 */
data class Business(
    val linkUrl: String? = null,
    val imgUrl: String? = null,
    val businessName: String? = null
)
