/*
 * Parcelable entry pairing a type with an unread count and one message item, all nullable.
 */
package com.rallalor.business.user.msg.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageTypeItem(
    val type: String?,
    val unread: Int?,
    val message: MessageItem?
) : Parcelable
