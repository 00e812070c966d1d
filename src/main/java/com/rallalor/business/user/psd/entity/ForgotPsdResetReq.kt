/*
 * Groups phone, new password and code, the three values that resetPassword's query form sends.
 */
package com.rallalor.business.user.psd.entity

data class ForgotPsdResetReq(
    val phone: String,
    val newPassword: String,
    val code: String
)
