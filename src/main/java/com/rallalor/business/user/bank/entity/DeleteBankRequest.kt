/*
 * Request body for deleteBank, naming the card by its accountId.
 */
package com.rallalor.business.user.bank.entity

data class DeleteBankRequest(
    val accountId: String,
)
