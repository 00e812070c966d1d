/*
 * Fetches a shop's detail and its paged product list through the injected
 * MerchantDetailApiService, returning each BaseResponse as received without further processing.
 */
package com.rallalor.business.cmpublish.group.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService
import com.rallalor.business.cmpublish.group.api.ProductListRequest
import com.rallalor.business.cmpublish.group.model.MerchantDetail
import com.rallalor.business.cmpublish.group.model.MerchantProductModel
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject

class MerchantDetailRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var api: MerchantDetailApiService

    suspend fun getMerchantDetail(shopId: String, lat: String, lon: String): BaseResponse<MerchantDetail> {
        // Coordinates arrive already as strings and are sent under the keys shopId, lat and lon,
        // so their format is whatever the caller produced.
        val params = mapOf(
            "shopId" to shopId,
            "lat" to lat,
            "lon" to lon
        )
        return api.getMerchantDetail(params)
    }

    suspend fun getProducts(params: ProductListRequest): BaseResponse<MerchantProductModel> {
        return api.getProducts(params)
    }
}
