/*
 * Exposes two separately loaded records, a rich-text entry and an announcement message detail, to
 * observers through read-only LiveData. Each load sets one shared loading flag, clears one shared
 * error message, and then hands the repository call to initiateRequestWithReceivedSuccess. Success
 * fills that record's own LiveData, while failure fills the shared error message. The two retry
 * methods only re-run the matching load with the id they are given.
 */
package com.rallalor.business.bcommon.widget.richtext.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.bcommon.widget.richtext.entity.MessageDetail
import com.rallalor.business.bcommon.widget.richtext.entity.RichTextInfo
import com.rallalor.business.bcommon.widget.richtext.repo.RichTextRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RichTextDetailViewModel @Inject constructor(
    private val repository: RichTextRepository
) : BaseViewModel() {

    // 富文本数据
    private val _richTextData = MutableLiveData<RichTextInfo>()
    /**
     * Observers get this read-only view, and only the ViewModel writes through the mutable backing
     * field; the same pattern holds for the three properties below.
     */
    val richTextData: LiveData<RichTextInfo> = _richTextData

    // 消息详情数据
    private val _messageDetailData = MutableLiveData<MessageDetail>()
    val messageDetailData: LiveData<MessageDetail> = _messageDetailData

    // 加载状态
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    // 错误信息
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    /**
     * 获取富文本内容
     */
    fun getRichText(richTextId: String) {
        // The loading flag is raised and any earlier error cleared before the request starts, so a
        // retry does not keep showing the last failure.
        _isLoading.value = true
        _errorMessage.value = null
        
        // Both callbacks reset the loading flag. On error, a null state.message is replaced by the
        // fixed fallback text, so observers get a non-null string after any failure.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getRichText(richTextId)
            },
            onSuccess = { richText ->
                _richTextData.value = richText
                _isLoading.value = false
            },
            onError = { state ->
                _errorMessage.value = state.message ?: "获取富文本内容失败"
                _isLoading.value = false
            }
        )
    }

    /**
     * 获取公告消息详情
     */
    fun getMessageDetail(messageId: String) {
        // This load shares _isLoading and _errorMessage with getRichText, so while both are in
        // flight the flag turns false as soon as either one finishes.
        _isLoading.value = true
        _errorMessage.value = null
        
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getMessageDetail(messageId)
            },
            onSuccess = { messageDetail ->
                _messageDetailData.value = messageDetail
                _isLoading.value = false
            },
            onError = { state ->
                _errorMessage.value = state.message ?: "获取消息详情失败"
                _isLoading.value = false
            }
        )
    }

    /**
     * 重试加载
     */
    fun retryLoad(richTextId: String) {
        // A retry works exactly like a fresh load, including clearing the error and raising the
        // loading flag again.
        getRichText(richTextId)
    }

    /**
     * 重试加载消息
     */
    fun retryLoadMessage(messageId: String) {
        getMessageDetail(messageId)
    }
}
