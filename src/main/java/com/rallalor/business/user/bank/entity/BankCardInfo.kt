package com.rallalor.business.user.bank.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 银行卡信息
 */
@Parcelize
data class BankCardInfo(
    @SerializedName("accountId")
    val accountId: String = "",
    @SerializedName("bankName")
    val bankName: String = "",
    @SerializedName("cardNo")
    val cardNo: String = "",
    @SerializedName("isDefault")
    val isDefault: Boolean = false,
    @SerializedName("bankIcon")
    val bankIcon: String
): Parcelable
