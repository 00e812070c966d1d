/*
 * Parcelable request pairing a type string with a list of id strings.
 */
package com.rallalor.business.user.msg.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageReadRequest(
    val type: String,
    val idList: List<String>
) : Parcelable
