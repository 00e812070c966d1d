/*
 * Carries a shop's nullable id, name and logo URL; Parcelize generates its Parcelable code.
 */
package com.rallalor.business.cmpublish.note.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentMerchantInfo(
    val shopId: Long?,
    val shopName: String?,
    val shopLogoUrl: String?
) : Parcelable {

}
