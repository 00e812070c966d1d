/*
 * Shows how callers drive LocationManager: initialise it with an Application and, optionally, a
 * LocationConfig, register a LocationListener, then call startLocation with a Context. Every
 * example works on the same LocationManager through static-style calls, so init and the listener
 * come before startLocation. The permission examples gate startLocation behind PermissionUtils,
 * either checking directly or requesting and then continuing in startLocationWithPermission. The
 * remaining examples only pass AMapLocation or LocationModel values to LocationUtils helpers and
 * log what they return.
 */
package com.rallalor.base.manager.location

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.rallalor.base.model.LocationModel
import com.rallalor.base.utils.LocationUtils
import com.rallalor.base.utils.PermissionUtils
import com.rallalor.base.utils.log.LogUtil

/**
 * LocationManager 使用示例
 */
class LocationManagerExample {
    
    /**
     * Every example logs under this one tag, so filtering by it shows all their output together.
     */
    private val TAG = "LocationManagerExample"
    
    /**
     * 基础使用示例
     */
    fun example1_BasicUsage(application: Application, context: Context) {
        // 1. 初始化 LocationManager
        LocationManager.init(application)
        
        // 2. 检查权限（需要用户自行处理权限请求）
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        
        // Returning here skips both the listener registration and startLocation, so the caller
        // must obtain the permissions elsewhere and call this method again.
        if (!PermissionUtils.isGranted(context, *permissions)) {
            LogUtil.w(TAG, "需要定位权限")
            return
        }
        
        // 3. 添加定位监听器
        LocationManager.addLocationListener(object : LocationManager.LocationListener {
            // Converts the raw AMapLocation to a LocationModel before building the description,
            // instead of reading the description from the AMapLocation fields.
            override fun onLocationSuccess(location: AMapLocation) {
                LogUtil.d(TAG, "定位成功: ${location.latitude}, ${location.longitude}")
                
                // 使用工具类处理位置信息
                val locationModel = LocationUtils.convertToLocationModel(location)
                LogUtil.d(TAG, "位置描述: ${locationModel.getLocationDescription()}")
            }
            
            override fun onLocationFailed(error: Throwable) {
                LogUtil.e(TAG, "定位失败: ${error.message}")
            }
        })
        
        // 4. 开始定位
        if (LocationManager.startLocation(context)) {
            // startLocation returns a Boolean. True only means the start call succeeded. Actual
            // results or errors reach the listener registered above.
            LogUtil.d(TAG, "开始定位")
        } else {
            LogUtil.e(TAG, "启动定位失败")
        }
    }
    
    /**
     * 高精度定位示例
     */
    fun example2_HighAccuracyConfig(application: Application, context: Context) {
        // The interval is in milliseconds, so 1000L is one second. This example and the next only
        // initialise with a config; they register no listener and never start locating.
        val config = LocationConfig.createHighAccuracyConfig(
            interval = 1000L // 1秒间隔
        )
        
        LocationManager.init(application, config)
    }
    
    /**
     * 省电模式定位示例
     */
    fun example3_BatterySavingConfig(application: Application, context: Context) {
        // 10000L milliseconds is a ten-second interval.
        val config = LocationConfig.createBatterySavingConfig(
            interval = 10000L // 10秒间隔
        )
        
        LocationManager.init(application, config)
    }
    
    /**
     * 单次定位示例
     */
    fun example4_OnceLocation(application: Application, context: Context) {
        // needAddress = true is why the success callback below can log location.address.
        val config = LocationConfig.createOnceLocationConfig(
            needAddress = true
        )
        
        LocationManager.init(application, config)
        
        // Registered before startLocation on the last line, so the listener is already attached
        // when a result is reported.
        LocationManager.addLocationListener(object : LocationManager.LocationListener {
            override fun onLocationSuccess(location: AMapLocation) {
                LogUtil.d(TAG, "单次定位成功: ${location.address}")
                handleLocationResult(location)
            }
            
            override fun onLocationFailed(error: Throwable) {
                LogUtil.e(TAG, "单次定位失败: ${error.message}")
            }
        })
        
        // Unlike the basic example, the Boolean result of startLocation is ignored here.
        LocationManager.startLocation(context)
    }
    
    /**
     * 动态配置更新示例
     */
    fun example5_DynamicConfig(context: Context) {
        // 获取当前配置
        val currentConfig = LocationManager.currentConfig
        // Reads the live config first, so the copy below starts from whatever settings are
        // currently active.
        LogUtil.d(TAG, "当前定位间隔: ${currentConfig.interval}ms")
        
        // 更新配置
        val newConfig = currentConfig.copy(interval = 5000L)
        // copy keeps every other field of the current config and changes only interval, to 5000
        // ms. Only this new object is passed to updateLocationConfig.
        LocationManager.updateLocationConfig(newConfig)
        LogUtil.d(TAG, "配置已更新，新的定位间隔: ${newConfig.interval}ms")
    }
    
