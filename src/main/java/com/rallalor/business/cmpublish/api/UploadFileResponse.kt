/*
 * Payload of the uploadFile response; either field may be null when absent.
 */
package com.rallalor.business.cmpublish.api

data class UploadFileResponse(
    val url: String? = null,
    val fileId: String? = null
)
