/*
 * Banner entry whose fields may all be null, parcelable so it can travel in a Bundle.
 */
package com.rallalor.business.cmpublish.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerInfo (
    val fileType: String?,
    val fileId: Long?,
    val url: String?,
): Parcelable
