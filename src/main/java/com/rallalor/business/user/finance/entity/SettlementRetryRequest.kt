package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 重试结算请求
 */
@Parcelize
data class SettlementRetryRequest(
    /** 结算记录ID */
    @SerializedName("recordId")
    val recordId: String = ""
) : Parcelable
