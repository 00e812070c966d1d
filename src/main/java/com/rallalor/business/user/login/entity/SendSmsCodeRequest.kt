package com.rallalor.business.user.login.entity

/**
 * 登录/注册发送短信验证码请求
 * @param mobile 手机号
 */
data class SendSmsCodeRequest(
    val mobile: String
)
