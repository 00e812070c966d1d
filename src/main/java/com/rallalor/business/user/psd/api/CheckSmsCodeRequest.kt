/*
 * Body for checkSmsCode, pairing a phone number with the SMS code to verify.
 */
package com.rallalor.business.user.psd.api

data class CheckSmsCodeRequest(
    val mobile: String,
    val code: String
)
