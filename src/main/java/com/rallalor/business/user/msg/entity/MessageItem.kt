/*
 * Parcelable message with a title, time text and timestamp, each nullable.
 */
package com.rallalor.business.user.msg.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageItem(
    val title: String?,
    val createTime: String?,
    val createTimestamp: Long?
) : Parcelable
