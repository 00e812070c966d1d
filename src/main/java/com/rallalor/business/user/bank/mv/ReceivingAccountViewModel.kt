/*
 * Wraps the receiving-account repository for a screen and publishes each result through LiveData.
 * Every public method builds a request entity, runs it through initiateRequestWithReceivedSuccess,
 * and writes the callback's value into a private MutableLiveData that is exposed read-only.
 * Setting the default card and deleting a card publish nothing of their own: they re-fetch the
 * list, so observers of bankAccountList see the change.
 */
package com.rallalor.business.user.bank.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.user.bank.entity.AddBankCardRequest
import com.rallalor.business.user.bank.entity.BankCardInfo
import com.rallalor.business.user.bank.entity.BankCardOcrRequest
import com.rallalor.business.user.bank.entity.DeleteBankRequest
import com.rallalor.business.user.bank.entity.SetDefaultRequest
import com.rallalor.business.user.bank.repo.ReceivingAccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReceivingAccountViewModel @Inject constructor(
    private val repository: ReceivingAccountRepository
) : BaseViewModel() {

    private val _bankAccountList = MutableLiveData<List<BankCardInfo>>()
    /**
     * Read-only view of the list, so only this class can change it.
     */
    val bankAccountList: LiveData<List<BankCardInfo>> = _bankAccountList

    private val _bankCardOcrResult = MutableLiveData<BankCardInfo?>()
    /**
     * The type is nullable because the last callback passed in bankCardOcr writes null, so
     * observers get a value on both paths.
     */
    val bankCardOcrResult: LiveData<BankCardInfo?> = _bankCardOcrResult

    // first: whether the card was added, second: the added card
    private val _bankAddResult = MutableLiveData<Pair<Boolean, BankCardInfo?>>()
    val bankAddResult: LiveData<Pair<Boolean, BankCardInfo?>> = _bankAddResult

    fun getBankAccountList() {
        initiateRequestWithReceivedSuccess(
            { repository.getBankAccountList() },
            { list -> _bankAccountList.value = list },
        )
    }

    fun bankCardOcr(imageUrl: String) {
        initiateRequestWithReceivedSuccess(
            { repository.bankCardOcr(BankCardOcrRequest(imageUrl)) },
            { info -> _bankCardOcrResult.value = info },
            { _bankCardOcrResult.value = null },
        )
    }

    fun addBankCard(cardNo: String, phoneNumber: String, agree: Boolean) {
        initiateRequestWithReceivedSuccess(
            { repository.addBankCard(AddBankCardRequest(cardNo, phoneNumber, agree)) },
            { info ->
                LogUtil.e("---------msg", " -- --- -- data:${info}")
                // The success path always sends true with whatever the repository returned, and
                // that card may still be null.
                _bankAddResult.value = true to info
            },
            { _bankAddResult.value = false to null },
        )
    }

    /**
     * A second request, getBankAccountList, starts only from the success callback, so the
     * refreshed list arrives later through bankAccountList.
     */
    fun setDefaultBank(accountId: String) {
        initiateRequestWithReceivedSuccess(
            { repository.setDefaultBank(SetDefaultRequest(accountId)) },
            { getBankAccountList() },
        )
    }

    /**
     * Follows the same refresh-after-success pattern as setDefaultBank.
     */
    fun deleteBank(accountId: String) {
        initiateRequestWithReceivedSuccess(
            { repository.deleteBank(DeleteBankRequest(accountId)) },
            { getBankAccountList() },
        )
    }
}
