/*
 * Carries one shop's listing data as a Parcelable value so it can be passed between Android
 * components, and turns its stored distance and coordinate strings into display text and numbers.
 */
package com.rallalor.business.cmpublish.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantItem(
    val shopId: String? = null,
    val shopName: String? = null,
    val shopAddress: String? = null,
    var distance: Double = 0.0,
    val shopLat: String = "0",
    val shopLng: String = "0",
    val logoPicUrl: String? = null,
    val facadePicUrl: String? = null,
    val industryName: String? = null,
    val onlineStatus: Int = 1,
    val shopStatus: String = "open",
    val score: Float? = 0f,
    val pvRate: Double = 0.0,
    val productRate: Double? = 0.0,
    val province: String = "",
    val provinceId: Long = 0L,
    val city: String? = "",
    val cityId: Long? = 0L,
    val area: String? = "",
    val areaId: Long? = 0L,
    val pointsServiceRate: String? = "0.0",
    val promotionServiceRate: String? = "0.0",
) : Parcelable {
    @SuppressLint("DefaultLocale")
    fun getDistanceText(): String {
        // Distance is treated as meters: 50.0 gives "< 100m", while 1234.0 becomes 1.234 and
        // prints "1.2km", using the default locale's decimal separator.
        return if (distance < 100) {
            "< 100m"
        } else {
            "%.1f".format(distance / 1000) + "km"
        }
    }

    fun getLatitude(): Double {
        // Blank or non-numeric text yields 0.0 instead of throwing.
        return shopLat.toDoubleOrNull() ?: 0.0
    }

    fun getLongitude(): Double {
        // Same fallback as latitude: unparseable text becomes 0.0.
        return shopLng.toDoubleOrNull() ?: 0.0
    }
}
