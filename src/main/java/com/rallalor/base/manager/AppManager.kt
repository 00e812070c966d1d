package com.rallalor.base.manager

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat
import com.rallalor.base.BaseApplication
import java.util.UUID

/**
 * App and device facts sent to the server and shown in settings: version name/code, a device id,
 * brand and model, screen size in pixels.
 */
object AppManager {
    private const val PREFS_NAME = "rallalor_device"
    private const val KEY_DEVICE_ID = "device_id"

    /**
     * The Android ID of the device; where the system gives none, a random id made once and kept
     * in the app's preferences, so the value stays the same across starts.
     */
    val deviceId: String by lazy {
        val context = BaseApplication.context
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotBlank() }
            ?: context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).let { prefs ->
                prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
                    prefs.edit().putString(KEY_DEVICE_ID, it).apply()
                }
            }
    }

    val deviceBuildBrand: String
        get() = Build.BRAND.orEmpty()

    val deviceBuildModel: String
        get() = Build.MODEL.orEmpty()

    val screenWidthPx: Int
        get() = BaseApplication.context.resources.displayMetrics.widthPixels

    val screenHeightPx: Int
        get() = BaseApplication.context.resources.displayMetrics.heightPixels

    @JvmName("readDeviceId")
    fun getDeviceId(): String = deviceId

    @JvmName("readDeviceBuildBrand")
    fun getDeviceBuildBrand(): String = deviceBuildBrand

    @JvmName("readDeviceBuildModel")
    fun getDeviceBuildModel(): String = deviceBuildModel

    /** versionName of the installed package, or "" when it can't be read. */
    fun getAppVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** versionCode of the installed package, or 0 when it can't be read. */
    fun getAppVersionCode(context: Context): Long = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }
}
