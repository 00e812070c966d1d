/*
 * Supplies a WebView configuration that exposes a new WebViewH5Interface object to page scripts
 * under the name "Android", always reports itself enabled, and gives a fixed priority of 100.
 */
package com.rallalor.business.bcommon.user.h5

import com.rallalor.common.web.config.WebViewConfig

/**
 * H5交互WebView配置
 */
class TokenWebViewConfig : WebViewConfig {
    
    /**
     * JavaScript接口对象
     */
    override fun getJavascriptInterface(): Any {
        // A new object is created on every call, so two calls return two distinct instances.
        return WebViewH5Interface()
    }
    
    /**
     * JavaScript接口名称
     */
    override fun getJavascriptInterfaceName(): String = "Android"
    
    /**
     * 优先级
     */
    override fun getPriority(): Int = 100
    
    /**
     * 是否启用
     */
    override fun isEnabled(): Boolean = true
    
    /**
     * 配置名称
     */
    override fun getConfigName(): String = "H5InteractionWebViewConfig"
}
