package com.rallalor.base.utils

import android.os.Build
import com.rallalor.base.BaseApplication
import com.rallalor.base.manager.AppManager
import com.rallalor.base.utils.log.LogUtil

/**
 * Reads the device facts once after the privacy agreement (brand, model, Android version, screen,
 * app version) and logs them, so a log from a user's device says what it ran on.
 */
object DeviceInfoUtils {
    private const val TAG = "DeviceInfo"

    private var deviceInfo: Map<String, String> = emptyMap()

    fun init() {
        val context = BaseApplication.context
        deviceInfo = linkedMapOf(
            "brand" to AppManager.deviceBuildBrand,
            "model" to AppManager.deviceBuildModel,
            "android" to "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            "screen" to "${AppManager.screenWidthPx}x${AppManager.screenHeightPx}",
            "density" to context.resources.displayMetrics.density.toString(),
            "appVersion" to "${AppManager.getAppVersionName(context)} (${AppManager.getAppVersionCode(context)})"
        )
        LogUtil.i(TAG, deviceInfo.entries.joinToString { "${it.key}=${it.value}" })
    }
}
