package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity

/**
 * 专题项：图片、标题和点击打开的链接
 */
data class Subject(
    val imageUrl: String? = null,
    val title: String? = null,
    val url: String = ""
)
