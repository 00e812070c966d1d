/*
 * Central source of backend connection settings. It pairs each EnvironmentUtils environment key
 * with a base URL and builds a map of access token, device and version values. It also reads and
 * writes shared preferences under one fixed file name. getDebugReleaseBaseUrl prefers a URL the
 * debug tool already holds, otherwise falls back to the stg or release address, passing that
 * fallback to DebugToolUtil.saveBaseUrls.
 */
package com.rallalor.business.bcommon.api.impl

import com.rallalor.base.BaseApplication
import com.rallalor.base.manager.AppManager
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.utils.EnvironmentUtils
import com.rallalor.debugtool.network.DebugToolUtil

object CommonServiceImpl {
    const val BASE_URL_RELEASE = "https://backend.app.example/"//生产环境 - release
    const val BASE_URL_PRE = "https://backend-pre.app.example/"//预生产环境 - pre
    const val BASE_URL_STG = "https://backend-stg.app.example/"//测试环境 - stg

    /**
     * The choice among these three entries is made inside EnvironmentUtils.getEnvironmentUrl, not
     * here.
     */
    private val httpBaseUrl = mapOf(
        EnvironmentUtils.Environment.RELEASE.key to BASE_URL_RELEASE,
        EnvironmentUtils.Environment.PRE.key to BASE_URL_PRE,
        EnvironmentUtils.Environment.STG.key to BASE_URL_STG
    )

    /**
     * Exposes the same map for callers that need every environment at once.
     */
    val baseUrls: Map<String, String> get() = httpBaseUrl

    fun getHttpBaseUrl(): String {
        return EnvironmentUtils.getEnvironmentUrl(httpBaseUrl)
    }

    /**
     * A missing access token becomes an empty string, so no value in the map is null; the version
     * code is turned into text.
     */
    fun getConfigInfo(): Map<String, String> {
        return mapOf(
            "authorization" to (UserInfoManager.accessToken ?: ""),
            "deviceId" to AppManager.getDeviceId(),
            "appVersionCode" to AppManager.getAppVersionCode(BaseApplication.context).toString(),
            "appVersionName" to AppManager.getAppVersionName(BaseApplication.context),
            "apiVersion" to "1.2.0"
        )
    }

    /**
     * The result is cast unchecked, so the default must match the type stored under the key, or a
     * ClassCastException can appear where the value is used.
     */
    fun <T> getData(key: String, defaultValue: T): T {
        return SpUtils.getData(key, defaultValue, "rallalor_sharedpreferences") as T
    }

    fun <T> saveData(key: String, value: T) {
        SpUtils.saveData(key, value, "rallalor_sharedpreferences")
    }

    fun getDebugReleaseBaseUrl(): String {
        val releaseBaseUrl = DebugToolUtil.getData("debug_base_url", "") ?: ""
        if (releaseBaseUrl.isNotBlank()) {
            return releaseBaseUrl
        }
        // Example: a debug build with no saved URL gets BASE_URL_STG; a non-debug build gets
        // BASE_URL_RELEASE.
        val releaseUrl = if (BaseApplication.isDebug()) {
            getDefaultIfInvalid(BASE_URL_STG)
        } else {
            getDefaultIfInvalid(getReleaseBaseUrl())
        }
        DebugToolUtil.saveBaseUrls(releaseUrl)
        return releaseUrl
    }

    /**
     * 为空或空白时返回生产环境地址
     */
    fun getDefaultIfInvalid(url: String?): String {
        return url?.takeIf { it.isNotBlank() } ?: BASE_URL_RELEASE
    }

    fun getReleaseBaseUrl(): String {
        return BASE_URL_RELEASE
    }
}
