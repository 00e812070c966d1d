/*
 * Holds the parameters of a shop list query: did, lastId, lat, lon, page, sessionId, size, source
 * and uid must be given, and every other field defaults to null.
 */
package com.rallalor.business.cmpublish.model

data class ShopListRequest(
    val appVersion: String? = null,
    val areaId: Int? = null,
    val cityId: Int? = null,
    val did: String,
    val distance: Int? = null,
    val lastId: Int,
    val lat: Double,
    val lon: Double,
    val page: Int,
    val provinceId: Int? = null,
    val query: String? = null,
    val scene: String? = null,
    val sessionId: String,
    val shopIdList: List<Long>? = null,
    val size: Int,
    val sortType: Int? = null,
    val source: String,
    val uid: String
)
