package com.rallalor.business.user.login.entity

/**
 * 账号密码登录请求
 * @param mobile 手机号
 * @param password RSA 加密后的密码
 */
data class LoginByPwdRequest(
    val mobile: String,
    val password: String
)
