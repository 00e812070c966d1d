/*
 * Gson payload pairing a merchant id with optional activity ids; JSON keys match property names.
 */
package com.rallalor.business.cmpublish.model

import com.google.gson.annotations.SerializedName

data class GroupDto(
        @SerializedName("merchantId")
        val merchantId: String?,
        @SerializedName("activityIds")
        val activityIds: List<String>? = null
)
