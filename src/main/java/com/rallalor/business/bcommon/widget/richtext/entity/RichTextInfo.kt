/*
 * Parcelable banner rich-text model; Gson maps the JSON name key onto the shared title, and id
 * keeps its own property name.
 */
package com.rallalor.business.bcommon.widget.richtext.entity

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RichTextInfo(
    val id: Int,
    @SerializedName("name")
    override val title: String,
    @SerializedName("text")
    override val text: String,
): BaseRichTextInfo()
