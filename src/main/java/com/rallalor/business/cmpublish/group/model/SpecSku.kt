package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

/**
 * 商品规格sku信息
 */
data class SpecSku(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("picFileId")
    val picFileId: Long = 0,

    @SerializedName("price")
    val price: Double = 0.0,

    @SerializedName("productId")
    val productId: String = "",

    @SerializedName("sales")
    val sales: Int = 0,

    @SerializedName("skuCodeDisplay")
    val skuCodeDisplay: String = "",

    @SerializedName("specsCombinationJson")
    val specsCombinationJson: List<SpecsCombination>? = emptyList(),

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("stock")
    val stock: Int = 0
)
