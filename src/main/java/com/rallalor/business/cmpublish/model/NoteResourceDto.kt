/*
 * Describes one media resource attached to a published note, using Gson-named fields.
 */
package com.rallalor.business.cmpublish.model

import com.google.gson.annotations.SerializedName

/**
 * fileId defaults to an empty string, and every other field is nullable.
 */
data class NoteResourceDto(
    @SerializedName("fileId")
    val fileId: String = "",
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("fileType")
    val fileType: String? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null
)
