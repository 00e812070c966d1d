/*
 * Describes a product category with its parent id, product and stock counts, sort order and
 * status, each mapped to the JSON key of the same name.
 */
package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

data class ProductCategory(
    @SerializedName("createTime")
    val createTime: String = "2020-01-01 00:00:00",
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val name: String = "电子产品",
    @SerializedName("noStockCount")
    val noStockCount: Int = 0,
    @SerializedName("parentId")
    val parentId: Long = 0,
    @SerializedName("productCount")
    val productCount: Int = 1,
    @SerializedName("publishCount")
    val publishCount: Int = 0,
    @SerializedName("sort")
    val sort: Int = 1,
    @SerializedName("status")
    val status: Int = 1,
    @SerializedName("subList")
    val subList: Int = 1,
    @SerializedName("type")
    val type: Int = 1
)
