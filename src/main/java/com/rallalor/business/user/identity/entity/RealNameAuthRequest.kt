package com.rallalor.business.user.identity.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 实名认证请求
 *
 * @property idCard 身份证号
 * @property name 姓名
 * @property mobile 手机号
 */
@Parcelize
data class RealNameAuthRequest(
    val idCard: String,
    val name: String,
    val mobile: String
) : Parcelable {

    /**
     * Mirrors the generated data-class format. A new property only appears once added here.
     */
    override fun toString(): String {
        return "RealNameAuthRequest(idCard=$idCard, name=$name, mobile=$mobile)"
    }
}
