/*
 * Parcelable user profile in which id and phone are required, while nickname and avatar may be
 * null.
 */
package com.rallalor.business.bcommon.user.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    val userId: String,
    val phone: String,
    val nickname: String?,
    val avatar: String?
) : Parcelable {

    /**
     * Quotes only the non-null fields, so a missing nickname prints as a bare null.
     */
    override fun toString(): String {
        return "UserInfo(userId='$userId', phone='$phone', nickname=$nickname, avatar=$avatar)"
    }
}