    /**
     * 权限处理示例
     * 注意：此示例仅供参考，实际使用时需要用户自行处理权限逻辑
     */
    fun example6_PermissionHandling(activity: FragmentActivity) {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        
        // 用户需要自行处理权限检查和请求逻辑
        if (PermissionUtils.isGranted(activity, *permissions)) {
            // 权限已授予，直接开始定位
            startLocationWithPermission(activity)
        } else {
            // 权限未授予，需要请求权限
            LogUtil.w(TAG, "需要请求定位权限")
            // Locating starts only from onGranted, so with this path the start waits until the
            // user responds to the request.
            PermissionUtils.requestPermissions(activity, permissions, object : PermissionUtils.PermissionCallback {
                // The all flag is not checked, so startLocationWithPermission is called from this
                // callback whatever value all carries.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // 权限授予成功，开始定位
                    LogUtil.d(TAG, "定位权限已授予")
                    startLocationWithPermission(activity)
                }

                // A denial is only logged; nothing retries the request or starts locating.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // 权限被拒绝，提示用户
                    LogUtil.w(TAG, "定位权限被拒绝: $permissions")
                }
            })
        }
    }
    
    /**
     * 权限处理示例 - 使用弹窗提示
     */
    fun example6_1_PermissionWithDialog(activity: FragmentActivity) {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        
        // 使用带弹窗提示的权限请求
        PermissionUtils.requestPermissionsWithDialog(activity, permissions, object : PermissionUtils.PermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                LogUtil.d(TAG, "定位权限已授予")
                startLocationWithPermission(activity)
            }
            
            override fun onDenied(permissions: List<String>, never: Boolean) {
                LogUtil.w(TAG, "定位权限被拒绝")
                // Only when never is true does the code open the permission settings page; any
                // other denial just logs.
                if (never) {
                    // 用户选择"不再询问"，引导用户到设置页面
                    LogUtil.w(TAG, "权限被永久拒绝，引导用户到设置页面")
                    PermissionUtils.startPermissionActivity(activity)
                }
            }
        })
    }

    /**
     * 使用权限启动定位的辅助方法
     * 注意：此方法仅供参考，用户需要自行处理权限逻辑
     */
    private fun startLocationWithPermission(context: Context) {
        // 权限已经处理好，直接开始定位
        if (LocationManager.startLocation(context)) {
            LogUtil.d(TAG, "定位已启动")
        } else {
            LogUtil.e(TAG, "定位启动失败")
        }
    }

    /**
     * Converts the location once and logs the coordinate string, description, city info and
     * accuracy, which is labelled in metres. Called from the single-location success callback.
     */
    private fun handleLocationResult(location: AMapLocation) {
        val locationModel = LocationUtils.convertToLocationModel(location)
        
        LogUtil.d(TAG, "定位结果处理:")
        LogUtil.d(TAG, "- 坐标: ${locationModel.getCoordinateString()}")
        LogUtil.d(TAG, "- 地址: ${locationModel.getLocationDescription()}")
        LogUtil.d(TAG, "- 城市: ${locationModel.getCityInfo()}")
        LogUtil.d(TAG, "- 精度: ${locationModel.accuracy}米")
    }
    
    /**
     * 距离计算示例
     */
    fun example7_DistanceCalculation() {
        // 天安门广场坐标
        val tiananmen = LocationModel(latitude = 39.908823, longitude = 116.397470, address = "北京天安门")
        
        // 故宫博物院坐标
        val forbiddenCity = LocationModel(latitude = 39.916668, longitude = 116.397026, address = "北京故宫")
        
        // 计算距离
        val distance = LocationUtils.calculateDistance(tiananmen, forbiddenCity)
        // The raw value from calculateDistance is only logged after formatDistance turns it into
        // text.
        val formattedDistance = LocationUtils.formatDistance(distance)
        
        LogUtil.d(TAG, "天安门到故宫的距离: $formattedDistance")
    }
    
    /**
     * 位置验证示例
     */
    fun example8_LocationValidation(location: AMapLocation?) {
        // The null check comes before any field access, so later steps can read latitude and
        // longitude directly.
        if (location == null) {
            LogUtil.w(TAG, "位置信息为空")
            return
        }
        
        // 验证坐标有效性
        if (!LocationUtils.isValidCoordinate(location.latitude, location.longitude)) {
            // Invalid coordinates stop here, so isInChina and the description helpers only see
            // coordinates that passed isValidCoordinate.
            LogUtil.w(TAG, "坐标无效")
            return
        }
        
        // 检查是否在中国境内
        if (LocationUtils.isInChina(location.latitude, location.longitude)) {
            LogUtil.d(TAG, "位置在中国境内")
        } else {
            LogUtil.d(TAG, "位置在中国境外")
        }
        
        // 获取位置类型描述
        val locationType = LocationUtils.getLocationTypeDescription(location.locationType)
        // locationType is the raw AMapLocation field; the helper maps it to readable text.
        LogUtil.d(TAG, "定位类型: $locationType")
        
        // 获取精度描述
        val accuracy = LocationUtils.getAccuracyDescription(location.accuracy)
        // Accuracy is passed as read from the AMapLocation and turned into a description by the
        // helper.
        LogUtil.d(TAG, "定位精度: $accuracy")
    }
    
    /**
     * 生命周期管理示例
     */
    fun example9_LifecycleManagement() {
        // 在 Activity/Fragment 中的生命周期管理
        LogUtil.d(TAG, "生命周期管理示例:")
        // Only logs the suggested lifecycle order; no LocationManager method is called here.
        LogUtil.d(TAG, "- onCreate: 初始化监听器")
        LogUtil.d(TAG, "- onResume: 开始定位")
        LogUtil.d(TAG, "- onPause: 停止定位")
        LogUtil.d(TAG, "- onDestroy: 清理资源")
    }
}
