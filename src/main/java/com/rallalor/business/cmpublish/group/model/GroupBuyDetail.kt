/*
 * Holds the details of one group-buy activity as read from JSON through Gson, with each serialized
 * key matching its property name: the activity and list prices, audit state, start and end times,
 * picture IDs and lists, products and product groups, services, usage-time rules, and promotion
 * figures.
 */
package com.rallalor.business.cmpublish.group.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson can
 * build an instance from it, leaving keys absent from the JSON at these defaults. The two picture
 * lists are nullable even though they default to empty lists. The time-rule objects and the five
 * promotion strings default to null, so readers must null-check them. Times stay as unparsed
 * strings, and useTimeJson and useDayTimeJson share one type.
 */
data class GroupBuyDetail(
    @SerializedName("activityId")
    val activityId: String = "",
    @SerializedName("activityPrice")
    val activityPrice: Double = 0.0,
    @SerializedName("auditMessage")
    val auditMessage: String = "",
    @SerializedName("auditStatus")
    val auditStatus: Int = 0,
    @SerializedName("auditTime")
    val auditTime: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("detailPicFileIds")
    val detailPicFileIds: String = "",
    @SerializedName("detailPicFileList")
    val detailPicFileList: List<PicFile>? = listOf(),
    @SerializedName("endTime")
    val endTime: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("picFileId")
    val picFileId: String = "",
    @SerializedName("picFileUrl")
    val picFileUrl: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("priceType")
    val priceType: Int = 0,
    @SerializedName("primaryPicFileIds")
    val primaryPicFileIds: String = "",
    @SerializedName("primaryPicFileList")
    val primaryPicFileList: List<PicFile>? = listOf(),
    @SerializedName("productList")
    val productList: List<GroupBuyProduct> = listOf(),
    @SerializedName("productGroupList")
    val productGroupList: List<ProductGroupListModel> = listOf(),
    @SerializedName("productType")
    val productType: Int = 0,
    @SerializedName("purchaseLimit")
    val purchaseLimit: Int = 0,
    @SerializedName("rate")
    val rate: Double = 0.0,
    @SerializedName("rateLevel")
    val rateLevel: Int = 0,
    @SerializedName("sales")
    val sales: Int = 0,
    @SerializedName("serviceList")
    val serviceList: List<ServiceItem> = listOf(),
    @SerializedName("shopId")
    val shopId: String = "",
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("stock")
    val stock: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("unUseTimeJson")
    val unUseTimeJson: UnUseTimeJson? = null,
    @SerializedName("useTimeJson")
    val useTimeJson: UseTimeJson? = null,
    @SerializedName("useDayTimeJson")
    val useDayTimeJson: UseTimeJson? = null,
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("promotionPv")
    val promotionPv: String? = null,
    @SerializedName("expectedEarnedPv")
    val expectedEarnedPv: String? = null,
    @SerializedName("expectedEarnedCommission")
    val expectedEarnedCommission: String? = null,
    @SerializedName("pointsServiceRate")
    val pointsServiceRate: String? = null,
    @SerializedName("promotionServiceRate")
    val promotionServiceRate: String? = null
)
