/*
 * Payment response whose nullable appPayRequest string carries the request used to pay.
 */
package com.rallalor.common.model

data class PayResp(
    val appPayRequest: String?
)
