/*
 * Exercises AppMarketUtils by hand on a device and reports results only through LogUtil, never
 * through assertions or return values. runAllTests calls the checks in a fixed order: brand
 * detection, config read-out, installed-store probing, adding two stores, replacing the config
 * from JSON, and finally opening a download page. Because of that order, each later log of
 * getConfigInfo reflects what the earlier steps changed. testMultipleApps is not part of that
 * sequence and has to be called on its own. Every step except the reflective install probe goes
 * through the public AppMarketUtils API.
 */
package com.rallalor.business.bcommon.utils

import android.content.Context
import com.rallalor.base.manager.AppManager
import com.rallalor.base.utils.log.LogUtil

/**
 * 应用市场工具类测试
 * 主要用于开发测试，验证AppMarketUtils的功能
 */
object AppMarketUtilsTest {
    
    private const val TAG = "AppMarketUtilsTest"
    
    /**
     * 运行所有测试
     */
    fun runAllTests(context: Context) {
        LogUtil.d(TAG, "开始运行所有测试")
        
        // One try block covers every step, so the first exception ends the whole run and is only
        // logged. For example, a missing isAppInstalled method during the reflective probe skips
        // all steps after it.
        try {
            // 测试设备厂商检测
            testDeviceDetection()
            
            // 测试配置管理
            testConfigManagement()
            
            // 测试应用安装检测
            testAppInstallation(context)
            
            // 测试动态添加应用市场
            testAddAppStore()
            
            // 测试配置更新功能
            testConfigUpdate()
            
            // 测试应用市场跳转
            testAppMarketJump(context)
            
            LogUtil.i(TAG, "所有测试完成")
            
        } catch (e: Exception) {
            LogUtil.e(TAG, "测试过程中出现异常", e)
        }
    }
    
    /**
     * 测试设备厂商检测
     */
    fun testDeviceDetection() {
        LogUtil.d(TAG, "开始测试设备厂商检测")
        
        val manufacturer = AppManager.getDeviceBuildBrand()
        val model = AppManager.getDeviceBuildModel()
        
        LogUtil.i(TAG, "设备品牌: $manufacturer")
        LogUtil.i(TAG, "设备型号: $model")
        
        // 根据品牌推断可能的应用市场
        val possibleStores = when (manufacturer.uppercase()) {
            "HUAWEI", "HONOR" -> "华为/荣耀应用市场"
            "XIAOMI", "REDMI" -> "小米应用市场"
            "OPPO", "ONEPLUS" -> "OPPO应用市场"
            "VIVO", "IQOO" -> "vivo应用市场"
            "MEIZU" -> "魅族应用市场"
            "SAMSUNG" -> "三星应用市场"
            else -> "未知厂商"
        }
        
        // possibleStores comes from the hard-coded brand switch above, matched after uppercasing,
        // so a brand reported in mixed case still hits its uppercase entry. It is not read from
        // AppMarketUtils' configuration and can differ from the store AppMarketUtils actually
        // picks.
        LogUtil.i(TAG, "可能的应用市场: $possibleStores")
    }
    
    /**
     * 测试配置管理
     */
    fun testConfigManagement() {
        LogUtil.d(TAG, "开始测试配置管理功能")
        
        // 获取当前配置信息
        val configInfo = AppMarketUtils.getConfigInfo()
        LogUtil.i(TAG, "当前配置信息:\n$configInfo")
        
        // 获取支持的应用市场列表
        val supportedStores = AppMarketUtils.getSupportedAppStores()
        LogUtil.i(TAG, "支持的应用市场: $supportedStores")
    }
    
    /**
     * 测试应用安装检测
     */
    fun testAppInstallation(context: Context) {
        LogUtil.d(TAG, "开始测试应用安装检测")
        
        // The list mixes device-vendor stores and general third-party stores. Each package is
        // checked on its own and logged as installed or not installed.
        val testPackages = listOf(
            "com.tencent.android.qqdownloader", // 应用宝
            "com.qihoo.appstore", // 360应用市场
            "com.baidu.appsearch", // 百度应用市场
            "com.wandoujia.phoenix2", // 豌豆荚
            "com.taobao.appcenter", // 淘宝应用
            "com.huawei.appmarket", // 华为应用市场
            "com.xiaomi.market", // 小米应用市场
            "com.oppo.market", // OPPO应用市场
            "com.vivo.market" // vivo应用市场
        )
        
        // getDeclaredMethod finds the private isAppInstalled(Context, String) by exact name and
        // parameter types. Renaming it or changing its signature makes this throw
        // NoSuchMethodException, which aborts the rest of runAllTests. The lookup is repeated for
        // every package in the list.
        testPackages.forEach { packageName ->
            // 使用反射调用私有方法isAppInstalled
            val method = AppMarketUtils::class.java.getDeclaredMethod(
                "isAppInstalled", 
                Context::class.java, 
                String::class.java
            )
            // Without isAccessible set to true, invoking a private method throws
            // IllegalAccessException.
            method.isAccessible = true
            // The receiver is the AppMarketUtils object instance itself. The result is cast to
            // Boolean, so the target must keep returning a non-null Boolean or the cast throws.
            val isInstalled = method.invoke(AppMarketUtils, context, packageName) as Boolean
            LogUtil.i(TAG, "$packageName: ${if (isInstalled) "已安装" else "未安装"}")
        }
    }
    
