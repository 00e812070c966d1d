/*
 * Keeps one process-wide list of app store entries and a map from manufacturer name to store
 * package. Both are filled lazily from an embedded JSON string parsed with Gson, with the list
 * sorted by ascending priority. The getters and the three mutators call init first; if the parse
 * throws, init logs the error and installs the same entries built directly in code. Each mutator
 * swaps in a new list or map rather than changing the old one. getConfigInfo renders the current
 * state as text and does not call init.
 */
package com.rallalor.business.bcommon.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallalor.base.utils.log.LogUtil

/**
 * 应用市场配置管理类
 * 支持动态配置
 * 
 * 使用方式：
 * 1. 获取应用市场配置：AppMarketConfig.getAppStores()
 * 2. 获取配置信息：AppMarketConfig.getConfigInfo()
 * 3. 更新配置：AppMarketConfig.updateConfig(configJson)
 * 4. 添加应用市场：AppMarketConfig.addAppStore(appStoreConfig)
 * 5. 移除应用市场：AppMarketConfig.removeAppStore(packageName)
 * 
 * 注意：获取配置时若尚未初始化会自动调用init()
 */
object AppMarketConfig {
    
    /**
     * 默认配置JSON
     */
    private const val DEFAULT_CONFIG_JSON = """
    {
        "appStores": [
            {
                "name": "华为应用市场",
                "packageName": "com.huawei.appmarket",
                "scheme": "market://details?id=",
                "fallbackUrl": "https://appgallery.huawei.com/#/app/",
                "priority": 1
            },
            {
                "name": "小米应用市场",
                "packageName": "com.xiaomi.market",
                "scheme": "mimarket://details?id=",
                "fallbackUrl": "https://app.mi.com/details?id=",
                "priority": 2
            },
            {
                "name": "OPPO软件商店",
                "packageName": "com.oppo.market",
                "scheme": "oppomarket://details?id=",
                "fallbackUrl": "https://app.oppomobile.com/app-detail?pkg=",
                "priority": 3
            },
            {
                "name": "vivo应用商店",
                "packageName": "com.vivo.market",
                "scheme": "vivomarket://details?id=",
                "fallbackUrl": "https://app.vivo.com.cn/app-detail?pkg=",
                "priority": 4
            },
            {
                "name": "应用宝",
                "packageName": "com.tencent.android.qqdownloader",
                "scheme": "qqdownloader://details?id=",
                "fallbackUrl": "https://android.myapp.com/myapp/detail.htm?apkName=",
                "priority": 5
            }
        ],
        "manufacturerMap": {
            "HUAWEI": "com.huawei.appmarket",
            "HONOR": "com.huawei.appmarket",
            "XIAOMI": "com.xiaomi.market",
            "REDMI": "com.xiaomi.market",
            "OPPO": "com.oppo.market",
            "ONEPLUS": "com.oppo.market",
            "VIVO": "com.vivo.market",
            "IQOO": "com.vivo.market"
        }
    }
    """
    
    private const val TAG = "AppMarketConfig"
    
    /**
     * Empty until init runs; after any load, update or add it is sorted by ascending priority, and
     * removal keeps the remaining order.
     */
    private var currentAppStores: List<AppStoreConfig> = emptyList()
    /**
     * Keys are upper-case manufacturer names; values are store package names from the list.
     */
    private var currentManufacturerMap: Map<String, String> = emptyMap()
    /**
     * Set to true only after the JSON parse succeeds; the fallback path leaves it false, so the
     * next getter or mutator runs init and parses again.
     */
    private var isInitialized = false
    
    /**
     * 初始化配置
     */
    fun init() {
        if (isInitialized) {
            return
        }
        
        try {
            loadDefaultConfig()
            // Reached only if loadDefaultConfig returned normally, so a parse exception skips the
            // flag.
            isInitialized = true
            LogUtil.i(TAG, "应用市场配置初始化成功")
            
        } catch (e: Exception) {
            LogUtil.e(TAG, "应用市场配置初始化失败", e)
            // Fills both fields so callers still get the five stores, but the flag stays false.
            loadHardcodedConfig()
        }
    }
    
    /**
     * 获取应用市场配置列表
     */
    fun getAppStores(): List<AppStoreConfig> {
        // Lazy load on first read, so callers need no explicit init call.
        if (!isInitialized) {
            init()
        }
        return currentAppStores
    }
    
    /**
     * 获取厂商映射
     */
    fun getManufacturerMap(): Map<String, String> {
        if (!isInitialized) {
            init()
        }
        return currentManufacturerMap
    }
    
    /**
     * 更新配置
     */
    fun updateConfig(configJson: String) {
        // Init first, so a later getter's init does not overwrite the update with the defaults.
        init()
        // Each call builds its own Gson, and the anonymous TypeToken subclass captures the generic
        // type passed to fromJson.
        try {
            val gson = Gson()
            val type = object : TypeToken<AppMarketConfigData>() {}.type
            val data: AppMarketConfigData = gson.fromJson(configJson, type)
            
            // Gson ignores Kotlin nullability and default arguments. A missing "appStores" throws
            // here before any assignment, which leaves the previous config in place; a missing
            // "manufacturerMap" leaves the previous mapping in place. A missing "priority" may
            // give 0 rather than 999.
            currentAppStores = data.appStores.sortedBy { it.priority }
            currentManufacturerMap = data.manufacturerMap ?: currentManufacturerMap
            LogUtil.i(TAG, "配置更新成功，应用市场数量: ${currentAppStores.size}")
        } catch (e: Exception) {
            LogUtil.e(TAG, "配置更新失败", e)
        }
    }
    
