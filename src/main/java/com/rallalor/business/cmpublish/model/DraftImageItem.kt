/*
 * Parcelable image entry of a draft: local file path, optional url and file id.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DraftImageItem(
        val filePath: String,
        val url: String? = null,
        val fileId: String? = null
) : Parcelable
