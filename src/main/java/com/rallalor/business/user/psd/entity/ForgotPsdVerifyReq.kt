/*
 * Groups phone and code, the two values that verifyCode sends as query parameters.
 */
package com.rallalor.business.user.psd.entity

data class ForgotPsdVerifyReq(
    val phone: String,
    val code: String
)
