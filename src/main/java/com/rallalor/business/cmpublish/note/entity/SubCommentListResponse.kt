/*
 * Sub-comment list with a total count; both fields may be null.
 */
package com.rallalor.business.cmpublish.note.entity

data class SubCommentListResponse(
    val list: List<SubCommentItem>?,
    val total: Int?,
)
