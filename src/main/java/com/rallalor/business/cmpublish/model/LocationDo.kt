/*
 * Gson-mapped location record in which every field is a nullable string, latitude and longitude
 * included. Callers must therefore parse the coordinates themselves and handle keys that are
 * absent.
 */
package com.rallalor.business.cmpublish.model

import com.google.gson.annotations.SerializedName

data class LocationDo(
    @SerializedName("adcode")
    val adcode: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
)
