/*
 * Gives the finance screens one injected entry point for their network calls. Each suspend method
 * forwards its request straight to FinanceCenterApiService and returns the BaseResponse it gets
 * back, without mapping, caching or catching anything. Callers must therefore run these methods
 * from a coroutine and handle both failed responses and any exception the service throws. The
 * class keeps no state beyond the service reference, so its methods may be called in any order.
 */
package com.rallalor.business.user.finance.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.user.bank.entity.BankCardInfo
import com.rallalor.business.user.bank.entity.BankCardOcrRequest
import com.rallalor.business.user.finance.api.FinanceCenterApiService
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
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marked Singleton so the injector shares one instance, and with it one service reference, across
 * all users.
 */
@Singleton
class FinanceCenterRepository @Inject constructor(private val mApi: FinanceCenterApiService) : BaseRepository()  {


    /**
     * Asks the service to read a bank card; the BankCardInfo payload is nullable, so callers check
     * it before using card fields.
     */
    suspend fun bankCardOcr(request: BankCardOcrRequest): BaseResponse<BankCardInfo?> =
        mApi.bankCardOcr(request)


    suspend fun checkIdCard(request: IdCardCheckRequest): BaseResponse<IdCardCheckResponse?> = mApi.checkIdCard(request)


    /**
     * Takes the same CommissionDetailRequest as getPromotionCommissionQuery but yields a different
     * response type, so one request object can feed both queries.
     */
    suspend fun getCommissionDetailList(request: CommissionDetailRequest): BaseResponse<CommissionDetailResponse?> {
        return mApi.getCommissionDetailList(request)
    }

    suspend fun getCommissionSum():BaseResponse<CommissionSumEntity?> {
        return mApi.getCommissionSum()
    }

    suspend fun getOrderDetailList(request: OrderDetailRequest): BaseResponse<OrderDetailResponse?> {
        return mApi.getOrderDetailList(request)
    }

    suspend fun getPromotionCommissionQuery(request: CommissionDetailRequest): BaseResponse<PromotionDetailResponse?> {
        return mApi.getPromotionCommissionQuery(request)
    }

    suspend fun getRewardDetail(request: RewardDetailRequest): BaseResponse<RewardDetailEntity?> {
        return mApi.getRewardDetail(request)
    }

    suspend fun getRewardOrderGroupList(request: RewardOrderGroupRequest): BaseResponse<RewardOrderGroupResponse?> {
        return mApi.getRewardOrderGroupList(request)
    }

    suspend fun getSettlementDetail(request: SettlementDetailRequest): BaseResponse<SettlementDetailResponse?> {
        return mApi.getSettlementDetail(request)
    }

    /**
     * Unlike the other queries, this one declares a non-nullable payload, so Kotlin callers read
     * it without a null check.
     */
    suspend fun getSettlementOverview():BaseResponse<SettlementOverviewEntity> {
        return mApi.getSettlementOverview()
    }

    suspend fun getSettlementRecordList(request: SettlementRecordRequest): BaseResponse<SettlementRecordResponse?> {
        return mApi.getSettlementRecordList(request)
    }

    /**
     * The star-projected result lets callers inspect only the generic response envelope, not a
     * typed payload.
     */
    suspend fun retrySettlementPayment(request: SettlementRetryRequest): BaseResponse<*> {
        return mApi.retrySettlementPayment(request)
    }

    suspend fun simpleSubmit(request: SimpleSubmitRequest):BaseResponse<SimpleSubmitResponse?> {
        return mApi.simpleSubmit(request)
    }

    /**
     * The full submission answers with BankCardInfo rather than a dedicated type like
     * simpleSubmit's SimpleSubmitResponse.
     */
    suspend fun submit(request: SubmitRequest):BaseResponse<BankCardInfo?> {
        return mApi.submit(request)
    }

}
