/*
 * Supplies an always-enabled web view configuration, priority 100, that exposes a
 * WebViewH5Interface to page JavaScript under the name "Android".
 */
package com.rallalor.business.bcommon.user

import com.rallalor.common.web.config.WebViewConfig

class TokenWebViewConfig : WebViewConfig {
    override fun getConfigName(): String = "H5InteractionWebViewConfig"

    override fun isEnabled(): Boolean = true

    override fun getPriority(): Int = 100

    /**
     * Each call builds a new WebViewH5Interface, so callers do not share one instance.
     */
    override fun getJavascriptInterface(): Any = WebViewH5Interface()

    override fun getJavascriptInterfaceName(): String = "Android"
}
