/*
 * Thin repository that passes promotion-points calls straight to an injected
 * PromotionPointsApiService and returns its BaseResponse unchanged. The balance query takes no
 * argument, while the detail query takes a PromotionPointsDetailRequest.
 */
package com.rallalor.business.statistics.points.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.statistics.points.api.PromotionPointsApiService
import com.rallalor.business.statistics.points.entity.PromotionPointsBalanceResponse
import com.rallalor.business.statistics.points.entity.PromotionPointsDetailRequest
import com.rallalor.business.statistics.points.entity.PromotionPointsDetailResponse
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject

class PromotionPointsRepository @Inject constructor(): BaseRepository() {

    /**
     * Filled by field injection rather than the constructor, so any call made before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: PromotionPointsApiService

    suspend fun getPromotionPointsBalance(): BaseResponse<PromotionPointsBalanceResponse> {
        return api.getPromotionPointsBalance()
    }

    suspend fun getPromotionPointsDetail(request: PromotionPointsDetailRequest): BaseResponse<PromotionPointsDetailResponse> {
        return api.getPromotionPointsDetail(request)
    }
}
