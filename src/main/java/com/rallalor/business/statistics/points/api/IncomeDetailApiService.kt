/*
 * Declares the Retrofit calls for order commission income. Both post an IncomeDetailRequest body:
 * one returns a single OrderInfo, the other an IncomeDetailResponse page.
 */
package com.rallalor.business.statistics.points.api

import com.rallalor.business.statistics.points.entity.IncomeDetailRequest
import com.rallalor.business.statistics.points.entity.IncomeDetailResponse
import com.rallalor.business.statistics.points.entity.OrderInfo
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface IncomeDetailApiService {

    // =======================订单分销明细======================
    @POST("/business-learn-app/v2/api/commission/rewardDetail")
    suspend fun getIncome(@Body request: IncomeDetailRequest): BaseResponse<OrderInfo>

    /**
     * Uses the same request type as getIncome, so its current and size paging fields are sent to
     * both endpoints.
     */
    @POST("/business-learn-app/v2/api/commission/rewardOrderGroupDatePage")
    suspend fun getIncomeDetail(@Body request: IncomeDetailRequest): BaseResponse<IncomeDetailResponse>
}
