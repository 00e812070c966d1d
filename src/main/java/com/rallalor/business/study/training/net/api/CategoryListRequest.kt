/*
 * Body for the paged courseware list call; pageSize defaults to 10 when omitted.
 */
package com.rallalor.business.study.training.net.api

data class CategoryListRequest(
    val categoryId: String,
    val pageIndex: Int,
    val pageSize: Int? = 10,
)
