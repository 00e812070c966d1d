package com.rallalor.business.statistics.invite.api

/**
 * 获取邀请详情的请求参数
 */
data class InviteDetailsRequest(
    // 查询开始时间（可选）
    val createTimeBgn: String? = null,
    // 查询结束时间（可选）
    val createTimeEnd: String? = null,
    val inviteUserId: String? = null,  // 邀请人用户ID（可选）
    val pageIndex: Int,      // 页面索引
    val pageSize: Int,       // 页面大小
)
