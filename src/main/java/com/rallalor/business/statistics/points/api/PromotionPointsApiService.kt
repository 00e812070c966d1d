/*
 * Declares the Retrofit calls for promotion points: a bodiless GET for the balance and a POST that
 * takes a PromotionPointsDetailRequest and returns a page of details.
 */
package com.rallalor.business.statistics.points.api

import com.rallalor.business.statistics.points.entity.PromotionPointsBalanceResponse
import com.rallalor.business.statistics.points.entity.PromotionPointsDetailRequest
import com.rallalor.business.statistics.points.entity.PromotionPointsDetailResponse
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PromotionPointsApiService {

    // =======================积分明细======================

    //積分余额：
    @GET("business-learn-app/api/user/promotion/points/balance")
    suspend fun getPromotionPointsBalance(): BaseResponse<PromotionPointsBalanceResponse>

    /**
     * This path starts with a slash and the balance path does not, so Retrofit resolves this one
     * from the host root rather than under the base URL's path.
     */
    @POST("/business-learn-app/v2/api/commission/pvPage")
    suspend fun getPromotionPointsDetail(@Body request: PromotionPointsDetailRequest): BaseResponse<PromotionPointsDetailResponse>
}
