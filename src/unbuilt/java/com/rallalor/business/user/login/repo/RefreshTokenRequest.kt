/*
 * Holds the single refresh token, sent as a request body.
 */
package com.rallalor.business.user.login.repo

data class RefreshTokenRequest(val refreshToken: String)
