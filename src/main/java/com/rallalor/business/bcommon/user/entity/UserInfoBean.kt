/*
 * Holds a user's profile as nullable fields that Gson fills, including alternate JSON keys for the
 * avatar and promoter-level fields, and that can travel in Android bundles via Parcelable. Two
 * read-only helpers work from these fields: one turns the stored sex code into a display label,
 * and the other reports whether both real-name fields are filled.
 */
package com.rallalor.business.bcommon.user.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 用户信息
 */
@Parcelize
data class UserInfoBean(
    /**账户业务主键 */
    val accountBizId: String? = null,
    /**申请注销状态 */
    val applyLogout: Int? = null,
    /**创建时间 */
    val createTime: String? = null,
    /**是否游客 */
    val guest: Int? = null,
    /**昵称 */
    var nickName: String? = null,
    /**头像id */
    val picFileId: Long? = null,
    /**头像 */
    @SerializedName(value = "picFileUrl", alternate = ["avatar"])
    var picFileUrl: String? = null,
    /**注册来源 */
    val registerSource: String? = null,
    /**性别 */
    var sex: String? = null,
    /**账户状态 */
    val status: Int? = null,
    /**用户id */
    val userId: String? = null,
    /**用户手机号 */
    val userMobile: String? = null,
    /**用户名 */
    val userName: String? = null,
    /**用户类型 */
    val userType: String? = null,
    /** 实名姓名 */
    var identityName: String? = null,
    /** 身份证号码 */
    var identityIdNum: String? = null,
    /** 推广等级code */
    @SerializedName(value = "promoterLevel", alternate = ["userLevel"])
    var promoterLevel: Int? = 0,
    /** 推广等级名称 */
    @SerializedName(value = "promoterLevelName", alternate = ["userLevelName"])
    var promoterLevelName: String? = null,
    /** 是否代理 */
    var agent: String? = null,
) : Parcelable {
    /**
     * 性别
     */
    val gender:String
        get() {
            // Default label, kept when sex is null or empty.
            var g = "保密"
            // Accepts both English codes and already-localized values, so "MAN" and "男" both yield
            // "男".
            when(sex){
                "MAN" -> {
                    g="男"
                }
                "WOMAN" -> {
                    g="女"
                }
                "SECRET" -> {
                    g="保密"
                }
                "男" -> {
                    g="男"
                }
                "女" -> {
                    g="女"
                }
                else -> {
                    // Any other non-empty value passes through unchanged, so "OTHER" gives
                    // "OTHER".
                    g = if (sex?.isNotEmpty() == true) sex?:"保密" else "保密"
                }
            }
            return g
        }

    /**
     * 是否完成身份证实名
     */
    fun isIdentityFinished():Boolean{
        // True only when both fields are non-null and non-empty; a whitespace-only string still
        // counts as filled.
        return identityName?.isNotEmpty() == true && identityIdNum?.isNotEmpty() == true
    }

}
