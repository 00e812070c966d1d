/*
 * Thin data layer for the publishing screens: each suspend method hands its arguments to the
 * matching call on the injected PublishApiService and returns that call's result unchanged. The
 * repository does no caching, mapping or error handling of its own, and only loadDraftProducts
 * builds a request object itself. As a singleton, one instance and one injected api are shared by
 * every caller, so the api field must be injected before any method runs.
 */
package com.rallalor.business.cmpublish.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.cmpublish.api.DraftProductRequest
import com.rallalor.business.cmpublish.api.PublishApiService
import com.rallalor.business.cmpublish.api.UploadFileResponse
import com.rallalor.business.cmpublish.model.AddressListRequest
import com.rallalor.business.cmpublish.model.CityInfo
import com.rallalor.business.cmpublish.model.GroupRes
import com.rallalor.business.cmpublish.model.MerchantAddressItem
import com.rallalor.business.cmpublish.model.NotePublishRequest
import com.rallalor.business.cmpublish.model.ProductCategory
import com.rallalor.business.cmpublish.model.ProductCategoryRequest
import com.rallalor.business.cmpublish.model.ProductRequest
import com.rallalor.business.cmpublish.model.ProductRes
import com.rallalor.business.cmpublish.model.ShopListPager
import com.rallalor.business.cmpublish.model.ShopListRequest
import com.rallalor.business.cmpublish.model.ShopPageRequest
import com.rallalor.business.cmpublish.model.TopicListRequest
import com.rallalor.business.cmpublish.model.TopicListResponse
import com.rallalor.business.cmpublish.note.entity.NoteDetail
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MultipartBody

@Singleton
class PublishRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected rather than passed to the constructor, so calling any method before injection
     * has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: PublishApiService

    suspend fun queryTopicList(request: TopicListRequest) = api.queryTopicList(request)

    suspend fun queryProduct(request: ProductRequest) = api.queryProduct(request)

    suspend fun queryProductCategory(request: ProductCategoryRequest) = api.queryProductCategory(request)

    /**
     * The name differs from the api call it forwards to, which is getAddressDetail.
     */
    suspend fun queryAddress(request: AddressListRequest) = api.getAddressDetail(request)

    suspend fun queryGroupProductPage(request: ShopPageRequest) = api.queryGroupItemPage(request)

    /**
     * Takes the same ShopListRequest type as queryShopList below, so one request object can drive
     * both the group list and the shop list.
     */
    suspend fun queryShopGroupList(request: ShopListRequest) = api.queryShopGroupList(request)

    suspend fun queryShopList(request: ShopListRequest) = api.queryShopList(request)

    suspend fun getNoteDetail(id: String) = api.getNoteDetail(id)

    suspend fun deleteDetail(id: String) = api.deleteNoteDetail(id)

    suspend fun updateNote(noteId: String, request: NotePublishRequest) = api.updateNote(noteId, request)
    suspend fun uploadFile(file: MultipartBody.Part) = api.uploadFile(file)

    /**
     * Packs the three optional filters into a DraftProductRequest, passing nulls through as they
     * are rather than replacing them with empty lists.
     */
    suspend fun loadDraftProducts(
        merchantId: String?,
        productIds: List<String>?,
        activityIds: List<String>?,
    ) = api.loadDraftProducts(DraftProductRequest(merchantId, productIds, activityIds))

    suspend fun publishNote(request: NotePublishRequest) = api.publishNote(request)

    suspend fun queryArea() = api.queryArea()
}
