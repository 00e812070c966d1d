package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity

/**
 * 首页轮播图
 * jumpType: RICH_TEXT（jumpTarget 为富文本，id 为富文本 id）、COURSE（jumpTarget 为课程 id）、H5、APP_PAGE、NONE
 */
data class BannerInfo(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val jumpType: String? = null,
    val jumpTarget: String? = null
)
