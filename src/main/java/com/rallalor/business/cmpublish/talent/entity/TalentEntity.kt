/*
 * Holds the talent-center summary that Gson fills from JSON, keeping every figure as a string, and
 * turns those strings into display text. Count getters show "--" for a null or empty value, while
 * money getters hand the string to formatWithDifferentFontSize and return a
 * SpannableStringBuilder.
 */
package com.rallalor.business.cmpublish.talent.entity

import android.text.SpannableStringBuilder

import com.google.gson.annotations.SerializedName
import com.rallalor.base.extension.formatWithDifferentFontSize

/**
 * 达人中心汇总
 */
data class TalentEntity(
    @SerializedName("commissionPv")
    val commissionPv: String? = null,
    @SerializedName("examineCommission") //考核中佣金
    val examineCommission: String? = null,
    @SerializedName("fansCount")
    val fansCount: String? = null, //粉丝数
    @SerializedName("followCount")
    val followCount: String? = null,
    @SerializedName("lastSettlementAmount")
    val lastSettlementAmount: String? = null,
    @SerializedName("likeCount")
    val likeCount: String? = null,
    @SerializedName("notesBrowseCount")
    val notesBrowseCount: String? = null,
    @SerializedName("notesCommentsNum")
    val notesCommentsNum: String? = null,
    @SerializedName("notesCount")
    val notesCount: String? = null,
    @SerializedName("notesGainFansCount")
    val notesGainFansCount: String? = null,
    @SerializedName("notesLikeCount")
    val notesLikeCount: String? = null,

    @SerializedName("invitationCode")
    val invitationCode: String? = null,
    @SerializedName("mcnId")
    val mcnId: Int? = null,
) {
    fun getFormattedCommissionPv(decimalPlaces: Int = 2): SpannableStringBuilder {
        val num = commissionPv?.let { it.toDoubleOrNull() }
        // Rounds only when commissionPv parses as a number: "12.3" with 2 places gives "12.30",
        // and "12.3" with 0 places gives "12". A non-numeric string is kept unchanged and null
        // becomes "0.00", so decimalPlaces is ignored in both cases.
        val format = num?.let {
            when (decimalPlaces) {
                0 -> String.format("%.0f", it) // 保留小数点后 0 位
                1 -> String.format("%.1f", it) // 保留小数点后 1 位
                2 -> String.format("%.2f", it) // 保留小数点后 2 位
                else -> String.format("%.${decimalPlaces}f", it) // 其他情况，根据给定位数动态构建格式字符串
            }

        } ?: run {
            commissionPv ?: "0.00"
        }
        // The result is styled with formatWithDifferentFontSize after rounding, so the styling
        // sees the rounded text.
        return format.formatWithDifferentFontSize()
    }

    /**
     * Blank and null values both show "--".
     */
    fun getFormatedLikeCount(): String {
        return likeCount?.takeIf { it.isNotEmpty() } ?: "--"
    }

    /**
     * Passes commissionPv unparsed and possibly null, so no rounding and no "0.00" default apply
     * here, unlike getFormattedCommissionPv.
     */
    fun getFormattedCommissionPvWithFontSize(): SpannableStringBuilder {
        return commissionPv.formatWithDifferentFontSize()
    }

    fun getFormattedExamineCommissionWithFontSize(): SpannableStringBuilder {
        return examineCommission.formatWithDifferentFontSize()
    }

    fun getFormattedFansCount(): String {
        return fansCount?.takeIf { it.isNotEmpty() } ?: "--"
    }

    fun getFormattedFollowCount(): String {
        return followCount?.takeIf { it.isNotEmpty() } ?: "--"
    }

    fun getFormattedLastSettlementAmountWithFontSize(): SpannableStringBuilder {
        return lastSettlementAmount.formatWithDifferentFontSize()
    }

}
