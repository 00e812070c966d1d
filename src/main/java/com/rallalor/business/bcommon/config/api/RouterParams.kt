/*
 * Same shape as ConfigApiUtils.buildParams: a read-only one-entry map that keeps null values.
 */
package com.rallalor.business.bcommon.config.api

/**
 * 路由参数构建：一个键值对的参数表，用于 BRouterManager.navigate
 */
object RouterParams {
    fun build(key: String, value: Any?): Map<String, Any?> = mapOf(key to value)
}
