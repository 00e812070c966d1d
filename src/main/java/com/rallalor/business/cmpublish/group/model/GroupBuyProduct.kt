/*
 * Holds one group-buy product as Gson reads it from JSON, with each property bound to its JSON key
 * by @SerializedName. Every property has a default, so the class can be built with no arguments
 * and a missing key keeps its default.
 */
package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

/**
 * activityPrice and rate are Doubles, but price and count are Strings, and price defaults to "0"
 * rather than empty; only skuName and specsCombinationJson are nullable, so callers must handle
 * null there.
 */
data class GroupBuyProduct(
    @SerializedName("activityId")
    val activityId: String = "",
    @SerializedName("activityPrice")
    val activityPrice: Double = 0.0,
    @SerializedName("count")
    val count: String = "",
    @SerializedName("firstProductCategoryIdList")
    val firstProductCategoryIdList: List<Int> = listOf(),
    @SerializedName("id")
    val id: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("picFileId")
    val picFileId: String = "",
    @SerializedName("picFileUrl")
    val picFileUrl: String = "",
    @SerializedName("price")
    val price: String = "0",
    @SerializedName("productId")
    val productId: String = "",
    @SerializedName("productType")
    val productType: Int = 0,
    @SerializedName("rate")
    val rate: Double = 0.0,
    @SerializedName("skuId")
    val skuId: String = "",
    @SerializedName("skuName")
    val skuName: String? = "",
    @SerializedName("specsCombinationJson")
    val specsCombinationJson: List<SpecsCombination>? = listOf(),
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("stock")
    val stock: Int = 0,
    @SerializedName("unit")
    val unit: String = ""
)
