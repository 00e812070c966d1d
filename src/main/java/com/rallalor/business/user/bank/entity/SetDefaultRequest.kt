/*
 * Request body for setDefaultBank, naming the card by its accountId.
 */
package com.rallalor.business.user.bank.entity

data class SetDefaultRequest(
    val accountId: String,
)
