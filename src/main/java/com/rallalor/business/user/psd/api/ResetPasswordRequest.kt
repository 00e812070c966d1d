/*
 * Body shared by forgotPassword and the body form of resetPassword: new password, its
 * confirmation, and a key.
 */
package com.rallalor.business.user.psd.api

data class ResetPasswordRequest(
    val password: String,
    val confirmPassword: String,
    val key: String
)
