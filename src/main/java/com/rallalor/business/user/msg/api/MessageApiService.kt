/*
 * Declares the Retrofit endpoints for user messages: a paged list fetched by type, the list of
 * message types, and marking messages read one set at a time or all together. Each call is a
 * suspend function whose result comes wrapped in BaseResponse.
 */
package com.rallalor.business.user.msg.api

import com.rallalor.business.user.msg.entity.MessageListRequest
import com.rallalor.business.user.msg.entity.MessageListResponse
import com.rallalor.business.user.msg.entity.MessageReadAllRequest
import com.rallalor.business.user.msg.entity.MessageReadRequest
import com.rallalor.business.user.msg.entity.MessageTypeItem
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MessageApiService {

    @POST("business-learn-app/api/user/message/listByType")
    suspend fun getMessageList(@Body request: MessageListRequest): BaseResponse<MessageListResponse>

    @GET("business-learn-app/api/user/message/type/list")
    suspend fun getMessageTypeList(): BaseResponse<List<MessageTypeItem>>

    /**
     * The payload is typed Any?, so callers get nothing typed back beyond the BaseResponse
     * wrapper; the same holds for the single read call below.
     */
    @POST("business-learn-app/api/user/message/readAll")
    suspend fun markAllMessageRead(@Body request: MessageReadAllRequest): BaseResponse<Any?>

    @POST("business-learn-app/api/user/message/read")
    suspend fun markMessageRead(@Body request: MessageReadRequest): BaseResponse<Any?>
}
