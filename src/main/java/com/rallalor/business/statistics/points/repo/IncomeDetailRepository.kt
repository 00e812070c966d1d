/*
 * Thin repository that hands both income queries straight to an injected IncomeDetailApiService
 * and returns its BaseResponse unchanged. The same IncomeDetailRequest type feeds both queries:
 * getIncome yields an OrderInfo and getIncomeDetail an IncomeDetailResponse.
 */
package com.rallalor.business.statistics.points.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.statistics.points.api.IncomeDetailApiService
import com.rallalor.business.statistics.points.entity.IncomeDetailRequest
import com.rallalor.business.statistics.points.entity.IncomeDetailResponse
import com.rallalor.business.statistics.points.entity.OrderInfo
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject

class IncomeDetailRepository @Inject constructor() : BaseRepository() {

    /**
     * Set by field injection after construction, so calling either method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api : IncomeDetailApiService

    suspend fun getIncome(request: IncomeDetailRequest) : BaseResponse<OrderInfo> {
        return api.getIncome(request)
    }

    suspend fun getIncomeDetail(request: IncomeDetailRequest) : BaseResponse<IncomeDetailResponse>{
        return api.getIncomeDetail(request)
    }
}
