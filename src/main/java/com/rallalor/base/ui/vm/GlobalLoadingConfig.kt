package com.rallalor.base.ui.vm

/**
 * 全局加载配置
 */
object GlobalLoadingConfig {
    // 全局默认开关
    var enableGlobalLoading = false
}
