/*
 * Forwards the receiving-account feature's bank requests to ReceivingAccountApiService, one
 * suspend method per call: list, set default, delete, add card and card OCR. Each method passes
 * its request through unchanged and returns the service's result as is, so response types and
 * thrown errors are whatever the service declares. As a @Singleton, one instance serves every
 * injection point.
 */
package com.rallalor.business.user.bank.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.user.bank.api.ReceivingAccountApiService
import com.rallalor.business.user.bank.entity.AddBankCardRequest
import com.rallalor.business.user.bank.entity.BankCardOcrRequest
import com.rallalor.business.user.bank.entity.DeleteBankRequest
import com.rallalor.business.user.bank.entity.SetDefaultRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReceivingAccountRepository @Inject constructor(
    private val mApi: ReceivingAccountApiService
) : BaseRepository() {
    suspend fun getBankAccountList() = mApi.getBankAccountList()

    suspend fun setDefaultBank(request: SetDefaultRequest) = mApi.setDefaultBank(request)

    suspend fun deleteBank(request: DeleteBankRequest) = mApi.deleteBank(request)

    suspend fun addBankCard(request: AddBankCardRequest) = mApi.addBankCard(request)

    suspend fun bankCardOcr(request: BankCardOcrRequest) = mApi.bankCardOcr(request)
}
