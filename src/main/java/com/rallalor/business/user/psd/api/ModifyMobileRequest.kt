package com.rallalor.business.user.psd.api

/**
 * 更换手机号 - 绑定新手机号的请求
 */
data class ModifyMobileRequest(
    val mobile: String,
    val code: String,
    val key: String
)
