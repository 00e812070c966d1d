/*
 * Banner entry holding a nullable file type, file id and URL.
 */
package com.rallalor.business.cmpublish.note.entity

data class BannerInfo (
    val fileType: String?,
    val fileId: Long?,
    val url: String?
)
