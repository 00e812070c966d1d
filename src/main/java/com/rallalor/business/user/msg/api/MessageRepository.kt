/*
 * Wraps MessageApiService as one injected shared instance and turns plain arguments into the
 * request bodies the endpoints take. Each method makes exactly one API call and returns its
 * BaseResponse unchanged. Any exception thrown by the call reaches the caller, since nothing here
 * catches it.
 */
package com.rallalor.business.user.msg.api

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.user.msg.entity.MessageListRequest
import com.rallalor.business.user.msg.entity.MessageListResponse
import com.rallalor.business.user.msg.entity.MessageReadAllRequest
import com.rallalor.business.user.msg.entity.MessageReadRequest
import com.rallalor.business.user.msg.entity.MessageTypeItem
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessageRepository @Inject constructor(
    private val api: MessageApiService
) : BaseRepository() {

    /**
     * type is forwarded unchanged; pageIndex and pageSize get no range check here.
     */
    suspend fun getMessageList(
        type: String,
        pageIndex: Int,
        pageSize: Int
    ): BaseResponse<MessageListResponse> {
        return api.getMessageList(
            MessageListRequest(
                type = type,
                pageIndex = pageIndex,
                pageSize = pageSize
            )
        )
    }

    suspend fun getMessageTypeList(): BaseResponse<List<MessageTypeItem>> {
        return api.getMessageTypeList()
    }

    /**
     * A null type, the default, is put into MessageReadAllRequest as null; this method does not
     * choose what a missing type means.
     */
    suspend fun markAllMessageRead(type: String? = null): BaseResponse<Any?> {
        return api.markAllMessageRead(MessageReadAllRequest(type = type))
    }

    /**
     * idList goes into the request as given, so an empty list or repeated ids are sent without
     * filtering.
     */
    suspend fun markMessageRead(type: String, idList: List<String>): BaseResponse<Any?> {
        return api.markMessageRead(
            MessageReadRequest(type = type, idList = idList)
        )
    }
}
