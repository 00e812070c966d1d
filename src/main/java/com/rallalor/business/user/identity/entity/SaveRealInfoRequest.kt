package com.rallalor.business.user.identity.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 保存实名信息请求
 *
 * @property certNo 证件号码
 * @property certType 证件类型
 * @property realName 真实姓名
 */
@Parcelize
data class SaveRealInfoRequest(
    val certNo: String,
    val certType: Int = 0,
    val realName: String
) : Parcelable {

    /**
     * certType prints 0 unless set. New properties must be added here.
     */
    override fun toString(): String {
        return "SaveRealInfoRequest(certNo=$certNo, certType=$certType, realName=$realName)"
    }
}
