/*
 * Runs each finance-related server call through the base class helper
 * initiateRequestWithReceivedSuccess and publishes each result to observers through its own
 * LiveData. Every public method hands the helper a lambda that calls the injected repository and a
 * callback that writes to one private MutableLiveData. Most callbacks post only non-null
 * responses. The settlement detail and retry calls also pass a failure callback. The calls share
 * no state and need no set order; each LiveData keeps only its latest value, which a repeated call
 * replaces.
 */
package com.rallalor.business.user.finance.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.user.bank.entity.BankCardInfo
import com.rallalor.business.user.bank.entity.BankCardOcrRequest
import com.rallalor.business.user.finance.entity.CommissionDetailRequest
import com.rallalor.business.user.finance.entity.CommissionDetailResponse
import com.rallalor.business.user.finance.entity.CommissionSumEntity
import com.rallalor.business.user.finance.entity.IdCardCheckRequest
import com.rallalor.business.user.finance.entity.IdCardCheckResponse
import com.rallalor.business.user.finance.entity.OrderDetailRequest
import com.rallalor.business.user.finance.entity.OrderDetailResponse
import com.rallalor.business.user.finance.entity.PromotionDetailResponse
import com.rallalor.business.user.finance.entity.RewardDetailEntity
import com.rallalor.business.user.finance.entity.RewardDetailRequest
import com.rallalor.business.user.finance.entity.RewardOrderGroupRequest
import com.rallalor.business.user.finance.entity.RewardOrderGroupResponse
import com.rallalor.business.user.finance.entity.SettlementDetailRequest
import com.rallalor.business.user.finance.entity.SettlementDetailResponse
import com.rallalor.business.user.finance.entity.SettlementOverviewEntity
import com.rallalor.business.user.finance.entity.SettlementRecordRequest
import com.rallalor.business.user.finance.entity.SettlementRecordResponse
import com.rallalor.business.user.finance.entity.SettlementRetryRequest
import com.rallalor.business.user.finance.entity.SimpleSubmitRequest
import com.rallalor.business.user.finance.entity.SimpleSubmitResponse
import com.rallalor.business.user.finance.entity.SubmitRequest
import com.rallalor.business.user.finance.repo.FinanceCenterRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FinanceCenterViewModel @Inject constructor(private val repository: FinanceCenterRepository) :
    BaseViewModel() {

    /**
     * Every result uses the same pair: a private MutableLiveData that only this class writes, and
     * a read-only LiveData view of the same object for observers, which get the latest value when
     * they subscribe.
     */
    private val _settlementOverview = MutableLiveData<SettlementOverviewEntity?>()
    val settlementOverview: LiveData<SettlementOverviewEntity?> = _settlementOverview


    private val _commissionSum = MutableLiveData<CommissionSumEntity?>()
    val commissionSum: LiveData<CommissionSumEntity?> = _commissionSum

    private val _commissionDetailList = MutableLiveData<CommissionDetailResponse?>()
    val commissionDetailList: LiveData<CommissionDetailResponse?> = _commissionDetailList


    private val _promotionDetailList = MutableLiveData<PromotionDetailResponse?>()
    val promotionDetailList: LiveData<PromotionDetailResponse?> = _promotionDetailList


    private val _orderDetailList = MutableLiveData<OrderDetailResponse?>()
    val orderDetailList: LiveData<OrderDetailResponse?> = _orderDetailList


    private val _rewardDetail = MutableLiveData<RewardDetailEntity?>()
    val rewardDetail: LiveData<RewardDetailEntity?> = _rewardDetail


    private val _rewardOrderGroupList = MutableLiveData<RewardOrderGroupResponse?>()
    val rewardOrderGroupList: LiveData<RewardOrderGroupResponse?> = _rewardOrderGroupList


    private val _settlementRecordList = MutableLiveData<SettlementRecordResponse?>()
    val settlementRecordList: LiveData<SettlementRecordResponse?> = _settlementRecordList


    private val _settlementDetail = MutableLiveData<SettlementDetailResponse?>()
    val settlementDetail: LiveData<SettlementDetailResponse?> = _settlementDetail


    /**
     * Holds only the outcome of a settlement retry: true after success, false after failure, and
     * null until the first retry finishes.
     */
    private val _retryRequest = MutableLiveData<Boolean?>()
    val retryRequest: LiveData<Boolean?> = _retryRequest


    /**
     * Holds the check response with the request's side and image copied onto it, so an observer
     * can tell from the value alone which side was checked.
     */
    private val _idCardCheckResult = MutableLiveData<IdCardCheckResponse?>()
    val idCardCheckResult: LiveData<IdCardCheckResponse?> = _idCardCheckResult


    /**
     * Passes the request's side to the helper as urlKey; the response goes through
     * onIdCardCheckResult, which needs the original request to fill in those fields.
     */
    fun checkIdCard(request: IdCardCheckRequest) {
        initiateRequestWithReceivedSuccess(
            { repository.checkIdCard(request) },
            { response -> onIdCardCheckResult(request, response) },
            urlKey = request.side
        )
    }

    // Copies the checked side and image back onto the response before publishing it
    private fun onIdCardCheckResult(
        request: IdCardCheckRequest,
        response: IdCardCheckResponse?
    ) {
        // A null response publishes nothing, so observers keep the previous result.
        response?.let {
            // Sets the fields on the received response object in place, so the published object is
            // the one the repository returned.
            it.side = request.side
            it.imageUrl = request.imageUrl

            // postValue can be called from any thread; if several results are posted before the
            // main thread handles them, observers see only the last one.
            this._idCardCheckResult.postValue(it)
        }
    }


    private val _simpleSubmitResult = MutableLiveData<SimpleSubmitResponse?>()
    val simpleSubmitResult: LiveData<SimpleSubmitResponse?> = _simpleSubmitResult


    /**
     * Submit and bank card OCR both produce BankCardInfo but use separate LiveData, so a result
     * from one never triggers observers of the other.
     */
    private val _submitResult = MutableLiveData<BankCardInfo?>()
    val submitResult: LiveData<BankCardInfo?> = _submitResult


    /**
     * No failure callback is passed here, so on failure this class leaves the previous overview
     * unchanged.
     */
    fun getSettlementOverview() {
        initiateRequestWithReceivedSuccess(
            { repository.getSettlementOverview() },
            { response -> onSettlementOverviewResult(response) }
        )
    }

    private fun onSettlementOverviewResult(response: SettlementOverviewEntity?) {
        // Like the other success callbacks below that use ?.let, a null body is dropped rather
        // than posted, so a screen cannot tell an empty reply from no reply.
        response?.let {
            _settlementOverview.postValue(it)
        }
    }

    /**
     * Takes no request; the sum is whatever the repository returns for the current session.
     */
    fun getCommissionSum() {
        initiateRequestWithReceivedSuccess(
            { repository.getCommissionSum() },
            { response -> onCommissionSumResult(response) }
        )
    }

    private fun onCommissionSumResult(response: CommissionSumEntity?) {
        response?.let {
            _commissionSum.postValue(it)
        }
    }

    /**
     * Each call replaces the whole published response, so paging or appending must be handled by
     * the observer.
     */
    fun getCommissionDetailList(request: CommissionDetailRequest) {
        initiateRequestWithReceivedSuccess(
            { repository.getCommissionDetailList(request) },
            { response -> onCommissionDetailListResult(response) }
        )
    }

    private fun onCommissionDetailListResult(response: CommissionDetailResponse?) {
        response?.let {
            _commissionDetailList.postValue(it)
        }
    }

    /**
     * Uses the same request type as the commission list but a different repository query, and
     * publishes to promotionDetailList instead.
     */
    fun getPromotionDetailList(request: CommissionDetailRequest) {
        initiateRequestWithReceivedSuccess(
            {
                repository.getPromotionCommissionQuery(request)
            },
            { response ->
                onPromotionDetailListResult(response)
            }
        )
    }

    private fun onPromotionDetailListResult(response: PromotionDetailResponse?) {
        response?.let {
            _promotionDetailList.postValue(it)
        }
    }

    /**
     * Same flow as the other list calls: the repository result goes to onOrderDetailListResult,
     * which skips null.
     */
    fun getOrderDetailList(request: OrderDetailRequest) {
        initiateRequestWithReceivedSuccess(
            { repository.getOrderDetailList(request) },
            { response -> onOrderDetailListResult(response) }
        )
    }

    private fun onOrderDetailListResult(response: OrderDetailResponse?) {
        response?.let {
            _orderDetailList.postValue(it)
        }
    }

    /**
     * Publishes a single reward detail entity, not a list response.
     */
    fun getRewardDetail(request: RewardDetailRequest) {
        initiateRequestWithReceivedSuccess(
            { repository.getRewardDetail(request) },
            { response -> onRewardDetailResult(response) }
        )
    }

    private fun onRewardDetailResult(response: RewardDetailEntity?) {
        response?.let {
            _rewardDetail.postValue(it)
        }
    }

    /**
     * The result is the grouped order response for the reward request given.
     */
    fun getRewardOrderGroupList(request: RewardOrderGroupRequest) {
        initiateRequestWithReceivedSuccess(
            { repository.getRewardOrderGroupList(request) },
            { response -> onRewardOrderGroupListResult(response) }
        )
    }

    private fun onRewardOrderGroupListResult(response: RewardOrderGroupResponse?) {
        response?.let {
            _rewardOrderGroupList.postValue(it)
        }
    }

    /**
     * Each call replaces the previous record response; nothing is merged.
     */
    fun getSettlementRecordList(request: SettlementRecordRequest) {
        initiateRequestWithReceivedSuccess(
            { repository.getSettlementRecordList(request) },
            { response -> onSettlementRecordListResult(response) }
        )
    }

    private fun onSettlementRecordListResult(response: SettlementRecordResponse?) {
        response?.let {
            _settlementRecordList.postValue(it)
        }
    }

    /**
     * One of two calls that also pass a failure callback. The failure State is ignored and only
     * used to clear the detail.
     */
    fun getSettlementDetail(request: SettlementDetailRequest) {
        initiateRequestWithReceivedSuccess(
            { repository.getSettlementDetail(request) },
            { response -> onSettlementDetailResult(response) },
            { _: State -> onSettlementDetailError() },
        )
    }

    private fun onSettlementDetailResult(response: SettlementDetailResponse?) {
        response.let {
            _settlementDetail.postValue(it)
        }
    }

    /**
     * Clears the detail so observers see null after a failure. Assigning .value is allowed by
     * LiveData only on the main thread, so this depends on the failure callback running there.
     */
    private fun onSettlementDetailError() {
        this._settlementDetail.value = null
    }

    /**
     * The response body is discarded; observers learn only success or failure through
     * retryRequest.
     */
    fun retrySettlementPayment(request: SettlementRetryRequest) {
        initiateRequestWithReceivedSuccess(
            { repository.retrySettlementPayment(request) },
            { _ -> onRetrySettlementPaymentSuccess() },
            { _: State -> onRetrySettlementPaymentError() },
        )
    }

    /**
     * Uses .value rather than postValue, so the same main-thread requirement applies, and
     * observers get the value right away instead of through a queued post.
     */
    private fun onRetrySettlementPaymentSuccess() {
        this._retryRequest.value = true
    }

    private fun onRetrySettlementPaymentError() {
        this._retryRequest.value = false
    }


    /**
     * Publishes the response to simpleSubmitResult; a null body publishes nothing.
     */
    fun simpleSubmit(request: SimpleSubmitRequest) {
        initiateRequestWithReceivedSuccess(
            { repository.simpleSubmit(request) },
            { response -> onSimpleSubmitResult(response) }
        )
    }

    private fun onSimpleSubmitResult(response: SimpleSubmitResponse?) {
        response?.let {
            _simpleSubmitResult.postValue(it)
        }
    }

    /**
     * The submit reply is read as BankCardInfo and published to submitResult, separate from the
     * OCR result.
     */
    fun submit(request: SubmitRequest) {
        initiateRequestWithReceivedSuccess(
            { repository.submit(request) },
            { response -> onSubmitResult(response) }
        )
    }

    private fun onSubmitResult(response: BankCardInfo?) {
        response?.let {
            _submitResult.postValue(it)
        }
    }

    private val _bankCardOcrResult = MutableLiveData<BankCardInfo?>()
    val bankCardOcrResult: LiveData<BankCardInfo?> = _bankCardOcrResult

    /**
     * Wraps the image URL in a BankCardOcrRequest before calling the repository; the URL is passed
     * on exactly as given.
     */
    fun bankCardOcr(imageUrl: String) {
        initiateRequestWithReceivedSuccess(
            { repository.bankCardOcr(BankCardOcrRequest(imageUrl)) },
            { response -> onBankCardOcrResult(response) }
        )
    }

    /**
     * A null OCR reply is dropped, so an observer waiting on bankCardOcrResult gets no update for
     * it.
     */
    private fun onBankCardOcrResult(response: BankCardInfo?) {
        response?.let {
            _bankCardOcrResult.postValue(it)
        }

    }


}
