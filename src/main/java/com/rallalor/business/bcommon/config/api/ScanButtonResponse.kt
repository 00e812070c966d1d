package com.rallalor.business.bcommon.config.api

/**
 * 是否显示扫码绑定经纪人按钮
 */
data class ScanButtonResponse(
    val show: Boolean?
)
