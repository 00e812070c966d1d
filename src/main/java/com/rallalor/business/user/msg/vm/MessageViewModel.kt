package com.rallalor.business.user.msg.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.user.msg.api.MessageRepository
import com.rallalor.business.user.msg.entity.MessageListItem
import com.rallalor.business.user.msg.entity.MessageTypeItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * 消息中心 ViewModel
 *
 * 通过 [setMessageType] 切换接口 type 字段，固定四类栏目 type：
 * - SYSTEM
 * - INTERACTIVE
 * - ANNOUNCEMENT
 * - PROCEEDS
 */
@HiltViewModel
class MessageViewModel @Inject constructor(
    private val repository: MessageRepository
) : BaseViewModel() {

    // 固定展示的四类消息类型（顺序即展示顺序）
    private val fixedTypes = listOf("SYSTEM", "INTERACTIVE", "ANNOUNCEMENT", "PROCEEDS")

    // 消息类型列表（含栏目类别和未读数）
    private val _messageTypeList = MutableLiveData<List<MessageTypeItem>>()
    val messageTypeList: LiveData<List<MessageTypeItem>> = _messageTypeList

    // 所有类型未读总和（加载消息类型列表后重新计算）
    private val _unreadTotal = MutableLiveData<Int>()
    val unreadTotal: LiveData<Int> = _unreadTotal

    // 消息列表
    private val _messageList = MutableLiveData<List<MessageListItem>>()
    val messageList: LiveData<List<MessageListItem>> = _messageList

    // 总记录数
    private val _totalCount = MutableLiveData<Int>()
    val totalCount: LiveData<Int> = _totalCount

    // 是否有下一页
    private val _hasNextPage = MutableLiveData<Boolean>()
    val hasNextPage: LiveData<Boolean> = _hasNextPage

    // 防止重复加载更多，仅在 loadMore 触发时置 true
    private var isLoadingMore = false

    private var currentPage = 1
    private val pageSize = 15
    private var messageType = ""

    // --- 接口回调 ---

    /**
     * 加载消息类型列表（按固定四类整理后，用 fold 累加各类型未读数写入 [_unreadTotal]）
     */
    fun loadMessageTypeList() {
        initiateRequestWithReceivedSuccess(
            block = { repository.getMessageTypeList() },
            onSuccess = { data ->
                // 用固定四类兜底：后台没返回的项以 0 未读占位
                val list = data ?: emptyList()
                val mapped = fixedTypes.map { rawType ->
                    list.firstOrNull { it.type?.uppercase() == rawType }
                        ?: MessageTypeItem(type = rawType, unread = 0, message = null)
                }
                _messageTypeList.value = mapped
                // 累加各类型未读数写入合计
                _unreadTotal.value = mapped.fold(0) { acc, item -> acc + (item.unread ?: 0) }
            }
        )
    }

    /**
     * 加载消息列表 [isRefresh] 为 true 时替换整个列表（刷新/切换类型），
     * 为 false 时追加到末尾（上拉加载下一页）。
     * 失败时重置防抖标志 [isLoadingMore]，确保下次上拉可重试。
     */
    private fun loadMessageList(isRefresh: Boolean, showLoadingView: Boolean = true) {
        val requestPage = currentPage
        initiateRequestWithReceivedSuccess(
            block = { repository.getMessageList(messageType, currentPage, pageSize) },
            onSuccess = { data ->
                val newList = data?.list ?: emptyList()
                val total = data?.total ?: 0

                if (isRefresh) {
                    _messageList.value = newList
                } else {
                    // 追加到现有列表
                    val currentList = _messageList.value ?: emptyList()
                    _messageList.value = currentList + newList
                }

                _totalCount.value = total
                _hasNextPage.value = data?.hasNextPage ?: false
                isLoadingMore = false
            },
            onError = {
                // 加载失败时重置防抖标志，允许用户重试
                isLoadingMore = false
                // 上拉加载失败时回退页码，下次重试仍请求同一页
                if (!isRefresh && currentPage == requestPage) currentPage--
            },
            showLoadingView = showLoadingView
        )
    }

    /**
     * 标记消息为已读
     * @param type 消息类型
     * @param idList 消息 id 列表
     * @param shouldRefresh 是否重新拉取消息类型列表并刷新消息列表，否则仅本地更新已读状态
     * @param onSuccess 标记成功后的回调
     */
    fun markMessageRead(
        type: String,
        idList: List<String>,
        shouldRefresh: Boolean = true,
        onSuccess: () -> Unit = {}
    ) {
        initiateRequestWithReceivedSuccess(
            block = { repository.markMessageRead(type, idList) },
            onSuccess = { _ ->
                // 标记成功后刷新消息类型列表（获取最新未读数量）
                if (shouldRefresh) {
                    loadMessageTypeList()
                    refresh()
                } else {
                    // 仅本地更新对应消息的已读状态
                    updateMessageReadStatus(idList)
                }
                onSuccess()
            },
            showLoadingView = false
        )
    }

    /**
     * 本地更新指定消息的已读状态，避免拉取后台整页
     */
    private fun updateMessageReadStatus(idList: List<String>) {
        val currentList = _messageList.value ?: return
        val updatedList = currentList.map { item ->
            if (idList.contains(item.messageId)) item.copy(isRead = true) else item
        }
        _messageList.postValue(updatedList)
    }

    /**
     * 一键全部已读
     * @param type 消息类型，可为空
     * @param onSuccess 成功回调
     */
    fun markAllMessageRead(type: String? = null, onSuccess: () -> Unit = {}) {
        initiateRequestWithReceivedSuccess(
            block = { repository.markAllMessageRead(type) },
            onSuccess = {
                // 标记成功后重新拉取消息类型列表（获取最新未读数量）及刷新当前列表已读态
                loadMessageTypeList()
                refresh()
                onSuccess()
            },
            showLoadingView = false
        )
    }

    /**
     * 加载更多
     * 仅在未处于加载中且有下一页时请求下一页
     */
    fun loadMore() {
        if (!isLoadingMore && _hasNextPage.value == true) {
            isLoadingMore = true
            currentPage++
            loadMessageList(isRefresh = false)
        }
    }

    // --- 状态管理 ---

    // 标记用户是否进入消息详情页，用于控制是否刷新类型+是否直接刷新消息列表
    private var hasEnteredDetailPage: Boolean = false

    /**
     * 重置到第一页并刷新消息列表（不显示加载视图）
     */
    fun refresh() {
        currentPage = 1
        isLoadingMore = false
        loadMessageList(isRefresh = true, showLoadingView = false)
    }

    // 进入过详情页时只刷新消息类型列表并重置标记，否则刷新消息列表
    fun refreshFromDetail() {
        if (hasEnteredDetailPage) {
            loadMessageTypeList()
            hasEnteredDetailPage = false
        } else {
            refresh()
        }
    }

    // 标记用户进入消息详情页
    fun markEnteredDetailPage() {
        hasEnteredDetailPage = true
    }

    /**
     * 用户切换了点击的消息类型
     */
    fun setMessageType(type: String) {
        messageType = type
        currentPage = 1
        isLoadingMore = false
        loadMessageList(isRefresh = true)
    }
}
