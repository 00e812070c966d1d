/*
 * Describes one picture file by domain, file id, name, type, path and URL, each a string that
 * defaults to empty.
 */
package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

data class PicFile(
    @SerializedName("domain")
    val domain: String = "",
    @SerializedName("fileId")
    val fileId: String = "",
    @SerializedName("fileName")
    val fileName: String = "",
    @SerializedName("fileType")
    val fileType: String = "",
    @SerializedName("path")
    val path: String = "",
    @SerializedName("url")
    val url: String = ""
)
