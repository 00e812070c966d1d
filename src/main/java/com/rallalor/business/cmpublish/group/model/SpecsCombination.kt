/*
 * Gson model that pairs a key's id and name with a value's id and name, plus a sort number.
 */
package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

data class SpecsCombination(
    @SerializedName("keyId")
    val keyId: Long = 0L,
    @SerializedName("keyName")
    val keyName: String = "",
    @SerializedName("sort")
    val sort: Int = 0,
    @SerializedName("valueId")
    val valueId: Long = 0L,
    @SerializedName("valueName")
    val valueName: String = ""
)
