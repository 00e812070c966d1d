package com.rallalor.business.user.bank.entity

/**
 * 添加银行卡请求
 */
data class AddBankCardRequest(
    val cardNo: String,
    val phoneNumber: String,
    val agree: Boolean = true
)
