package com.rallalor.business.maintab.main.tab.crm.entity

/**
 * CRM 设置页信息（user/crm/userInfo）
 */
data class CrmSettingInfo(
    /** 姓名 */
    val fullName: String? = null,
    /** 工号 */
    val jobNumber: String? = null,
    /** 手机号 */
    val mobileNumber: String? = null
)
