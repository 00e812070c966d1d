package com.rallalor.base.utils

import android.location.Location
import com.amap.api.location.AMapLocation
import com.rallalor.base.model.LocationModel
import java.util.Locale

/**
 * Helpers for location results: conversion to LocationModel, distance, coordinate checks and
 * readable descriptions.
 */
object LocationUtils {

    fun convertToLocationModel(location: AMapLocation): LocationModel = LocationModel(
        latitude = location.latitude,
        longitude = location.longitude,
        accuracy = location.accuracy,
        altitude = location.altitude,
        bearing = location.bearing,
        speed = location.speed,
        time = location.time,
        country = location.country.orEmpty(),
        province = location.province.orEmpty(),
        city = location.city.orEmpty(),
        district = location.district.orEmpty(),
        street = location.street.orEmpty(),
        address = location.address.orEmpty(),
        provider = location.provider.orEmpty(),
        locationType = location.locationType,
        isMock = location.isMock
    )

    /** Distance in metres on the earth's surface between two points. */
    fun calculateDistance(from: LocationModel, to: LocationModel): Float {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0]
    }

    /** Below 1 km in whole metres ("870m"), from 1 km on in km with one decimal ("1.5km"). */
    fun formatDistance(meters: Float): String =
        if (meters < 1000f) "${meters.toInt()}m" else String.format(Locale.ROOT, "%.1fkm", meters / 1000f)

    /** Latitude within ±90 and longitude within ±180, and not the unset point 0,0. */
    fun isValidCoordinate(latitude: Double, longitude: Double): Boolean =
        latitude in -90.0..90.0 && longitude in -180.0..180.0 && !(latitude == 0.0 && longitude == 0.0)

    /** A rough box around China: latitude 3.86..53.55, longitude 73.66..135.05. */
    fun isInChina(latitude: Double, longitude: Double): Boolean =
        latitude in 3.86..53.55 && longitude in 73.66..135.05

    fun getLocationTypeDescription(locationType: Int): String = when (locationType) {
        AMapLocation.LOCATION_TYPE_GPS -> "GPS定位"
        AMapLocation.LOCATION_TYPE_CACHE -> "缓存定位"
        AMapLocation.LOCATION_TYPE_NETWORK -> "网络定位"
        else -> "其他定位"
    }

    /** Accuracy radius in metres as a word: 高 up to 10 m, 中 up to 100 m, 低 beyond. */
    fun getAccuracyDescription(accuracy: Float): String = when {
        accuracy <= 0f -> "未知"
        accuracy <= 10f -> "高(${accuracy.toInt()}米)"
        accuracy <= 100f -> "中(${accuracy.toInt()}米)"
        else -> "低(${accuracy.toInt()}米)"
    }
}
