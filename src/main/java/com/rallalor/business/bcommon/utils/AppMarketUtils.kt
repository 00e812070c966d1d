/*
 * Sends the user to an app store page for a given package, trying stores in three stages and
 * stopping at the first stage that works. The first stage looks up a store package for the
 * uppercased device brand in AppMarketConfig. The second walks every configured store that is
 * installed, and the last only logs a fallback URL and shows a toast. Both store stages go through
 * tryMultipleSchemes, which fires ACTION_VIEW intents pinned to the store package until a
 * startActivity call does not throw. AppMarketConfig holds the shared store list: the public add,
 * remove and update methods change it, and every lookup here reads it, including the debug path in
 * testAllSchemes.
 */
package com.rallalor.business.bcommon.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import com.rallalor.base.manager.AppManager
import com.rallalor.base.utils.log.LogUtil

/**
 * 应用市场工具类
 * 提供应用市场跳转功能，支持多种国内应用市场和H5降级方案
 * 使用配置化管理，支持动态添加和移除应用市场
 */
object AppMarketUtils {

    /**
     * Tag passed to every LogUtil call in this object so its log lines can be filtered together.
     */
    private const val TAG = "AppMarketUtils"

    /**
     * 跳转到应用下载页面
     * 优先尝试厂商应用市场，其次其他支持的应用市场，失败时降级到H5页面
     *
     * @param context 上下文
     * @param packageName 目标应用包名
     */
    @JvmStatic
    fun openAppDownloadPage(context: Context, packageName: String) {
        // Each store stage returns true only after a startActivity call returned without throwing,
        // so true ends the chain. Each stage catches its own exceptions and returns false, so the
        // next stage still runs.
        LogUtil.d(TAG, "开始跳转应用市场，目标应用包名: $packageName")

        // 优先尝试跳转到厂商应用市场
        if (tryManufacturerAppStore(context, packageName)) {
            return
        }

        // 尝试跳转到其他支持的应用市场
        if (trySupportedAppStore(context, packageName)) {
            // A manufacturer store that was installed but failed every scheme is tried again here,
            // because it also sits in the configured list.
            return
        }

        // 最后降级方案：跳转到H5下载落地页
        openH5DownloadPage(context, packageName)
    }

    /**
     * 尝试跳转到厂商应用市场
     *
     * @param context 上下文
     * @param packageName 目标应用包名
     * @return 是否成功跳转
     */
    private fun tryManufacturerAppStore(context: Context, packageName: String): Boolean {
        // Proceeds only when the brand maps to a store package that is installed and also appears
        // in the configured store list. Any exception, including one from startActivity in the
        // generic branch below, is caught at the end and reported as false.
        return try {
            val brand = AppManager.deviceBuildBrand.uppercase()
            // A brand with no entry yields null, and the check below treats an empty string the
            // same way.
            val manufacturerStore = AppMarketConfig.getManufacturerMap()[brand]

            if (!manufacturerStore.isNullOrEmpty()) {
                LogUtil.d(TAG, "检测到厂商应用市场: $manufacturerStore")

                if (isAppInstalled(context, manufacturerStore) &&
                    isSupportedAppStore(manufacturerStore)) {

                    // 获取应用市场配置，支持多协议尝试
                    val appStoreConfig = AppMarketConfig.getAppStores().find {
                        // isSupportedAppStore just found a matching entry in the same list, so
                        // this find returns null only if the list changes between the two reads.
                        it.packageName == manufacturerStore
                    }

                    if (appStoreConfig != null) {
                        // 尝试多种协议跳转到应用详情页
                        val success = tryMultipleSchemes(context, appStoreConfig, packageName)
                        if (success) {
                            LogUtil.i(TAG, "成功跳转到厂商应用市场: $manufacturerStore")
                            return true
                        }
                    } else {
                        // 兜底方案：使用通用market协议
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("market://details?id=$packageName")
                            setPackage(manufacturerStore)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                        LogUtil.i(TAG, "成功跳转到厂商应用市场: $manufacturerStore")
                        return true
                    }
                } else {
                    LogUtil.w(TAG, "厂商应用市场未安装或不在支持列表中: $manufacturerStore")
                }
            } else {
                LogUtil.d(TAG, "未找到厂商应用市场配置: $brand")
            }
            // Reached when the brand has no mapping, the store is missing or unsupported, or every
            // scheme failed.
            false
        } catch (e: Exception) {
            LogUtil.e(TAG, "跳转厂商应用市场失败", e)
            false
        }
    }

