/*
 * Summary figures for the agent center, filled by Gson from the JSON keys shown and passed between
 * Android components as a Parcelable.
 */
package com.rallalor.business.cmpublish.talentagent.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.rallalor.business.cmpublish.talent.entity.TalentLevelEntity

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Gson can use the generated no-argument constructor: a missing
 * key keeps its default, but an explicit JSON null still sets null.
 */
@Parcelize
data class TalentAgentCenterBean(
    //晋升会员数量
    @SerializedName("promoterCount") val promoterCount: Int? = 0,
    //活跃晋升人数
    @SerializedName("activePromoterCount") val activePromoterCount: Int? = 0,
    //不活跃晋升人数
    @SerializedName("unActivePromoterCount") val unActivePromoterCount: Int? = 0,
    //可提现金额
    @SerializedName("balance") val balance: String? = "",
    //积分（pv）
    @SerializedName("commissionPv") val commissionPv: String? = "",
    //审核中提成佣金
    @SerializedName("examineCommission") val examineCommission: String? = "",
    //推广佣金
    @SerializedName("promotionCommissionBalance") val promotionCommissionBalance: String? = "",
    //升级进度
    @SerializedName("levelProgress") val levelProgress: TalentLevelEntity? = null,
) : Parcelable
