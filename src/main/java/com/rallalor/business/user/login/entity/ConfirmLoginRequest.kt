package com.rallalor.business.user.login.entity

/**
 * 确认登录请求（复合登录第二步）
 * @param confirmToken loginByPwd / loginBySmsCode 返回的确认token
 * @param userType 选择的身份类型
 */
data class ConfirmLoginRequest(
    val confirmToken: String,
    val userType: String
)
