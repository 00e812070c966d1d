package com.rallalor.business.user.identity.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 检查业务角色是否可用 - 请求参数
 * API：POST /business-learn-app/api/user/businessRole/apply/check
 *
 * @param businessRole 申请的角色 key
 */
@Parcelize
data class BusinessRoleCheckRequest(
    val businessRole: String,
) : Parcelable
