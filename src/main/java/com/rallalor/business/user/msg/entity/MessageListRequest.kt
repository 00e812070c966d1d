/*
 * Parcelable page query carrying a type string, a page index and a page size.
 */
package com.rallalor.business.user.msg.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageListRequest(
    val type: String,
    val pageIndex: Int,
    val pageSize: Int
) : Parcelable
