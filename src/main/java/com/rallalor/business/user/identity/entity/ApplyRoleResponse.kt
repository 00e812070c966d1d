package com.rallalor.business.user.identity.entity

import android.os.Parcelable
import com.rallalor.business.bcommon.entity.BusinessRole
import com.rallalor.business.bcommon.user.UserRoleManager
import kotlinx.parcelize.Parcelize

/**
 * 申请角色 - 业务结果响应数据
 *
 * @param businessRole 申请的角色 key
 * @param unlockedRoles 解锁的角色 key 列表
 * @param jumpUrl 跳转 URL
 */
@Parcelize
data class ApplyRoleResponse(
    val resultType: Int?,
    val businessRole: String,
    val unlockedRoles: List<String>?,
    val userSource: Int?,
    val jumpUrl: String?
) : Parcelable {
    /**
     * Returns null when unlockedRoles is null and an empty list when it is empty. The unlock time
     * is left empty.
     */
    fun convertUnlockedRoles(): List<BusinessRole>? {
        return unlockedRoles?.map {
            BusinessRole(
                roleCode = it,
                roleName = UserRoleManager.getRoleNameFromKey(it),
                unlockTime = null
            )
        }
    }
}
