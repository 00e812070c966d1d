/*
 * Holds the body of a note publish request, serialized by Gson under JSON keys that match each
 * property name.
 */
package com.rallalor.business.cmpublish.model

import com.google.gson.annotations.SerializedName

/**
 * Content, product, groupon and topics must be supplied; the other fields fall back to null, an
 * empty resource list or the fixed noteSource value.
 */
data class NotePublishRequest(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String,
    @SerializedName("merchantId")
    val merchantId: String? = null,
    @SerializedName("noteSource")
    val noteSource: String = "ASY",
    @SerializedName("resources")
    val resources: List<NoteResourceDto> = emptyList(),
    @SerializedName("location")
    val location: LocationDo? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("product")
    val product: ProductDto,
    @SerializedName("groupon")
    val groupon: GroupDto,
    @SerializedName("topics")
    val topics: List<String>
)
