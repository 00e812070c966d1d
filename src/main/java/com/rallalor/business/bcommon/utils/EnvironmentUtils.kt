package com.rallalor.business.bcommon.utils

import com.rallalor.debugtool.network.DebugToolUtil

/**
 * 环境工具类
 *
 * 主要职责：
 * 1. 提供环境判断功能
 * 2. 提供环境相关的URL获取
 *
 * 使用示例：
 * ```kotlin
 * // 获取当前环境
 * val currentEnv = EnvironmentUtils.getCurrentEnvironment()
 * 
 * // 判断当前环境
 * val isProduction = EnvironmentUtils.isProductionEnvironment()
 * val isStaging = EnvironmentUtils.isStagingEnvironment()
 * 
 * // 获取环境相关的URL
 * val url = EnvironmentUtils.getEnvironmentUrl(urlMap)
 * 
 * // 在代码中使用
 * if (EnvironmentUtils.isProductionEnvironment()) {
 *     // 生产环境特有逻辑
 * }
 * ```
 */
object EnvironmentUtils {

    /**
     * 环境类型枚举
     */
    enum class Environment(val key: String) {
        /** 测试环境 */
        STG("stg"),
        /** 预发布环境 */
        PRE("pre"),
        /** 生产环境 */
        RELEASE("release")
    }

    /**
     * 获取当前环境
     *
     * @return 环境类型
     */
    fun getCurrentEnvironment(): Environment {
        // Read on every call with no caching, so a base URL switched at runtime takes effect right
        // away.
        val baseUrl = DebugToolUtil.getBaseUrl().orEmpty()
        return when {
            // Plain substring checks, STG first: a URL containing both "stg" and "pre" resolves to
            // STG, and one containing neither is RELEASE.
            baseUrl.contains("stg") -> Environment.STG
            baseUrl.contains("pre") -> Environment.PRE
            else -> Environment.RELEASE
        }
    }

    /**
     * 判断是否为生产环境
     *
     * @return 是否为生产环境
     */
    fun isProductionEnvironment(): Boolean = isEnvironment(Environment.RELEASE)

    /**
     * 判断是否为测试环境
     *
     * @return 是否为测试环境
     */
    fun isStagingEnvironment(): Boolean = isEnvironment(Environment.STG)

    /**
     * 判断是否为预发布环境
     *
     * @return 是否为预发布环境
     */
    fun isPreReleaseEnvironment(): Boolean = isEnvironment(Environment.PRE)

    /**
     * 判断是否为指定环境
     *
     * @param environment 要判断的环境
     * @return 是否为指定环境
     */
    fun isEnvironment(environment: Environment): Boolean = getCurrentEnvironment() == environment

    /**
     * 获取环境相关的URL，当前环境没有配置时使用生产环境的URL
     *
     * @param urlMap 环境URL映射
     * @return 当前环境的URL
     */
    fun getEnvironmentUrl(urlMap: Map<String, String>): String {
        // Falls back to the "release" entry, then to "" when neither key exists; an empty map
        // gives "".
        return urlMap[getCurrentEnvironmentKey()] ?: urlMap[Environment.RELEASE.key] ?: ""
    }

    /**
     * 获取当前环境的key
     *
     * @return 环境key
     */
    fun getCurrentEnvironmentKey(): String = getCurrentEnvironment().key
}