    /**
     * 添加应用市场
     */
    fun addAppStore(appStore: AppStoreConfig) {
        // Building a new list and swapping it in leaves lists already returned by getAppStores
        // unchanged. Like update and remove, this inits first, so a later getter's init does not
        // replace the change.
        init()
        val newList = currentAppStores.toMutableList()
        newList.add(appStore)
        // sortedBy is stable, so an added store that shares a priority goes after the existing
        // ones; adding priority 3 to priorities 1 to 5 places it just after the old 3.
        currentAppStores = newList.sortedBy { it.priority }
        LogUtil.i(TAG, "添加应用市场: ${appStore.name}, 当前总数: ${currentAppStores.size}")
    }
    
    /**
     * 移除应用市场
     */
    fun removeAppStore(packageName: String) {
        init()
        val newList = currentAppStores.toMutableList()
        // Drops every entry with that package name, duplicates included; an unknown name leaves
        // the list unchanged.
        newList.removeAll { it.packageName == packageName }
        currentAppStores = newList
        LogUtil.i(TAG, "移除应用市场: $packageName, 当前总数: ${currentAppStores.size}")
    }
    
    /**
     * 获取当前配置信息
     */
    fun getConfigInfo(): String {
        // Reads the fields directly, so before first use it reports a total of 0 and no mappings.
        val info = StringBuilder()
        info.appendLine("应用市场配置信息:")
        info.appendLine("总数: ${currentAppStores.size}")
        currentAppStores.forEach { store ->
            info.appendLine("- ${store.name} (${store.packageName}) - 优先级: ${store.priority}")
        }
        info.appendLine("厂商映射:")
        currentManufacturerMap.forEach { (manufacturer, packageName) ->
            info.appendLine("- $manufacturer -> $packageName")
        }
        return info.toString()
    }
    
    /**
     * 加载默认配置
     */
    private fun loadDefaultConfig() {
        val gson = Gson()
        val type = object : TypeToken<AppMarketConfigData>() {}.type
        // Any exception thrown by the parse or by the sort below propagates out to the catch in
        // init, which falls back to the code-built entries.
        val data: AppMarketConfigData = gson.fromJson(DEFAULT_CONFIG_JSON, type)
        
        // The default JSON lists priorities 1 to 5 in order, so this sort leaves that order as it
        // is.
        currentAppStores = data.appStores.sortedBy { it.priority }
        currentManufacturerMap = data.manufacturerMap
        LogUtil.d(TAG, "加载默认配置成功，应用市场数量: ${currentAppStores.size}")
    }
    
    /**
     * 加载硬编码配置（兜底方案）
     */
    private fun loadHardcodedConfig() {
        // Same five stores and eight manufacturer entries as the default JSON, written in priority
        // order, so no sort is needed.
        currentAppStores = listOf(
            AppStoreConfig("华为应用市场", "com.huawei.appmarket", "market://details?id=", "https://appgallery.huawei.com/#/app/", 1),
            AppStoreConfig("小米应用市场", "com.xiaomi.market", "mimarket://details?id=", "https://app.mi.com/details?id=", 2),
            AppStoreConfig("OPPO软件商店", "com.oppo.market", "oppomarket://details?id=", "https://app.oppomobile.com/app-detail?pkg=", 3),
            AppStoreConfig("vivo应用商店", "com.vivo.market", "vivomarket://details?id=", "https://app.vivo.com.cn/app-detail?pkg=", 4),
            AppStoreConfig("应用宝", "com.tencent.android.qqdownloader", "qqdownloader://details?id=", "https://android.myapp.com/myapp/detail.htm?apkName=", 5)
        )
        
        currentManufacturerMap = mapOf(
            "HUAWEI" to "com.huawei.appmarket",
            "HONOR" to "com.huawei.appmarket",
            "XIAOMI" to "com.xiaomi.market",
            "REDMI" to "com.xiaomi.market",
            "OPPO" to "com.oppo.market",
            "ONEPLUS" to "com.oppo.market",
            "VIVO" to "com.vivo.market",
            "IQOO" to "com.vivo.market"
        )
        LogUtil.w(TAG, "使用硬编码配置，应用市场数量: ${currentAppStores.size}")
    }
    
    /**
     * 应用市场配置数据结构
     */
    data class AppMarketConfigData(
        val appStores: List<AppStoreConfig>,
        val manufacturerMap: Map<String, String>
    )
    
    /**
     * 单个应用市场配置
     */
    data class AppStoreConfig(
        val name: String,
        val packageName: String,
        val scheme: String,
        val fallbackUrl: String,
        val priority: Int = 999
    )
}
