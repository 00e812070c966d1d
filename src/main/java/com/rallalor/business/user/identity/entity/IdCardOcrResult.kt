package com.rallalor.business.user.identity.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 身份证OCR识别结果
 *
 * @property name 姓名
 * @property idCard 身份证号
 * @property sex 性别
 * @property nation 民族
 * @property birthday 出生日期
 * @property address 住址
 * @property state 识别状态
 */
@Parcelize
data class IdCardOcrResult(
    val name: String?,
    val idCard: String?,
    val sex: String?,
    val nation: String?,
    val birthday: String?,
    val address: String?,
    val state: String?
) : Parcelable {

    /**
     * Every field is nullable and prints as null when absent. This override replaces the generated
     * toString, so new properties must be added here.
     */
    override fun toString(): String {
        return "IdCardOcrResult(name=$name, idCard=$idCard, sex=$sex, " +
                "nation=$nation, birthday=$birthday, address=$address, state=$state)"
    }
}
