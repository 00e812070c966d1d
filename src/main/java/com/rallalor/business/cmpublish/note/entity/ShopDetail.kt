/*
 * Holds one shop's name, address parts, picture URLs and ratings; all fields are nullable.
 */
package com.rallalor.business.cmpublish.note.entity

import com.rallalor.business.cmpublish.group.model.PicFile

/**
 * The two service rates are strings defaulting to "0" and detail pictures default to an empty
 * list, but an explicit null still overrides them.
 */
data class ShopDetail(
    val shopAddress: String?,
    val shopName: String?,
    val facadePicUrl: String?,
    val logoPicUrl: String?,
    val shopId: String?,
    val pvRate: Double?,
    val score: Double?,
    val province: String?,
    val city: String?,
    val area: String?,
    val productRate: Int?,
    val pointsServiceRate: String? = "0",
    val promotionServiceRate: String? = "0",
    val detailPics: List<PicFile>? = emptyList()
)
