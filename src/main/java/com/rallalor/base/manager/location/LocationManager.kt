/*
 * Wraps the AMap location client in a single shared object that holds the application, the active
 * config, the SDK client, a busy flag, the last good fix and a set of weakly held listeners. init
 * stores the application and config, then builds the client and attaches one internal SDK
 * callback. startLocation checks permission and the busy flag before starting the client. The SDK
 * callback clears the flag, caches successful fixes and fans each result out to the listeners.
 * requestLocationPermission shows a rationale dialog before handing the request to
 * PermissionUtils, and destroy releases the client, so init must run again before locating.
 */
package com.rallalor.base.manager.location

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.rallalor.base.utils.PermissionUtils
import com.rallalor.base.utils.log.LogUtil

import java.util.WeakHashMap

/**
 * 定位管理器
 * 基于高德定位SDK进行封装
 * 定位发起前可查询状态，避免多次发起引起的不必要消耗
 */
object LocationManager {

    private const val TAG = "LocationManager"

    // Application Context，避免内存泄露
    private lateinit var mContext: Application

    // 高德定位客户端
    private var mLocationClient: AMapLocationClient? = null

    // 定位配置
    private var mLocationOption: AMapLocationClientOption? = null

    // 当前定位状态
    private var locating: Boolean = false
    /**
     * Set only after client.startLocation returns normally, and cleared by stopLocation, by every
     * SDK callback and by a fresh init.
     */
    val isLocating: Boolean get() = locating

    // 当前定位配置
    private var mLocationConfig: LocationConfig = LocationConfig.createDefaultConfig()
    val currentConfig: LocationConfig get() = mLocationConfig

    // 当前定位结果
    private var mCurrentLocation: AMapLocation? = null
    /**
     * Holds the last successful fix only; failed callbacks leave it unchanged and only destroy
     * resets it to null.
     */
    val currentLocation: AMapLocation? get() = mCurrentLocation

    // 定位监听器弱引用列表
    private val listeners = WeakHashMap<LocationListener, Boolean>()

    // 定位所需的权限列表
    val locationPermissions: Array<String>
        get() = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    /**
     * 初始化定位管理器
     * @param application Application实例
     * @param config 定位配置，为null时使用默认配置
     */
    fun init(application: Application, config: LocationConfig? = null) {
        // 初始化ApplicationContext，避免内存泄露
        mContext = application
        // 初始化定位配置
        config?.let {
            // A null config keeps whatever config is already stored, which is the default on the
            // first call or one set earlier by init or updateLocationConfig.
            mLocationConfig = it
        }
        // 初始化高德定位客户端
        initLocationClient()
        LogUtil.d(TAG, "LocationManager initialized")
    }

    /**
     * 初始化定位客户端
     */
    private fun initLocationClient() {
        // Any failure here is only logged, so a later startLocation finds no usable client and
        // reports that to listeners instead.
        try {
            // The AMap SDK expects these privacy calls before an AMapLocationClient is
            // constructed.
            AMapLocationClient.updatePrivacyShow(mContext, true, true)
            AMapLocationClient.updatePrivacyAgree(mContext, true)
            // Calling init a second time tears down the previous client and resets the busy flag,
            // so the old client does not keep running alongside the new one.
            mLocationClient?.onDestroy()
            locating = false
            mLocationClient = AMapLocationClient(mContext)

            // 配置定位客户端
            mLocationOption = mLocationConfig.toAMapLocationClientOption()
            mLocationClient?.setLocationOption(mLocationOption)
            // 设置定位回调监听器，接收定位结果回调
            mLocationClient?.setLocationListener(mLocationListener)
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to initialize location client", e)
        }
    }

    /**
     * 请求定位权限
     * 基于PermissionUtils请求，传递上下文
     * 上下文为非Activity时不弹出对话框，未授权则直接回调拒绝
     * @param context Activity 或 ApplicationContext
     * @param permissionGrantedCallBack 权限已允许回调
     * @param permissionDenyCallBack 权限拒绝回调
     */
    fun requestLocationPermission(
        context: Context,
        permissionGrantedCallBack: () -> Unit,
        permissionDenyCallBack: (() -> Unit)? = null,
    ) {
        // 检查是否已有定位权限
        if (hasLocationPermission(context)) {
            // When permission is already held, the granted callback runs synchronously and no
            // dialog is shown.
            permissionGrantedCallBack.invoke()
            return
        }

        // 类型安全转换
        val activity = context as? Activity
        // A non-Activity context, such as the Application, cannot host a dialog, so the request is
        // denied at once.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            LogUtil.w(TAG, "Activity is null or finishing, cannot show permission dialog")
            permissionDenyCallBack?.invoke()
            return
        }

