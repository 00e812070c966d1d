/*
 * Parcelable share request; url, imageUrl and miniProgramParams are optional, and shareType picks
 * one of the WeChatShareType targets.
 */
package com.rallalor.common.share.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeChatShareModel(
    val title: String,
    val description: String,
    val url: String? = null,
    val imageUrl: String? = null,
    val shareType: WeChatShareType,
    val miniProgramParams: MiniProgramParams? = null
) : Parcelable
