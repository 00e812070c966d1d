/*
 * Carries a topic name with a page index and page size.
 */
package com.rallalor.business.cmpublish.model

data class TopicListRequest(
    val name: String,
    val pageIndex: Int,
    val pageSize: Int
)
