/*
 * Paging request for replies under one parent comment, ten per page by default.
 */
package com.rallalor.business.cmpublish.note.api

data class SubCommentListRequest(
    val parentId:String,
    val pageIndex:Int,
    val pageSize:Int=10
)
