/*
 * Holds the settlement amount, service fee and pre-tax income, plus a rule description, parsed by
 * Gson and passed between screens as a `Parcelable`.
 */
package com.rallalor.business.user.finance.entity

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. Gson uses it, and keys
 * missing from the JSON keep 0.0 or "".
 */
@Parcelize
data class AmountInfo(
    @SerializedName("settlementAmount")
    val settlementAmount: Double? = 0.0,
    @SerializedName("serviceFee")
    val serviceFee: Double? = 0.0,
    @SerializedName("actualPreTaxIncome")
    val actualPreTaxIncome: Double? = 0.0,
    @SerializedName("calculateRuleDesc")
    val calculateRuleDesc: String = ""
) : Parcelable
