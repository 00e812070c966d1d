/*
 * Carries login tokens and their expiry values; every field is nullable, and the numeric fields
 * default to zero.
 */
package com.rallalor.business.bcommon.user.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginResponse(
    val accessToken: String?,
    val refreshToken: String?,
    val refreshTokenExpiresIn: Long? = 0L,
    val tokenExpiresIn: Long? = 0L,
    val source: Int? = 0
) : Parcelable
