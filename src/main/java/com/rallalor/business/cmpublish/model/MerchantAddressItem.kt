package com.rallalor.business.cmpublish.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One place from the map keyword search (mapLocation/listByKeyword), picked as a note's location.
 * location is "lng,lat"; a note being edited brings its coordinates back in userCoordinatesDo.
 */
@Parcelize
data class MerchantAddressItem(
    val name: String? = null,
    val address: String? = null,
    val adcode: String? = null,
    val location: String? = null,
    val userCoordinatesDo: String? = null,
    val fullText: String? = null
) : Parcelable
