/*
 * Data type of checkSmsCode's BaseResponse, carrying only the token string the server returns.
 */
package com.rallalor.business.user.psd.api

data class CheckSmsCodeResp(
    val token: String
)
