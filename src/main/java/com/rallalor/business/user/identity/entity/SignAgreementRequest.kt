package com.rallalor.business.user.identity.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 签署协议请求
 *
 * @property businessRole 业务身份
 * @property agreementUrl 协议链接
 * @property confirmed 是否已确认协议
 */
@Parcelize
data class SignAgreementRequest(
    val businessRole: String,
    val agreementUrl: String,
    val confirmed: Boolean = true
) : Parcelable {

    /**
     * confirmed defaults to true, so it prints true unless set false. New properties must be added
     * here.
     */
    override fun toString(): String {
        return "SignAgreementRequest(businessRole=$businessRole, agreementUrl=$agreementUrl, confirmed=$confirmed)"
    }
}
