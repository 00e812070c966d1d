/*
 * Retrofit interface declaring two suspend GET calls for rich-text content; each returns its
 * entity inside the shared BaseResponse envelope.
 */
package com.rallalor.business.bcommon.widget.richtext.api

import com.rallalor.business.bcommon.widget.richtext.entity.MessageDetail
import com.rallalor.business.bcommon.widget.richtext.entity.RichTextInfo
import com.rallalor.network.model.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface RichTextApiService {
    /**
     * richTextId is substituted into the final path segment, and the call suspends until the
     * response body is parsed.
     */
    @GET("business-learn-app/o/api/banner/richText/{richTextId}")
    suspend fun getRichText(@Path("richTextId") richTextId: String): BaseResponse<RichTextInfo>

    @GET("business-learn-app/api/user/message/detail/{messageId}")
    suspend fun getMessageDetail(@Path("messageId") messageId: String): BaseResponse<MessageDetail>
}
