package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

/**
 * 商品规格组合数据
 */
data class SpecType(
    @SerializedName("children")
    val children: List<SpecType> = emptyList(),

    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("sort")
    val sort: Int = 0,

    @SerializedName("valueList")
    val valueList: List<SpecTypeValue> = emptyList()
)
