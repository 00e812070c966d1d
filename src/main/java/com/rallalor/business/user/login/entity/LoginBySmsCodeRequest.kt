package com.rallalor.business.user.login.entity

/**
 * 短信验证码登录请求
 * @param mobile 手机号
 * @param code 短信验证码
 */
data class LoginBySmsCodeRequest(
    val mobile: String,
    val code: String
)
