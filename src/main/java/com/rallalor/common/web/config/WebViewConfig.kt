package com.rallalor.common.web.config

/**
 * 一项 WebView 配置：向页面注入一个 JS 接口对象。
 * 通过 WebViewConfigManager.registerConfig 注册，RobustWebView 创建时按优先级注入。
 */
interface WebViewConfig {
    /** 配置名称；同名配置再次注册时替换旧的 */
    fun getConfigName(): String

    fun isEnabled(): Boolean

    /** 数值大的先注入 */
    fun getPriority(): Int

    fun getJavascriptInterface(): Any

    /** 页面脚本通过 window.<名称> 调用该对象 */
    fun getJavascriptInterfaceName(): String
}
