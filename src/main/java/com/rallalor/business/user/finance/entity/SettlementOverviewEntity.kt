/*
 * Holds the settlement overview that Gson fills from JSON fields named by each SerializedName key,
 * and that can be passed between Android components as a Parcelable. Its one method turns the raw
 * status code into a display label.
 */
package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rallalor.business.user.bank.entity.BankCardInfo
import kotlinx.parcelize.Parcelize

/**
 * 结算概览信息
 */
@Parcelize
data class SettlementOverviewEntity(
    // 结算状态枚举值
    @SerializedName("status") val status: String = "",
    // 结算状态描述
    @SerializedName("statusDesc") val statusDesc: String = "",
    // 结算日期
    @SerializedName("settlementDate") val settlementDate: String = "",
    // 结算规则列表
    @SerializedName("ruleList") val ruleList: List<String> = emptyList(),
    // 金额描述
    @SerializedName("amountDesc") val amountDesc: String = "",
    // 展示金额
    @SerializedName("showAmount") val showAmount: Double = 0.0,
    // 最小结算金额
    @SerializedName("minSettlementAmount") val minSettlementAmount: Double = 0.0,
    // 银行卡信息
    @SerializedName("bankInfo") val bankInfo: BankCardInfo? = null,
    // 当前记录ID
    @SerializedName("currentRecordId") val currentRecordId: String? = null,
    // 付款记录列表
    @SerializedName("paymentRecordList") val paymentRecordList: List<PaymentRecord> = emptyList(),
    // 金额相关提示信息
    @SerializedName("amountTips") val amountTips: String? = null,
    // 提示文字
    @SerializedName("noticeBarText") val noticeBarText: String? = null,
    // 额度信息
    @SerializedName("amountInfo") val amountInfo: AmountInfo? = null
) : Parcelable {
    /**
     * Builds the label only from status and does not read the statusDesc field, so the two can
     * differ.
     */
    fun getCurrentStatusDesc(): String {
        // Matching is exact and case-sensitive, so "PAYING" gives "发放中" but "paying" gives an
        // empty string, as does any code not listed here.
        return when (status) {
            "NOT_SETTLED" -> "暂未出账"
            "WAITING_PLATFORM_APPROVAL" -> "待审核"
            "APPROVED_PENDING_PAYMENT" -> "待发放"
            "PAYING" -> "发放中"
            "PAYMENT_FAILED" -> "打款失败"
            "APPROVAL_EXCEPTION" -> "审核异常"
            else -> ""
        }
    }
}
