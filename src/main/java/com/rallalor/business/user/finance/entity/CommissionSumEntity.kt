package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 创建此类 佣金钱包实体类
 */
@Parcelize
data class CommissionSumEntity(
    @SerializedName("totalCommissionBalance")
    val totalCommissionBalance: String? = "0",
    @SerializedName("promotionCommissionBalance")
    val promotionCommissionBalance: String? = "0",
    @SerializedName("totalPromotionCommissionBalance")
    val totalPromotionCommissionBalance: String? = "0",
    @SerializedName("commissionPv")
    val commissionPv: String? = "",
    @SerializedName("examineCommission")
    val examineCommission: String? = "",
    @SerializedName("totalCommission")
    val totalCommission: String? = "",
    @SerializedName("commissionStatus")
    val commissionStatus: Int? = 1,
    @SerializedName("settlementType")
    val settlementType: String? = "",
    @SerializedName("settlementTips")
    val settlementTips: String? = "",
    @SerializedName("settlementText")
    val settlementText: String? = ""
): Parcelable
