/*
 * One Parcelable message entry with every field nullable: id, texts, icon, timestamp, read flag,
 * ProceedsInfo and InnerPageInfo.
 */
package com.rallalor.business.user.msg.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageListItem(
    val messageId: String?,
    val title: String?,
    val subTitle: String?,
    val createTime: String?,
    val icon: String?,
    val createTimestamp: Long?,
    val isRead: Boolean?,
    val proceeds: ProceedsInfo?,
    val innerPage: InnerPageInfo?
) : Parcelable
