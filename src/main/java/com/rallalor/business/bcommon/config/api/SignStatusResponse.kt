package com.rallalor.business.bcommon.config.api

/**
 * 结算签约状态，signed 为 true 表示已签约
 */
data class SignStatusResponse(
    val signed: Boolean?
)
