/*
 * Describes a named group of group-buy products inside an activity, with rules for how many may be
 * chosen, whether choice is required and the group's products.
 */
package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

data class ProductGroupListModel(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("activityId")
    val activityId: String = "",//活动id
    @SerializedName("groupName")
    val groupName: String = "",//名称
    @SerializedName("selectCount")
    val selectCount: String = "",//可选择数量
    @SerializedName("selectRepeat")
    val selectRepeat: Int? = 0,//是否重复选择
    @SerializedName("sort")
    val sort: String = "",
    @SerializedName("selectRequired")
    val selectRequired: String = "",//是否必须
    @SerializedName("productList")
    val productList: List<GroupBuyProduct> = listOf(),
)
