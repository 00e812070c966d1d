/*
 * Holds a mutable, parcelable token record: refresh token, two expiry values, source and role,
 * which default to null or zero when not given.
 */
package com.rallalor.business.bcommon.user.entity

import android.os.Parcelable
import com.rallalor.base.model.UserBaseModel
import com.rallalor.business.bcommon.user.UserRoleEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class BUserTokenModel(
    var refreshToken: String? = null,
    var tokenExpiresAt: Long = 0,
    var refreshTokenExpiresAt: Long = 0,
    var source: Int? = 0,
    var userRole: UserRoleEnum? = null
) : UserBaseModel(), Parcelable {

    /**
     * Lists only the five constructor properties, under the label BUserModel.
     */
    override fun toString(): String {
        return "BUserModel(refreshToken=$refreshToken, tokenExpiresAt=$tokenExpiresAt, " +
            "refreshTokenExpiresAt=$refreshTokenExpiresAt, source=$source, userRole=$userRole)"
    }
}
