package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

/**
 * A product attribute type as the product detail lists it.
 */
data class AttrType(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val name: String = ""
)
