/*
 * Payment request holding the nullable values msgType and orderSn.
 */
package com.rallalor.common.model

data class PayReq(
    val msgType: String?,
    val orderSn: String?
)
