/*
 * Holds settings for the AMap location client as an immutable data class and turns them into an
 * AMapLocationClientOption when asked. Callers get a config from the constructor defaults or from
 * a companion preset, then call toAMapLocationClientOption, which builds a new option object on
 * every call. The config itself cannot change, so copy() is how to vary a single field.
 */
package com.rallalor.base.manager.location

import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode

/**
 * 高德定位配置参数
 * 
 * @param locationMode 定位模式，默认高精度模式
 * @param needAddress 是否需要地址信息，默认true
 * @param onceLocation 是否仅定位一次，默认false
 * @param interval 定位间隔(毫秒)，最小不小于800ms，默认5000ms
 * @param httpTimeOut 网络请求超时时间(毫秒)，默认30000ms
 * @param wifiActiveScan 是否允许WIFI主动扫描，默认true
 * @param mockEnable 是否允许模拟位置，默认false
 * @param locationCacheEnable 定位缓存机制，默认true
 * @param gpsFirst GPS优先模式，默认false
 * @param sensorEnable 传感器辅助定位，默认false
 * @param wifiScan 强制刷新WIFI，默认true
 * @param locationCacheEnable2G3G4G 2G/3G/4G定位缓存，默认true
 */
data class LocationConfig(
    val locationMode: AMapLocationMode = AMapLocationMode.Hight_Accuracy,
    val needAddress: Boolean = true,
    val onceLocation: Boolean = false,
    val interval: Long = 5000L, // 5秒
    val httpTimeOut: Long = 30000L, // 30秒
    val wifiActiveScan: Boolean = true,
    val mockEnable: Boolean = false,
    val locationCacheEnable: Boolean = true,
    val gpsFirst: Boolean = false,
    val sensorEnable: Boolean = false,
    val wifiScan: Boolean = true,
    val locationCacheEnable2G3G4G: Boolean = true
) {
    
    /**
     * 转换为高德地图客户端选项
     */
    fun toAMapLocationClientOption(): AMapLocationClientOption {
        // Setters are called in order on a newly created option. Fields qualified with
        // this@LocationConfig are read from the config rather than from the option being built.
        return AMapLocationClientOption().apply {
            setLocationMode(this@LocationConfig.locationMode)
            setNeedAddress(needAddress)
            setOnceLocation(onceLocation)
            // Clamps the interval to at least 800 ms. For example, 2000 stays 2000, while 500 or
            // the 0 from the single-shot preset both become 800.
            setInterval(if (this@LocationConfig.interval > 800L) this@LocationConfig.interval else 800L)
            setHttpTimeOut(this@LocationConfig.httpTimeOut)
            setWifiActiveScan(wifiActiveScan)
            setMockEnable(mockEnable)
            setLocationCacheEnable(locationCacheEnable)
            setGpsFirst(gpsFirst)
            setSensorEnable(sensorEnable)
            // 关闭WIFI刷新时同时关闭主动扫描
            setWifiScan(wifiScan)
        }
    }
    
    /**
     * Each preset sets only some fields; every other field keeps the constructor default. For
     * example, all presets keep httpTimeOut at 30000 ms.
     */
    companion object {
        /**
         * 创建默认配置
         */
        fun createDefaultConfig(): LocationConfig {
            return LocationConfig()
        }
        
        /**
         * 创建高精度配置
         */
        fun createHighAccuracyConfig(interval: Long = 2000L): LocationConfig {
            // Uses GPS-first and sensor assistance with a default 2000 ms interval, which is above
            // the 800 ms floor.
            return LocationConfig(
                locationMode = AMapLocationMode.Hight_Accuracy,
                needAddress = true,
                onceLocation = false,
                interval = interval,
                gpsFirst = true,
                sensorEnable = true
            )
        }
        
        /**
         * 创建省电配置
         */
        fun createBatterySavingConfig(interval: Long = 5000L): LocationConfig {
            // Uses Battery_Saving mode with GPS-first and sensors turned off.
            return LocationConfig(
                locationMode = AMapLocationMode.Battery_Saving,
                needAddress = true,
                onceLocation = false,
                interval = interval,
                gpsFirst = false,
                sensorEnable = false
            )
        }
        
        /**
         * 创建单次定位配置
         */
        fun createOnceLocationConfig(needAddress: Boolean = true): LocationConfig {
            // Requests a single fix. Its interval of 0 is raised to 800 ms during conversion.
            return LocationConfig(
                locationMode = AMapLocationMode.Hight_Accuracy,
                needAddress = needAddress,
                onceLocation = true,
                interval = 0L,
                gpsFirst = true
            )
        }
        
        /**
         * 创建仅设备定位配置
         */
        fun createDeviceOnlyConfig(interval: Long = 1000L): LocationConfig {
            // Uses Device_Sensors mode without address lookup, with both active WiFi scanning and
            // WiFi refresh turned off.
            return LocationConfig(
                locationMode = AMapLocationMode.Device_Sensors,
                needAddress = false,
                onceLocation = false,
                interval = interval,
                wifiActiveScan = false,
                gpsFirst = true,
                sensorEnable = true,
                wifiScan = false
            )
        }
    }
}