    /**
     * 测试配置更新功能
     */
    fun testConfigUpdate() {
        // updateConfig receives six stores with priorities 1 to 6 plus a brand-to-package map
        // whose keys are uppercase, like the switch in testDeviceDetection. trimIndent strips the
        // common leading whitespace from the raw JSON before it is passed on. In runAllTests this
        // step follows testAddAppStore, so the two getConfigInfo logs show how updateConfig treats
        // stores added at runtime.
        LogUtil.d(TAG, "开始测试配置更新功能")
        
        // 创建一个测试配置JSON
        val testConfigJson = """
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
                    "scheme": "market://details?id=",
                    "fallbackUrl": "https://app.mi.com/details?id=",
                    "priority": 2
                },
                {
                    "name": "OPPO软件商店",
                    "packageName": "com.oppo.market",
                    "scheme": "market://details?id=",
                    "fallbackUrl": "https://app.oppomobile.com/app-detail?pkg=",
                    "priority": 3
                },
                {
                    "name": "vivo应用商店",
                    "packageName": "com.vivo.market",
                    "scheme": "market://details?id=",
                    "fallbackUrl": "https://app.vivo.com.cn/app-detail?pkg=",
                    "priority": 4
                },
                {
                    "name": "应用宝",
                    "packageName": "com.tencent.android.qqdownloader",
                    "scheme": "market://details?id=",
                    "fallbackUrl": "https://android.myapp.com/myapp/detail.htm?apkName=",
                    "priority": 5
                },
                {
                    "name": "魅族应用商店",
                    "packageName": "com.meizu.mstore",
                    "scheme": "market://details?id=",
                    "fallbackUrl": "https://app.meizu.com/apps/public/detail?package_name=",
                    "priority": 6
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
                "IQOO": "com.vivo.market",
                "MEIZU": "com.meizu.mstore"
            }
        }
        """.trimIndent()
        
        // 测试配置更新
        AppMarketUtils.updateConfig(testConfigJson)
        LogUtil.i(TAG, "配置更新完成")
        
        // 获取更新后的配置信息
        val updatedConfigInfo = AppMarketUtils.getConfigInfo()
        LogUtil.i(TAG, "更新后的配置信息:\n$updatedConfigInfo")
    }
    
    /**
     * 测试动态添加应用市场
     */
    fun testAddAppStore() {
        // The first store added here has the same package, scheme, fallback URL and priority 6 as
        // the last entry in the JSON of testConfigUpdate. The second store gets priority 7.
        LogUtil.d(TAG, "开始测试动态添加应用市场")
        
        // 添加一个新的应用市场
        AppMarketUtils.addSupportedAppStore(
            name = "魅族应用商店",
            packageName = "com.meizu.mstore",
            scheme = "market://details?id=",
            fallbackUrl = "https://app.meizu.com/apps/public/detail?package_name=",
            priority = 6
        )
        
        // 再添加一个应用市场
        AppMarketUtils.addSupportedAppStore(
            name = "三星应用商店",
            packageName = "com.sec.android.app.samsungapps",
            scheme = "market://details?id=",
            fallbackUrl = "https://www.samsung.com/uk/apps/galaxy-apps/",
            priority = 7
        )
        
        LogUtil.i(TAG, "动态添加应用市场完成")
        
        // 获取更新后的配置信息
        val updatedConfigInfo = AppMarketUtils.getConfigInfo()
        LogUtil.i(TAG, "更新后的配置信息:\n$updatedConfigInfo")
    }
    
    /**
     * 测试应用市场跳转
     */
    fun testAppMarketJump(context: Context, packageName: String = "com.taobao.taobao") {
        // packageName has a default value, so runAllTests always opens the page for that one app.
        // getDeviceInfo is logged first so the store that opens can be matched against the device.
        LogUtil.d(TAG, "开始测试应用市场跳转功能")
        
        // 显示当前设备信息
        val deviceInfo = AppMarketUtils.getDeviceInfo()
        LogUtil.i(TAG, "当前设备信息: $deviceInfo")
        
        LogUtil.i(TAG, "测试跳转到应用: $packageName")
        AppMarketUtils.openAppDownloadPage(context, packageName)
    }

    /**
     * 测试多个应用的跳转
     */
    fun testMultipleApps(context: Context) {
        val testPackages = listOf(
            "com.taobao.taobao",        // 淘宝
            "com.tencent.mm",           // 微信
            "com.sina.weibo",           // 微博
            "com.netease.cloudmusic",   // 网易云音乐
            "com.youku.phone"           // 优酷
        )
        
        LogUtil.d(TAG, "开始测试多个应用的跳转")
        
        testPackages.forEach { packageName ->
            LogUtil.i(TAG, "测试应用: $packageName")
            // Thread.sleep(1000) blocks the calling thread for one second after each of the five
            // packages, about five seconds in all. Called on the main thread, this freezes the UI
            // for that long.
            AppMarketUtils.openAppDownloadPage(context, packageName)
            // 每次跳转后等待1秒
            Thread.sleep(1000)
        }
    }
}
