package com.rallalor.business.user.login.entity

/**
 * 登录请求
 * @param phone 手机号
 * @param code 验证码
 */
data class LoginRequest(
    val phone: String,
    val code: String
)
