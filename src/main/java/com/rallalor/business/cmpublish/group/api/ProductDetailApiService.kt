/*
 * Retrofit interface for the product detail endpoint, posting a string map body and getting
 * MerchantData wrapped in BaseResponse.
 */
package com.rallalor.business.cmpublish.group.api

import com.rallalor.business.cmpublish.group.model.MerchantData
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ProductDetailApiService {
    @POST("/business-learn-app/api/user/note/v1/productDetail")
    suspend fun getProductDetail(
        @Body params: Map<String, String>
    ): BaseResponse<MerchantData>

    /**
     * Posts to the same path with the same types as getProductDetail.
     */
    @POST("/business-learn-app/api/user/note/v1/productDetail")
    suspend fun getMerchantDetail(
        @Body params: Map<String, String>
    ): BaseResponse<MerchantData>
}
