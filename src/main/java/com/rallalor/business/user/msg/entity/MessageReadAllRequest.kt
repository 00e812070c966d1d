/*
 * Parcelable request holding only a nullable type string.
 */
package com.rallalor.business.user.msg.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageReadAllRequest(
    val type: String?,
) : Parcelable
