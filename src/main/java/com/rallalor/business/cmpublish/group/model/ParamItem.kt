/*
 * Holds one parameter as id, name and value, each defaulting to zero or empty.
 */
package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

data class ParamItem(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("value")
    val value: String = ""
)
