package com.rallalor.business.user.identity.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 业务角色校验结果
 *
 * @property passed 校验是否通过
 * @property identityVerified 是否已完成身份验证
 * @property identityPassed 身份验证是否通过
 * @property identityFailedReason 身份验证失败原因
 * @property agreementSigned 协议是否已签署
 * @property agreementUrl 协议链接
 */
@Parcelize
data class BusinessRoleCheckResult(
    val passed: Boolean = false,
    val identityVerified: Boolean = false,
    val identityPassed: Boolean = false,
    val identityFailedReason: String? = null,
    val agreementSigned: Boolean = false,
    val agreementUrl: String? = null
) : Parcelable {

    /**
     * This override replaces the data-class toString, so a new constructor property stays out of
     * the output until added here. With defaults it prints passed=false and every flag false, and
     * both nullable strings print as null.
     */
    override fun toString(): String {
        return "BusinessRoleCheckResult(passed=$passed, identityVerified=$identityVerified, " +
                "identityPassed=$identityPassed, identityFailedReason=$identityFailedReason, " +
                "agreementSigned=$agreementSigned, agreementUrl=$agreementUrl)"
    }
}
