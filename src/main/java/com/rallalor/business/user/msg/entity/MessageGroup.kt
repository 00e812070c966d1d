/*
 * Parcelable group of message list items under one TimeGroupUtils.TimeGroup value, with a title
 * string.
 */
package com.rallalor.business.user.msg.entity

import android.os.Parcelable
import com.rallalor.business.user.msg.utils.TimeGroupUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageGroup(
    val groupType: TimeGroupUtils.TimeGroup,
    val title: String,
    val messages: List<MessageListItem>
) : Parcelable
