package com.rallalor.business.bcommon.config.api

/**
 * 签约结算提醒，show 为 true 时需要弹出提醒
 */
data class SettlementSignResponse(
    val show: Boolean?
)
