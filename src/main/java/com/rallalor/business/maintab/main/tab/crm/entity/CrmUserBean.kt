package com.rallalor.business.maintab.main.tab.crm.entity

import com.rallalor.business.bcommon.entity.BusinessRole
import com.rallalor.business.bcommon.user.entity.UserInfoBean

/**
 * CRM 个人中心数据（user/crm/userCenter）：用户信息，以及消息、学习统计、已解锁角色三个子接口的结果。
 */
data class CrmUserBean(
    val userInfo: UserInfoBean? = null,
    val messageStatusResponse: CrmSubResponse<MessageStatus>? = null,
    val studyStatsResponse: StudyProgressBeanResponseBean? = null,
    val unlockedRolesResponse: CrmSubResponse<List<BusinessRole>>? = null
)

/**
 * A sub-request result inside CrmUserBean, shaped like StudyProgressBeanResponseBean.
 */
data class CrmSubResponse<T>(
    val data: T? = null,
    val success: Boolean? = null,
    val message: String? = null
)

/**
 * 消息未读状态
 */
data class MessageStatus(
    val hasUnread: Boolean? = false
)
