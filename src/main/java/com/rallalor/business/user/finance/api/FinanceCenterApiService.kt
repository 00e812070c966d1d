/*
 * Declares the finance center's HTTP calls: signing up for settlement with bank card and ID
 * checks, the settlement payment records, and paged commission and reward queries. Each call is a
 * Retrofit `suspend` POST, so it must run inside a coroutine. Gson turns the JSON body into a
 * `BaseResponse` wrapper. `DIUserServiceModule` builds the one shared implementation from the
 * app's `Retrofit`.
 */
package com.rallalor.business.user.finance.api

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
import com.rallalor.network.model.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface FinanceCenterApiService {
    /**
     * 结算概览
     */
    @POST("/business-learn-app/api/user/promotion/settlement/overview")
    suspend fun getSettlementOverview(): BaseResponse<SettlementOverviewEntity>

    /**
     * 从OCR接口获取银行卡信息
     */
    @POST("business-learn-app/api/user/settlement/sign/check/bankCard")
    suspend fun bankCardOcr(@Body request: BankCardOcrRequest): BaseResponse<BankCardInfo?>

    /**
     * 提交银行卡信息
     */
    @POST("/business-learn-app/api/user/settlement/sign/submit")
    suspend fun submit(@Body request: SubmitRequest): BaseResponse<BankCardInfo?>

    /**
     * 简易提交
     */
    @POST("/business-learn-app/api/user/settlement/sign/simpleSubmit")
    suspend fun simpleSubmit(@Body request: SimpleSubmitRequest): BaseResponse<SimpleSubmitResponse?>

    /**
     * 校验身份证
     */
    @POST("/business-learn-app/api/user/settlement/sign/check/idCard")
    suspend fun checkIdCard(@Body request: IdCardCheckRequest): BaseResponse<IdCardCheckResponse?>

    /** 获取结算记录列表 */
    @POST("/business-learn-app/api/user/promotion/payment/list")
    suspend fun getSettlementRecordList(@Body request: SettlementRecordRequest): BaseResponse<SettlementRecordResponse?>

    /** 获取结算详情 */
    @POST("/business-learn-app/api/user/promotion/payment/detail")
    suspend fun getSettlementDetail(@Body request: SettlementDetailRequest): BaseResponse<SettlementDetailResponse?>

    /** 重试结算 */
    @POST("/business-learn-app/api/user/promotion/payment/retry")
    suspend fun retrySettlementPayment(@Body request: SettlementRetryRequest): BaseResponse<Any?>

    /** 获取推广佣金明细 */
    @POST("/business-learn-app/v2/api/promotionCommission/pageQuery")
    suspend fun getPromotionCommissionQuery(@Body request: CommissionDetailRequest): BaseResponse<PromotionDetailResponse?>

    /** 获取佣金日期汇总 */
    @POST("/business-learn-app/v2/api/commission/rewardGroupDatePage")
    suspend fun getCommissionDetailList(@Body request: CommissionDetailRequest): BaseResponse<CommissionDetailResponse?>

    /** 获取奖励订单日期汇总 */
    @POST("/business-learn-app/v2/api/commission/rewardOrderGroupDatePage")
    suspend fun getRewardOrderGroupList(@Body request: RewardOrderGroupRequest): BaseResponse<RewardOrderGroupResponse?>

    /** 获取奖励订单列表 */
    @POST("/business-learn-app/v2/api/commission/rewardOrderPage")
    suspend fun getOrderDetailList(@Body request: OrderDetailRequest): BaseResponse<OrderDetailResponse?>

    /** 获取奖励明细详情 */
    @POST("/business-learn-app/v2/api/commission/rewardDetail")
    suspend fun getRewardDetail(@Body request: RewardDetailRequest): BaseResponse<RewardDetailEntity?>

    /** 佣金总和 */
    @POST("/business-learn-app/v2/api/commission/querySum")
    suspend fun getCommissionSum(): BaseResponse<CommissionSumEntity?>
}
