/*
 * Gson model with start and end time strings, a day limit and an integer type, each read from the
 * JSON key of the same name.
 */
package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

data class UseTimeJson(
    @SerializedName("endTime")
    val endTime: String = "",
    @SerializedName("limitDays")
    val limitDays: Int = 0,
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("type")
    val type: Int = 0
)
