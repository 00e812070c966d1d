package com.rallalor.business.bcommon.imageloader.api

import com.rallalor.business.bcommon.entity.FileUploadBean
import com.rallalor.network.model.BaseResponse
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 仓库抽象：屏蔽数据源（网络）细节
 */
@Singleton
class ImageLoaderRepository @Inject constructor(
    private val api: ImageLoaderApiService
) {
    suspend fun uploadAvatar(imagePath: File): BaseResponse<FileUploadBean> {
        val requestBody = imagePath.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", imagePath.name, requestBody)
        return api.uploadImg(part)
    }

    /**
     * Passes scene 1 explicitly, the same value as the endpoint's default.
     */
    suspend fun uploadIdCardImg(file: File): BaseResponse<String> {
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return api.uploadIdCardImg(part, 1)
    }
}
