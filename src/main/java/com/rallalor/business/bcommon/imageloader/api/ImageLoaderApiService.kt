/*
 * Retrofit endpoints for image upload. Each suspend call posts one multipart file part and returns
 * a wrapped response: an upload record, or a plain string for ID-card images.
 */
package com.rallalor.business.bcommon.imageloader.api

import com.rallalor.business.bcommon.entity.FileUploadBean
import com.rallalor.network.model.BaseResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageLoaderApiService {
    @Multipart
    @POST("ms-common/upload")
    suspend fun uploadImg(@Part file: MultipartBody.Part): BaseResponse<FileUploadBean>

    /**
     * scene is sent as its own form part and defaults to 1.
     */
    @Multipart
    @POST("ms-common/api/auth/uploadImg")
    suspend fun uploadIdCardImg(@Part file: MultipartBody.Part, @Part("scene") scene: Int = 1): BaseResponse<String>
}
