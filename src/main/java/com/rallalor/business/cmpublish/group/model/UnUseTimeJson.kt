/*
 * Gson model that holds two display strings, an integer type, a list of time strings and a list of
 * week numbers.
 */
package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

data class UnUseTimeJson(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("showStr")
    val showStr: String = "",
    @SerializedName("timeList")
    val timeList: List<String>? = listOf(),
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("weekList")
    val weekList: List<Int>? = listOf()
)
