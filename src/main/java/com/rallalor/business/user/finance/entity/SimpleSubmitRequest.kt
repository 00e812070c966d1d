package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 信息简单提交请求
 */
@Parcelize
data class SimpleSubmitRequest(
    /** 姓名 */
    @SerializedName("fullName")
    val fullName: String = "",

    /** 身份证号 */
    @SerializedName("idCardNo")
    val idCardNo: String = "",

    /** 身份证正面图片地址 */
    @SerializedName("idCardFrontImageUrl")
    val idCardFrontImageUrl: String = "",

    /** 身份证反面图片地址 */
    @SerializedName("idCardBackImageUrl")
    val idCardBackImageUrl: String = "",

    /** 是否同意 */
    @SerializedName("agree")
    val agree: Boolean = false
) : Parcelable
