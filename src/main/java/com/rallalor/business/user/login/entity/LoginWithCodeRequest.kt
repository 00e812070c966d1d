package com.rallalor.business.user.login.entity

/**
 * 验证码登录请求
 * @param mobile 手机号
 * @param code 验证码
 */
data class LoginWithCodeRequest(
    val mobile: String,
    val code: String
)
