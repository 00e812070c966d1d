package com.rallalor.business.bcommon.config.api

/**
 * 是否有未读消息
 */
data class MessageUnreadResponse(
    val hasUnread: Boolean?
)
