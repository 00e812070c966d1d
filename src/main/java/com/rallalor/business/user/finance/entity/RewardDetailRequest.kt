package com.rallalor.business.user.finance.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 个体升级发展分奖励明细
 */
@Parcelize
data class RewardDetailRequest(
    @SerializedName("orderNo")
    val orderNo: String = ""
) : Parcelable
