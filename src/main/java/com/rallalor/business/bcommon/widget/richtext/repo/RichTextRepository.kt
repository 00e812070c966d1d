/*
 * Singleton repository that passes rich-text and message-detail requests straight to the injected
 * RichTextApiService, with no caching or mapping.
 */
package com.rallalor.business.bcommon.widget.richtext.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.bcommon.widget.richtext.api.RichTextApiService
import com.rallalor.business.bcommon.widget.richtext.entity.MessageDetail
import com.rallalor.business.bcommon.widget.richtext.entity.RichTextInfo
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RichTextRepository @Inject constructor(private val api: RichTextApiService): BaseRepository() {
    /**
     * Both methods return the raw envelope and catch nothing, so exceptions from the suspend calls
     * reach the caller unchanged.
     */
    suspend fun getMessageDetail(messageId: String): BaseResponse<MessageDetail> = api.getMessageDetail(messageId)
    suspend fun getRichText(richTextId: String): BaseResponse<RichTextInfo> = api.getRichText(richTextId)
}
