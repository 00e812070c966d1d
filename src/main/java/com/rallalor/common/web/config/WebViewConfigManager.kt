/*
 * Holds registered configs keyed by name in insertion order and hands them to each new WebView.
 * applyJavascriptInterfaces walks the enabled configs from highest priority down and passes each
 * interface name to the supplied function only once. The first two methods lock on this object,
 * and applyJavascriptInterfaces reads through getEnabledConfigs.
 */
package com.rallalor.common.web.config

/**
 * WebView 配置中心：应用启动时注册配置，每个 WebView 创建时取出已启用的配置注入 JS 接口。
 */
object WebViewConfigManager {

    private val configs = LinkedHashMap<String, WebViewConfig>()

    /**
     * 注册配置；同名（getConfigName）的配置只保留最后注册的一个。
     */
    @Synchronized
    fun registerConfig(config: WebViewConfig) {
        configs[config.getConfigName()] = config
    }

    /**
     * 已启用的配置，按优先级从高到低；优先级相同时按注册顺序。
     */
    @Synchronized
    fun getEnabledConfigs(): List<WebViewConfig> {
        // sortedByDescending is stable, which gives the equal-priority order. Re-registering an
        // existing name replaces the value but keeps that name's original position in the
        // LinkedHashMap.
        return configs.values.filter { it.isEnabled() }.sortedByDescending { it.getPriority() }
    }

    /**
     * 依次把已启用配置的 JS 接口交给 addInterface(对象, 名称)。
     * 同一名称只注入优先级最高的那个，避免后注入的对象覆盖它。
     */
    fun applyJavascriptInterfaces(addInterface: (Any, String) -> Unit) {
        val names = HashSet<String>()
        for (config in getEnabledConfigs()) {
            val name = config.getJavascriptInterfaceName()
            if (names.add(name)) {
                addInterface(config.getJavascriptInterface(), name)
            }
        }
    }
}
