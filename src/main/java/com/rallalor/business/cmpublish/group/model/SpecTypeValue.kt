/*
 * Holds an id, a name and a sort number, read by Gson from the JSON keys of the same names.
 */
package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

data class SpecTypeValue(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("sort")
    val sort: Int = 0
)
