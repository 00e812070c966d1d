/*
 * Holds one list of topic items, with the total kept as a String.
 */
package com.rallalor.business.cmpublish.model

data class TopicListResponse(
    val list: List<TopicItem>,
    val total: String
)