        try {
            // The dialog cannot be dismissed with back or an outside tap, so the user must pick a
            // button: the positive one leads to the system request and the negative one denies.
            AlertDialog.Builder(activity)
                .setTitle("需要位置权限")
                .setMessage("为了提供基于位置的服务，需要访问您的位置信息，用于获取您的位置，提供附近商家等服务。")
                .setPositiveButton("知道了") { dialog, _ ->
                    dialog.dismiss()
                    // 再次检查Activity状态
                    if (activity.isFinishing || activity.isDestroyed) {
                        // The Activity may have finished while the dialog was open, so its state
                        // is checked again before requesting.
                        LogUtil.w(TAG, "Activity is finishing, cannot request permission")
                        permissionDenyCallBack?.invoke()
                        return@setPositiveButton
                    }
                    // 通过PermissionUtils权限组件请求权限
                    PermissionUtils.requestPermissionsWithDialog(
                        activity,
                        locationPermissions,
                        // 回调处理
                        object : PermissionUtils.PermissionCallback {
                            override fun onGranted(
                                grantedPermissions: List<String>,
                                allGranted: Boolean
                            ) {
                                // allGranted is ignored, so any onGranted call, for example when
                                // only coarse location is granted, counts as success.
                                permissionGrantedCallBack.invoke()
                            }

                            override fun onDenied(
                                deniedPermissions: List<String>,
                                isPermanentlyDenied: Boolean
                            ) {
                                // Permanent and ordinary denials end in the same deny callback.
                                permissionDenyCallBack?.invoke()
                            }
                        }
                    )
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                    permissionDenyCallBack?.invoke()
                }
                .setCancelable(false)
                .show()
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to show permission dialog", e)
            permissionDenyCallBack?.invoke()
        }

    }

    /**
     * 开始定位
     * 定位动作发起时，传递上下文动态检查权限
     * 无定位权限或正在定位时返回false
     * @param context Activity 或 ApplicationContext
     */
    fun startLocation(context: Context): Boolean {
        // 检查是否已有定位权限
        // 静默验证，不引导用户前往设置
        val hasPermission = hasLocationPermission(context)

        // A missing permission is pushed to listeners as a SecurityException and also returned as
        // false to the caller.
        if (!hasPermission) {
            LogUtil.w(TAG, "No location permission")
            notifyLocationFailed(SecurityException("没有定位权限"))
            return false
        }

        // A repeated start while busy returns false without notifying listeners, so the SDK is
        // never started twice at once.
        if (locating) {
            LogUtil.w(TAG, "Already locating")
            return false
        }

        try {
            // A missing client, after a failed init or after destroy, becomes an exception here
            // that the catch reports to listeners.
            val client = mLocationClient ?: throw IllegalStateException("定位客户端未初始化")
            client.startLocation()
            // Setting the flag after the start call keeps it false when startLocation throws.
            locating = true
            LogUtil.d(TAG, "Start location")
            return true
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to start location", e)
            notifyLocationFailed(e)
            return false
        }
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        try {
            // The flag is cleared even when no client exists.
            mLocationClient?.stopLocation()
            locating = false
            LogUtil.d(TAG, "Stop location")
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to stop location", e)
        }
    }

    /**
     * 定位结果接收回调
     */
    private val mLocationListener = AMapLocationListener { location ->
        if (location != null) {
            // An errorCode of 0 means success; every callback clears the busy flag, so
            // startLocation can be called again after the first result.
            if (location.errorCode == 0) {
                // 定位成功
                mCurrentLocation = location
                locating = false
                notifyLocationSuccess(location)
                LogUtil.d(TAG, "Location success: ${location.longitude}, ${location.latitude}")
            } else {
                // 定位失败
                locating = false
                // For example, code 12 with its info text gives "定位失败，错误码：12，错误信息：…" for listeners
                // and the log.
                val errorMsg = "定位失败，错误码：${location.errorCode}，错误信息：${location.errorInfo}"
                notifyLocationFailed(Exception(errorMsg))
                LogUtil.e(TAG, errorMsg)
            }
        } else {
            locating = false
            notifyLocationFailed(Exception("定位失败，location为null"))
            LogUtil.e(TAG, "定位失败，location为null")
        }
    }

    /**
     * 检查是否已有定位权限
     * @param context Context
     * @return 是否已有定位权限
     */
    fun hasLocationPermission(context: Context): Boolean =
        PermissionUtils.isGranted(context, locationPermissions)

    /**
     * 更新定位配置
     * @param config 新的定位配置
     */
    fun updateLocationConfig(config: LocationConfig) {
        mLocationConfig = config
        // Before init, only the stored config changes and init later builds the client from it;
        // after init, the running client gets the new option without a restart.
        mLocationOption = config.toAMapLocationClientOption()
        mLocationClient?.setLocationOption(mLocationOption)
        LogUtil.d(TAG, "Location config updated")
    }

    /**
     * 通知定位成功
     * @param location 定位结果
     */
    private fun notifyLocationSuccess(location: AMapLocation) {
        // Iterating over a snapshot of the keys lets a listener add or remove listeners during its
        // callback without a ConcurrentModificationException.
        listeners.keys.toList().forEach { listener ->
            listener.onLocationSuccess(location)
        }
    }

    /**
     * 通知定位失败
     * @param error 错误信息
     */
    private fun notifyLocationFailed(error: Throwable) {
        // Also called synchronously on the caller's thread from startLocation, not only from SDK
        // callbacks.
        listeners.keys.toList().forEach { listener ->
            listener.onLocationFailed(error)
        }
    }

    /**
     * 添加定位监听器
     * 监听器以弱引用持有
     * @param listener 定位监听器
     */
    fun addLocationListener(listener: LocationListener) {
        // The listener is a weak key and the value is unused, so callers must keep their own
        // strong reference; adding the same listener twice has no extra effect.
        listeners[listener] = true
    }

    /**
     * 移除定位监听器
     * @param listener 定位监听器
     */
    fun removeLocationListener(listener: LocationListener) {
        listeners.remove(listener)
    }

    /**
     * 销毁定位管理器
     */
    fun destroy() {
        try {
            // Stopping comes before onDestroy; the config survives destroy, but listeners must be
            // added again and init must run before locating.
            stopLocation()
            mLocationClient?.onDestroy()
            mLocationClient = null
            // 清空弱引用列表
            listeners.clear()
            mCurrentLocation = null
            LogUtil.d(TAG, "LocationManager destroyed")
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to destroy location client", e)
        }
    }

    /**
     * 定位监听器接口
     */
    interface LocationListener {
        /**
         * 定位成功回调
         * @param location 定位结果
         */
        fun onLocationSuccess(location: AMapLocation)

        /**
         * 定位失败回调
         * @param error 错误信息
         */
        fun onLocationFailed(error: Throwable)
    }
}
