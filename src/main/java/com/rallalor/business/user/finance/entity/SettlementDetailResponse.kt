package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 结算详情响应数据
 */
@Parcelize
data class SettlementDetailResponse(
    /**
     * 结算记录ID
     */
    @SerializedName("recordId")
    val recordId: String = "",
    
    /**
     * 付款单号
     */
    @SerializedName("paymentOrderNo")
    val paymentOrderNo: String = "",
    
    /**
     * 结算记录类型
     */
    @SerializedName("type")
    val type: Int = 1,
    
    /**
     * 金额
     */
    @SerializedName("amount")
    val amount: Double? = 0.0,
    
    /**
     * 结算状态
     */
    @SerializedName("status")
    val status: Int = 0,
    
    /**
     * 结算状态描述
     */
    @SerializedName("statusDesc")
    val statusDesc: String = "",
    
    /**
     * 支付时间
     */
    @SerializedName("paymentTime")
    val paymentTime: String = "",
    
    /**
     * 结算日期
     */
    @SerializedName("settlementDate")
    val settlementDate: String = "",
    
    /**
     * 银行名称
     */
    @SerializedName("bankName")
    val bankName: String = "",

    /**
     * 银行卡号
     */
    @SerializedName("cardNo")
    val cardNo: String = "",
    
    /**
     * 备注
     */
    @SerializedName("remark")
    val remark: String = "",
    
    /**
     * 失败原因
     */
    @SerializedName("failureReason")
    val failureReason: String = "",
    
    /**
     * 金额提示文本
     */
    @SerializedName("amountTips")
    val amountTips: String = "",
    
    /**
     * 结算金额
     */
    @SerializedName("settlementAmount")
    val settlementAmount: Double = 0.0,
    
    /**
     * 手续费
     */
    @SerializedName("serviceFee")
    val serviceFee: Double = 0.0,
    
    /**
     * 计算规则描述
     */
    @SerializedName("calculateRuleDesc")
    val calculateRuleDesc: String = ""
) : Parcelable
