/*
 * Lists user role types and maps a constant name to its role: null gives DEFAULTER, while an
 * unknown name gives null.
 */
package com.rallalor.business.bcommon.user

/*
* 用户角色类型枚举
*/
enum class UserRoleEnum(roleKey: String) {
    // 推广员
    PROMOTER("PROMOTER"),
    // 供货商
    PROVIDER("PROVIDER"),
    // 签约方
    SIGNER("SIGNER"),
    // 服务方
    SERVICE("SERVICE"),
    // 代理人（推广员的代理人）
    PROMOTER_AGENT("PROMOTER_AGENT"),
    //缺省
    DEFAULTER("");

    companion object {
        private val nameMap = values().associateBy(UserRoleEnum::name)
        fun fromName(code: String?) = if (code != null) nameMap[code] else DEFAULTER
    }
}
