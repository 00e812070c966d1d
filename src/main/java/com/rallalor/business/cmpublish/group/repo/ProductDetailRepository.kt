/*
 * Looks up merchant and product data for a product ID through ProductDetailApiService, wrapping
 * the ID into a one-entry parameter map on each call.
 */
package com.rallalor.business.cmpublish.group.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.cmpublish.group.api.ProductDetailApiService
import com.rallalor.business.cmpublish.group.model.MerchantData
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductDetailRepository @Inject constructor() : BaseRepository() {
    /**
     * Field-injected, so it must be set before either method runs or the lateinit access throws.
     */
    @Inject
    lateinit var api: ProductDetailApiService
    suspend fun getMerchantDetail(productId: String): BaseResponse<MerchantData> {
        // Both calls build the same productId-keyed parameters but hit
        // different endpoints. Both return the MerchantData type.
        val params = mapOf("productId" to productId)
        return api.getMerchantDetail(params)
    }
    suspend fun getProductDetail(productId: String): BaseResponse<MerchantData> {
        val params = mapOf("productId" to productId)
        return api.getProductDetail(params)
    }
}
