/*
 * Parcelable identity record whose completeness check needs both the real name and the certificate
 * number.
 */
package com.rallalor.business.bcommon.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RealNameAuthBean(
    val certNo: String?,
    val certType: String?,
    val realName: String?,
    val userId: String?,
    val userMobile: String?,
) : Parcelable {

    /**
     * Only null or empty fails, so a whitespace-only name or number still counts as filled.
     */
    fun isIdentityFinished(): Boolean {
        return !realName.isNullOrEmpty() && !certNo.isNullOrEmpty()
    }
}
