/*
 * Lists the product ids attached to a note, together with an optional merchant, under Gson JSON
 * keys.
 */
package com.rallalor.business.cmpublish.model

import com.google.gson.annotations.SerializedName

data class ProductDto(
    @SerializedName("merchantId")
    val merchantId: String?,
    @SerializedName("productIds")
    val productIds: List<String>
)
