/*
 * Carries a single nullable refresh token string in a data class.
 */
package com.rallalor.business.bcommon.entity

data class RefreshTokenRequest(
    val refreshToken: String?
)
