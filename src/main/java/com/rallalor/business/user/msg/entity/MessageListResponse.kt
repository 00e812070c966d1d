/*
 * Parcelable page of message list items with paging figures; every field is nullable, so readers
 * must null-check each one.
 */
package com.rallalor.business.user.msg.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageListResponse(
    val total: Int?,
    val list: List<MessageListItem>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val hasNextPage: Boolean?
) : Parcelable
