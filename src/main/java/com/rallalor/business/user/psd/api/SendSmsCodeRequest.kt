package com.rallalor.business.user.psd.api

/**
 * 通用短信验证码请求模型
 * @param mobile 手机号
 * @param sendType 验证码类型，默认 431
 * @param userExist 用户是否存在，默认 1
 */
data class SendSmsCodeRequest(
    val mobile: String,
    val sendType: Int = 431,
    val userExist: Int = 1
)
