/*
 * Holds a merchant's details, with empty or zero defaults for absent fields, and turns the
 * distance and review count into display strings.
 */
package com.rallalor.business.cmpublish.group.model

import android.annotation.SuppressLint

/**
 * 商家详情
 */
data class MerchantDetail(
    val area: String = "",
    val areaId: Long = 0L,
    val businessRangeTimeStr: String = "",
    val businessTimeBegin: String = "",
    val businessTimeEnd: String = "",
    val city: String = "",
    val cityId: Long = 0L,
    val detailPics: List<PicFile>? = listOf(),
    val distance: Double = 0.0,
    val facadePicUrl: String = "",
    val favoriteCount: Int = 0,
    val followersCount: Int = 0,
    val isCollect: Boolean = false,
    val logoPicUrl: String = "",
    val onlineStatus: Int = 0,
    val province: String = "",
    val provinceId: Long = 0L,
    val pvRate: Double = 0.0,
    val productRate: Double? = 0.0,
    val score: Float = 0F,
    val scoreList: List<ScoreItem>? = listOf(),
    val shopAddress: String = "",
    val shopBizType: Int = 0,
    val shopId: String? = null,
    val shopLat: String = "",
    val shopLng: String = "",
    val shopName: String = "",
    val shopStatus: String = "",
    val shopTime: ShopTime? = ShopTime(),
    val tel: String = "",
    val reviewCount: Int = 0,
    val promotionServiceRate: String = "",
    val pointsServiceRate: String = "",
) {
    /**
     * The distance is formatted in the device's default locale, so the decimal separator may be a
     * comma.
     */
    @SuppressLint("DefaultLocale")
    fun getDistanceText(): String {
        // Anything under 100, including zero or negative values, shows the fixed near label. From
        // 100 up it switches straight to kilometres with one decimal, so 1549 reads 1.5km and 100
        // reads 0.1km.
        return if (distance < 100) {
            "< 100m"
        } else {
            val juli = distance / 1000
            String.format("%.1f", juli) + "km"
        }
    }

    fun getReviewCountText(): String {
        // A count of zero or below shows the no-reviews text; a count of 3 gives 3条评价.
        return if (reviewCount > 0) "${reviewCount}条评价" else "暂无评价"
    }
}