    /**
     * 尝试多种协议跳转到应用市场
     *
     * @param context 上下文
     * @param appStore 应用市场配置
     * @param packageName 目标应用包名
     * @return 是否成功跳转
     */
    private fun tryMultipleSchemes(context: Context, appStore: AppMarketConfig.AppStoreConfig, packageName: String): Boolean {
        // 根据不同的应用市场，定义多种协议尝试顺序
        val schemesToTry = when (appStore.packageName) {
            // 应用宝：尝试多种协议
            "com.tencent.android.qqdownloader" -> listOf(
                "qqdownloader://details?id=",           // 应用宝新协议
                "market://details?id=",                 // 通用market协议
                "qqdownloader://search?q="              // 应用宝搜索协议
            )

            // vivo应用商店：尝试多种协议
            "com.vivo.market" -> listOf(
                "vivomarket://details?id=",             // vivo新协议
                "market://details?id=",                 // 通用market协议
                "vivomarket://search?q="                // vivo搜索协议
            )

            // 小米应用商店：尝试多种协议
            "com.xiaomi.market" -> listOf(
                "mimarket://details?id=",               // 小米新协议
                "market://details?id=",                 // 通用market协议
                "mimarket://search?q="                  // 小米搜索协议
            )

            // OPPO应用商店：尝试多种协议
            "com.oppo.market" -> listOf(
                "oppomarket://details?id=",             // OPPO新协议
                "market://details?id=",                 // 通用market协议
                "oppomarket://search?q="                // OPPO搜索协议
            )

            // 其他应用市场：使用原有协议+通用协议
            else -> listOf(
                appStore.scheme,                        // 原有协议
                "market://details?id="                  // 通用协议
            )
        }

        // 依次尝试每个协议
        for (scheme in schemesToTry) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("$scheme$packageName")
                    // Pinning the package makes startActivity throw ActivityNotFoundException when
                    // this store has no activity for the URI, and that moves the loop on.
                    setPackage(appStore.packageName)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                LogUtil.i(TAG, "成功跳转到应用市场: ${appStore.name}, 使用协议: $scheme")
                // The first scheme whose startActivity does not throw wins and later schemes are
                // never sent, so the order of the lists above decides which page opens.
                return true
            } catch (e: ActivityNotFoundException) {
                LogUtil.w(TAG, "协议跳转失败: ${appStore.name}, 协议: $scheme", e)
                continue // 尝试下一个协议
            } catch (e: Exception) {
                LogUtil.e(TAG, "跳转异常: ${appStore.name}, 协议: $scheme", e)
                continue // 尝试下一个协议
            }
        }

        // Reached only after every scheme in the list threw.
        LogUtil.w(TAG, "所有协议都跳转失败: ${appStore.name}")
        return false
    }

    /**
     * 尝试跳转到其他支持的应用市场
     *
     * @param context 上下文
     * @param packageName 目标应用包名
     * @return 是否成功跳转
     */
    private fun trySupportedAppStore(context: Context, packageName: String): Boolean {
        // Walks stores in the order getAppStores returns them and stops at the first installed
        // store whose schemes succeed. Stores that are not installed are skipped without sending
        // any intent.
        return try {
            LogUtil.d(TAG, "尝试跳转支持的应用市场")

            val appStores = AppMarketConfig.getAppStores()
            for (appStore in appStores) {
                if (isAppInstalled(context, appStore.packageName)) {
                    LogUtil.d(TAG, "检测到已安装的支持应用市场: ${appStore.name}")

                    val success = tryMultipleSchemes(context, appStore, packageName)
                    if (success) {
                        return true
                    }
                }
            }
            LogUtil.w(TAG, "未找到已安装的支持应用市场")
            false
        } catch (e: Exception) {
            LogUtil.e(TAG, "检测支持的应用市场失败", e)
            false
        }
    }

    /**
     * 跳转到H5下载落地页
     * 作为降级方案，当所有应用市场都不可用时使用
     *
     * @param context 上下文
     * @param packageName 目标应用包名
     */
    private fun openH5DownloadPage(context: Context, packageName: String) {
        // Picks the first installed configured store, or else the first configured store. On an
        // empty list first() throws NoSuchElementException, and the catch below turns that into
        // the failure toast.
        try {
            LogUtil.d(TAG, "执行降级策略：跳转H5下载落地页")

            // 优先使用第一个已安装的应用市场的H5地址，否则使用第一个配置的应用市场
            val appStore = AppMarketConfig.getAppStores().find { appStore ->
                isAppInstalled(context, appStore.packageName)
            } ?: AppMarketConfig.getAppStores().first()

            // fallbackUrl is a prefix joined directly to the package name, so a prefix ending in
            // "?id=" plus com.example.app gives "...?id=com.example.app".
            val h5Url = appStore.fallbackUrl + packageName

            // The URL is only written to the log: this method starts no intent, and the toast that
            // follows is all the user sees.
            LogUtil.i(TAG, "H5下载链接: $h5Url")

            // 仅提示用户，链接只记录到日志
            Toast.makeText(context, "正在跳转下载页面...", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            LogUtil.e(TAG, "跳转H5下载页面失败", e)
            Toast.makeText(context, "跳转失败，请稍后重试", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 检查应用是否已安装
     *
     * @param context 上下文
     * @param packageName 应用包名
     * @return 是否已安装
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        // getPackageInfo with flags 0 throws NameNotFoundException when the package manager cannot
        // find the package, and that case maps to false. Other exceptions propagate to the
        // caller's catch.
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 判断是否是支持的应用市场
     *
     * @param packageName 应用包名
     * @return 是否是支持的应用市场
     */
    private fun isSupportedAppStore(packageName: String): Boolean {
        // Matches on package name over the current list and returns false for an empty list.
        return AppMarketConfig.getAppStores().any { it.packageName == packageName }
    }

    /**
     * 获取当前支持的应用市场列表
     *
     * @return 支持的应用市场列表，格式为 名称(包名)
     */
    @JvmStatic
    fun getSupportedAppStores(): List<String> {
        // Each entry is formatted as name(packageName); a store named Foo with package com.foo
        // gives "Foo(com.foo)".
        return AppMarketConfig.getAppStores().map { "${it.name}(${it.packageName})" }
    }

    /**
     * 动态添加支持的应用市场
     *
     * @param name 应用名称
     * @param packageName 应用包名
     * @param scheme 协议格式
     * @param fallbackUrl 降级URL
     * @param priority 优先级
     */
    @JvmStatic
    fun addSupportedAppStore(name: String, packageName: String, scheme: String, fallbackUrl: String, priority: Int = 999) {
        // priority defaults to 999 when callers omit it; how it affects ordering or duplicates is
        // decided inside AppMarketConfig.addAppStore.
        val appStore = AppMarketConfig.AppStoreConfig(name, packageName, scheme, fallbackUrl, priority)
        AppMarketConfig.addAppStore(appStore)
        LogUtil.i(TAG, "动态添加应用市场: $name")
    }

    /**
     * 移除支持的应用市场
     *
     * @param packageName 应用包名
     */
    @JvmStatic
    fun removeAppStore(packageName: String) {
        // Lookups after this call read the updated list, so the removed package drops out of both
        // the manufacturer check and the installed-store scan.
        AppMarketConfig.removeAppStore(packageName)
        LogUtil.i(TAG, "移除应用市场: $packageName")
    }

    /**
     * 更新配置
     *
     * @param configJson JSON配置字符串
     */
    @JvmStatic
    fun updateConfig(configJson: String) {
        // Parsing and error handling for configJson happen inside AppMarketConfig; the success
        // line is logged only once updateConfig returns without throwing.
        AppMarketConfig.updateConfig(configJson)
        LogUtil.i(TAG, "配置更新成功")
    }

    /**
     * 获取当前配置信息
     *
     * @return 配置信息字符串
     */
    @JvmStatic
    fun getConfigInfo(): String {
        return AppMarketConfig.getConfigInfo()
    }

    /**
     * 获取设备信息（用于调试）
     *
     * @return 设备信息字符串
     */
    @JvmStatic
    fun getDeviceInfo(): String {
        // Builds one line from the AppManager device fields for logging.
        return buildString {
            append("Brand: ").append(AppManager.deviceBuildBrand)
            append(", Model: ").append(AppManager.deviceBuildModel)
            append(", Manufacturer: ").append(AppManager.deviceBuildBrand)
        }
    }

    /**
     * 测试所有应用市场协议
     * 用于调试和验证各品牌应用市场的协议是否正确
     *
     * @param context 上下文
     * @param packageName 测试用的应用包名
     */
    @JvmStatic
    fun testAllSchemes(context: Context, packageName: String) {
        // Unlike openAppDownloadPage, this does not stop at a success. For every installed
        // configured store it sends the configured scheme and the generic market scheme, and for
        // the four known store packages also their details and search schemes. One call can
        // therefore start several store activities in a row. Stores that are not installed are
        // skipped.
        LogUtil.d(TAG, "开始测试所有协议，目标应用: $packageName")

        // 获取所有已配置的应用市场
        val appStores = AppMarketConfig.getAppStores()

        for (appStore in appStores) {
            if (isAppInstalled(context, appStore.packageName)) {
                LogUtil.i(TAG, "测试应用市场: ${appStore.name}")

                // 测试配置的协议
                testScheme(context, appStore.packageName, appStore.scheme, packageName,
                    "配置协议")

                // 测试通用协议
                testScheme(context, appStore.packageName, "market://details?id=", packageName,
                    "通用协议")

                // 针对不同品牌测试特殊协议
                when (appStore.packageName) {
                    "com.tencent.android.qqdownloader" -> {
                        // Same prefixes as in tryMultipleSchemes; a configured scheme equal to one
                        // of these is sent twice.
                        testScheme(context, appStore.packageName, "qqdownloader://details?id=", packageName,
                            "应用宝新协议")
                        testScheme(context, appStore.packageName, "qqdownloader://search?q=", packageName,
                            "应用宝搜索协议")
                    }
                    "com.vivo.market" -> {
                        testScheme(context, appStore.packageName, "vivomarket://details?id=", packageName,
                            "vivo新协议")
                        testScheme(context, appStore.packageName, "vivomarket://search?q=", packageName,
                            "vivo搜索协议")
                    }
                    "com.xiaomi.market" -> {
                        testScheme(context, appStore.packageName, "mimarket://details?id=", packageName,
                            "小米新协议")
                        testScheme(context, appStore.packageName, "mimarket://search?q=", packageName,
                            "小米搜索协议")
                    }
                    "com.oppo.market" -> {
                        testScheme(context, appStore.packageName, "oppomarket://details?id=", packageName,
                            "OPPO新协议")
                        testScheme(context, appStore.packageName, "oppomarket://search?q=", packageName,
                            "OPPO搜索协议")
                    }
                }

                LogUtil.i(TAG, "完成测试: ${appStore.name}")
            }
        }
    }

    /**
     * 测试单个协议
     *
     * @param context 上下文
     * @param appStorePackage 应用市场包名
     * @param scheme 协议
     * @param targetPackage 目标应用包名
     * @param protocolName 协议名称
     */
    private fun testScheme(context: Context, appStorePackage: String, scheme: String,
                          targetPackage: String, protocolName: String) {
        // Each attempt stands alone: failures are only logged, so the caller's loop goes on to the
        // next scheme and store.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("$scheme$targetPackage")
                setPackage(appStorePackage)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            LogUtil.i(TAG, "✅ 协议测试成功: $protocolName - $scheme")
        } catch (e: ActivityNotFoundException) {
            LogUtil.w(TAG, "❌ 协议测试失败: $protocolName - $scheme", e)
        } catch (e: Exception) {
            LogUtil.e(TAG, "❌ 协议测试异常: $protocolName - $scheme", e)
        }
    }
}
