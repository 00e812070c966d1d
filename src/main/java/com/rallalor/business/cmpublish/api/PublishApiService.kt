/*
 * Declares the publishing flow's backend endpoints as a Retrofit interface, and PublishModule
 * builds one shared implementation from it. Every method is a suspend function, so it must be
 * called from a coroutine, and every result comes back wrapped in BaseResponse. Most paths start
 * with a slash, so they resolve against the host root; the upload path alone is relative.
 */
package com.rallalor.business.cmpublish.api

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
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface PublishApiService {

    @POST("/business-learn-app/api/user/note/v1/productCategory/list")
    suspend fun queryProductCategory(@Body request: ProductCategoryRequest): BaseResponse<List<ProductCategory>>

    @GET("/business-learn-app/api/user/note/v1/area/list/all")
    suspend fun queryArea(): BaseResponse<List<CityInfo>>

    @POST("/business-learn-app/api/user/note/v1/topic/list")
    suspend fun queryTopicList(@Body request: TopicListRequest): BaseResponse<TopicListResponse>

    /**
     * Retrofit URL-encodes the id and puts it into the path, and the response decodes into the
     * same NoteDetail type that loadDraftProducts returns.
     */
    @GET("/business-learn-app/api/user/note/v1/get/{id}")
    suspend fun getNoteDetail(@Path("id") mainTaskId: String): BaseResponse<NoteDetail>

    @POST("/business-learn-app/api/user/note/v1/note/sendNote")
    suspend fun publishNote(@Body request: NotePublishRequest): BaseResponse<Any>

    /**
     * Takes the same body as publishNote; only the note id in the path separates an edit from a
     * new note.
     */
    @POST("/business-learn-app/api/user/note/v1/note/updateNote/{id}")
    suspend fun updateNote(@Path("id") noteId: String, @Body request: NotePublishRequest): BaseResponse<Any>

    @Multipart
    @POST("ms-common/upload/special")
    suspend fun uploadFile(@Part file: MultipartBody.Part): BaseResponse<UploadFileResponse>

    @POST("/business-learn-app/api/user/note/v1/queryShopList")
    suspend fun queryShopList(@Body request: ShopListRequest): BaseResponse<ShopListPager>

    /**
     * Uses the same request and pager types as queryShopList but calls a different endpoint, so
     * both calls page through the same ShopListPager shape.
     */
    @POST("/business-learn-app/v2/api/shop/queryList")
    suspend fun queryShopGroupList(@Body request: ShopListRequest): BaseResponse<ShopListPager>

    @POST("/business-learn-app/api/user/note/v1/queryShopProduct")
    suspend fun queryProduct(@Body request: ProductRequest): BaseResponse<ProductRes>

    @POST("/business-learn-app/o/api/hive/activity/queryShopPage")
    suspend fun queryGroupItemPage(@Body request: ShopPageRequest): BaseResponse<GroupRes>

    @POST("/business-learn-app/o/api/hive/v1/mapLocation/listByKeyword")
    suspend fun getAddressDetail(@Body request: AddressListRequest): BaseResponse<List<MerchantAddressItem>>

    @POST("/business-learn-app/api/user/note/v1/note/delete/{id}")
    suspend fun deleteNoteDetail(@Path("id") id: String): BaseResponse<Boolean>

    @POST("/business-learn-app/api/user/note/v1/queryReferenceInfo")
    suspend fun loadDraftProducts(@Body request: DraftProductRequest): BaseResponse<NoteDetail>
}
