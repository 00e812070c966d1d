/*
 * Immutable, parcelable snapshot of one location fix: coordinates, motion data, a reverse-geocoded
 * address and source details, all defaulting to zero or empty. The helper methods pick the most
 * specific non-empty address text, fall back to city or province, check the coordinates and format
 * them as "lat,lng".
 */
package com.rallalor.base.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class LocationModel(
    // 基础经纬度信息
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val accuracy: Float = 0f,
    val altitude: Double = 0.0,
    val bearing: Float = 0f,
    val speed: Float = 0f,
    val time: Long = 0L,

    // 地址信息
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val cityCode: String = "",
    val district: String = "",
    val adCode: String = "",
    val street: String = "",
    val streetNum: String = "",
    val poiName: String = "",
    val address: String = "",

    // 定位信息
    val provider: String = "",          // 定位提供者
    val locationType: Int = 0,          // 定位类型
    val isMock: Boolean = false,        // 是否为模拟定位
    val satellites: Int = 0             // 卫星数量
) : Parcelable
{

    /**
     * 获取格式化的地址描述
     */
    fun getLocationDescription(): String {
        // Falls back from the most to the least specific field; for example, with address and
        // poiName empty, street "Main St" and streetNum "5" give "Main St5" with no separator.
        return when {
            address.isNotEmpty() -> address
            poiName.isNotEmpty() -> poiName
            street.isNotEmpty() && streetNum.isNotEmpty() -> "$street$streetNum"
            street.isNotEmpty() -> street
            district.isNotEmpty() -> district
            city.isNotEmpty() -> city
            province.isNotEmpty() -> province
            else -> "未知位置"
        }
    }


    /**
     * 获取简化地址信息
     */
    fun getCityInfo(): String {
        return when {
            city.isNotEmpty() -> city
            province.isNotEmpty() -> province
            else -> "未知城市"
        }
    }

    /**
     * 检查位置是否有效
     */
    fun isValid(): Boolean {
        // A fix is invalid when either coordinate is exactly 0.0, which includes the defaults.
        return latitude != 0.0 && longitude != 0.0
    }

    /**
     * 获取经纬度字符串
     */
    fun getCoordinateString(): String {
        // For example, latitude 31.2 and longitude 121.5 give "31.2,121.5", using Double's default
        // formatting.
        return "$latitude,$longitude"
    }

    // Lists only some of the fields, in place of the data class's generated listing of all of
    // them.
    override fun toString(): String {
        return "LocationModel(" +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "accuracy=$accuracy, " +
                "address='$address', " +
                "city='$city', " +
                "provider='$provider', " +
                "locationType=$locationType" +
                ")"
    }
}
