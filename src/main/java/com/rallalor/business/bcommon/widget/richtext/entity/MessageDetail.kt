/*
 * Parcelable Gson model of one user message's detail; subTitle and createTimestamp are nullable,
 * so callers must handle their absence.
 */
package com.rallalor.business.bcommon.widget.richtext.entity

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageDetail(
    @SerializedName("messageId")
    val messageId: String,
    @SerializedName("title")
    override val title: String,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("createTimestamp")
    val createTimestamp: Long?,
    @SerializedName("text")
    override val text: String
) : BaseRichTextInfo()
