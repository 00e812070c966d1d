/*
 * Parcelable record of an uploaded file: path, domain, URL, id, type and name, each possibly null.
 */
package com.rallalor.business.bcommon.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FileUploadBean(
    val path: String?,
    val domain: String?,
    val url: String?,
    val fileId: String?,
    val fileType: String?,
    val fileName: String?,
) : Parcelable
