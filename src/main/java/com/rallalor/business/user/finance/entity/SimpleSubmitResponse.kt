package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rallalor.business.user.bank.entity.BankCardInfo
import kotlinx.parcelize.Parcelize

/**
 * 信息简单提交响应
 */
@Parcelize
data class SimpleSubmitResponse(
    /** 是否成功 */
    @SerializedName("success")
    val success: Boolean = false,

    /** 银行卡信息 */
    @SerializedName("bankCard")
    val bankCard: BankCardInfo? = null
) : Parcelable
