/*
 * Retrofit interface whose suspend methods fetch group-buy products, activity detail, shop detail
 * and paged shop products, each result wrapped in BaseResponse.
 */
package com.rallalor.business.cmpublish.group.api

import com.rallalor.business.cmpublish.group.model.GroupBuyDetail
import com.rallalor.business.cmpublish.group.model.MerchantDetail
import com.rallalor.business.cmpublish.group.model.MerchantProductModel
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MerchantDetailApiService {
    /**
     * Paging goes in query parameters here, while the other calls post a body.
     */
    @GET("/business-learn-app/api/merchant/group-buy-products")
    suspend fun getGroupBuyProducts(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<List<ProductItem>>

    @POST("/business-learn-app/o/api/hive/activity/detail")
    suspend fun getGroupBuyDetail(
        @Body params: GroupRequest
    ): BaseResponse<GroupBuyDetail>

    /**
     * The body is a free-form string map, so its keys are not checked here.
     */
    @POST("/business-learn-app/v2/api/shop/detail")
    suspend fun getMerchantDetail(
        @Body params: Map<String, String>
    ): BaseResponse<MerchantDetail>

    /**
     * Pages through ProductListRequest, whose size falls back to 10 when not given.
     */
    @POST("/business-learn-app/v2/api/product/pageProduct")
    suspend fun getProducts(@Body params: ProductListRequest): BaseResponse<MerchantProductModel>
}
