package com.rallalor.business.bcommon.config.api

/**
 * 学习中的角色任务：businessRole 为角色编码，taskId 为对应的学习任务
 */
data class StudyingRoleResp(
    val businessRole: String?,
    val taskId: String
)
