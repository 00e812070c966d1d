package com.rallalor.business.user.msg.ui

import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.toJson
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.user.databinding.ActivityMessageListBinding
import com.rallalor.business.user.msg.entity.InnerPageInfo
import com.rallalor.business.user.msg.entity.MessageListItem
import com.rallalor.business.user.msg.ui.adapter.MessageGroupAdapter
import com.rallalor.business.user.msg.ui.decoration.StickyHeaderDecoration
import com.rallalor.business.user.msg.vm.MessageViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.therouter.TheRouter

@AndroidEntryPoint
class MessageListActivity : Hilt_MessageListActivity<ActivityMessageListBinding, MessageViewModel>() {

    override val mViewModel: MessageViewModel by viewModels()

    companion object {
        const val MESSAGE_TYPE_TAG = "messageType"
        const val MESSAGE_TYPE_UNREAD_COUNT = "msgUnreadCount"
    }

    @JvmField
    var messageType: String? = null

    @JvmField
    var msgUnreadCount: Int? = null

    private lateinit var messageAdapter: MessageGroupAdapter

    private fun getBaseTitle(): String {
        // Matching ignores case; a null or unknown type falls back to the generic title.
        return when (messageType?.uppercase()) {
            "SYSTEM" -> "系统通知"
            "INTERACTIVE" -> "互动通知"
            "ANNOUNCEMENT" -> "平台公告"
            "PROCEEDS" -> "收益消息"
            else -> "消息列表"
        }
    }

    override fun createVB(): ActivityMessageListBinding {
        return ActivityMessageListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.titleView.title = getBaseTitle()

        val ivReadAll = mBinding.ivReadAll
        // Debounced click (800 ms) that requires a logged-in user
        ivReadAll.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the 800 ms window, so every tap on it gets through.
            if (currentTimeMillis - ivReadAll.lastClickTime > 800L || ivReadAll is Checkable) {
                ivReadAll.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    // Only items with isRead exactly false count as unread; a null isRead is
                    // treated as read, so the dialog appears only when at least one item is false.
                    if (mViewModel.messageList.value.orEmpty().any { it.isRead == false }) {
                        ComBaseDialog.show(
                            this@MessageListActivity,
                            DialogConfig(
                                title = "一键清除所有未读？",
                                leftButton = ButtonConfig(text = "取消"),
                                rightButton = ButtonConfig(
                                    text = "确认",
                                    onClick = {
                                        mViewModel.markAllMessageRead(messageType) {
                                            toast("一键已读成功")
                                        }
                                    }
                                ),
                            )
                        )
                    } else {
                        toast("没有可清除的消息")
                    }
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(ivReadAll.context)
                }
            }
        }

        messageAdapter = MessageGroupAdapter(messageType.orEmpty(), ::onMessageItemClick)

        mBinding.rvMessageList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = messageAdapter
            setHasFixedSize(true)
            itemAnimator = null
            setItemViewCacheSize(10)
        }
        // Sticky headers apply only to the PROCEEDS type, matched without regard to case.
        if (messageType?.uppercase() == "PROCEEDS") {
            mBinding.rvMessageList.addItemDecoration(StickyHeaderDecoration())
        }

        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel.refresh()
        }

        mBinding.rvMessageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (mViewModel.hasNextPage.value != true) {
                    return
                }
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val totalCount = layoutManager.itemCount
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Asks for the next page once the last item is visible; the guard above stops
                // paging after hasNextPage turns false or is still unset.
                if (totalCount > 0 && lastVisiblePosition >= totalCount - 1) {
                    mViewModel.loadMore()
                }
            }
        })
    }

    override fun initData() {
        messageType?.let {
            mViewModel.setMessageType(it)
        }
        // Shows the passed-in count until the unreadTotal observer replaces it.
        msgUnreadCount?.let {
            updateUnReadTips(it)
        }
    }

    override fun initObserve() {
        mViewModel.messageList.observe(this) { list ->
            messageAdapter.submitList(list)
            // Ends the refresh indicator on every list emission, including those from loading
            // more.
            mBinding.swipeRefreshLayout.finishRefresh()
        }
        mViewModel.hasNextPage.observe(this) { hasNextPage ->
            if (hasNextPage) {
                mBinding.swipeRefreshLayout.finishLoadMore()
            } else {
                mBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        mViewModel.unreadTotal.observe(this) { unreadTotal ->
            updateUnReadTips(unreadTotal)
        }
    }

    private fun onMessageItemClick(position: Int, item: MessageListItem) {
        // Recorded on every click, before marking read and before navigating.
        mViewModel.markEnteredDetailPage()
        if (item.isRead == false) {
            // Only unread items with both a message id and a type are marked read.
            item.messageId?.let { messageId ->
                messageType?.let { type ->
                    mViewModel.markMessageRead(type, listOf(messageId), shouldRefresh = false)
                }
            }
        }

        item.innerPage?.let { innerPage ->
            handlePageNavigation(innerPage, item)
        }
    }

    private fun handlePageNavigation(innerPage: InnerPageInfo, item: MessageListItem) {
        // MESSAGE_DETAIL pages get params built from the clicked item, with null id and title sent
        // as empty strings; other pages pass the given pageParams unchanged.
        val pageParams = if (innerPage.page == "MESSAGE_DETAIL") {
            val params = mapOf(
                "messageId" to (item.messageId.orEmpty()),
                "title" to (item.title.orEmpty())
            )
            params.toJson()
        } else {
            innerPage.pageParams
        }

        // With no page name nothing opens, though the item may already have been marked read.
        innerPage.page?.let { page ->
            GlobalJumpManager.jumpWithPageInfo(page, pageParams)
        }
    }

    override fun onPageResumeRefresh() {
        // Without a message type there is nothing to reload.
        if (messageType != null) {
            mViewModel.refreshFromDetail()
        }
    }

    private fun updateUnReadTips(unReadCount: Int) {
        mBinding.titleView.title = (
            if (unReadCount <= 0) {
                getBaseTitle()
            } else {
                "${getBaseTitle()}(${if (unReadCount > 99) "99+" else unReadCount})"
            }
        )
    }


    override fun showError(msg: String, key: String?) {
        toast(msg)
    }
}
