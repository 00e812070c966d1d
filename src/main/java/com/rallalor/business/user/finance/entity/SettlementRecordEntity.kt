package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 结算记录列表数据模型
 */
@Parcelize
data class SettlementRecordEntity(

    // 记录id
    @SerializedName("recordId") val recordId: String = "",
    // 收入来源
    @SerializedName("title") val title: String = "",
    // 银行卡
    @SerializedName("cardNo") val cardNo: String = "",
    // 付款时间
    @SerializedName("paymentTime") val paymentTime: String = "",
    // 收入金额
    @SerializedName("amount") val amount: Double? = 0.0,
    // 状态
    @SerializedName("status") val status: Int = 0,
    // 状态描述
    @SerializedName("statusDesc") val statusDesc: String = ""
) : Parcelable
