package com.rallalor.business.user.bank.entity

/**
 * 银行卡OCR识别请求
 */
data class BankCardOcrRequest(
    val imageUrl: String
)
