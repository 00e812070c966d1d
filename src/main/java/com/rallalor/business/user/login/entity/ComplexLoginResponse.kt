package com.rallalor.business.user.login.entity

import com.rallalor.business.bcommon.user.entity.LoginResponse

/**
 * 复合登录（密码 / 短信）结果
 * @param result 1 = 直接登录成功（tokenInfo 有值）；2 = 需要选择身份（confirmToken 有值，有效期5分钟）
 * @param tokenInfo 登录成功时的 token 信息
 * @param confirmToken 需要确认身份时，用于 confirmLogin 的确认token
 */
data class ComplexLoginResponse(
    val result: Int?,
    val tokenInfo: LoginResponse?,
    val confirmToken: String?
)
