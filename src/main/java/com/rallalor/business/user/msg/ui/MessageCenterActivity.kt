/*
 * Fills a list with one row per message type from MessageViewModel. Each row shows the type's
 * display name, the title and time of its latest message, and an unread badge, and tapping it
 * opens MessageListActivity with the type and unread count. The view model is asked to reload on
 * every onResume, and two LiveData observers then rebuild the rows and update the title. Rows are
 * rebuilt from scratch on each list update, so the layout always matches the last published list.
 */
package com.rallalor.business.user.msg.ui

import android.content.Intent
import androidx.activity.viewModels
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.showIf
import com.rallalor.business.user.databinding.ActivityMessageCenterPageBinding
import com.rallalor.business.user.databinding.ItemMessageTypeLayoutBinding
import com.rallalor.business.user.msg.entity.MessageTypeItem
import com.rallalor.business.user.msg.utils.TimeGroupUtils
import com.rallalor.business.user.msg.vm.MessageViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息中心：按固定四类（系统通知、互动通知、平台公告、收益消息）展示最新一条消息与未读数，
 * 点击进入该类型的 [MessageListActivity]。每次回到本页都重新拉取类型列表以刷新未读数。
 */
@AndroidEntryPoint
class MessageCenterActivity : Hilt_MessageCenterActivity<ActivityMessageCenterPageBinding, MessageViewModel>() {

    override val mViewModel: MessageViewModel by viewModels()

    override fun createVB(): ActivityMessageCenterPageBinding =
        ActivityMessageCenterPageBinding.inflate(layoutInflater)

    override fun initView() {
        mBinding.titleView.title = TITLE
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        mViewModel.loadMessageTypeList()
    }

    override fun initObserve() {
        mViewModel.messageTypeList.observe(this) { list -> showTypes(list) }
        // A total of 150 shows as "消息中心(99+)". A total of zero or less shows the bare title.
        mViewModel.unreadTotal.observe(this) { total ->
            mBinding.titleView.title = if (total > 0) "$TITLE(${unreadText(total)})" else TITLE
        }
    }

    private fun showTypes(list: List<MessageTypeItem>) {
        // Clearing first matters because each item inflates a new row with attachToRoot true, so
        // without it rows would pile up on every reload.
        mBinding.llMsgLayout.removeAllViews()
        list.forEach { item ->
            val row = ItemMessageTypeLayoutBinding.inflate(layoutInflater, mBinding.llMsgLayout, true)
            // A null unread count is treated as zero. That hides the badge and passes 0 to the
            // list page.
            val unread = item.unread ?: 0
            row.tvMsgTitle.text = typeTitle(item.type)
            row.tvMsgSubTitle.text = item.message?.title ?: "暂无消息"
            // Prefers formatting the millisecond timestamp. Without one it falls back to the raw
            // createTime string, and to empty text when there is no message at all.
            row.tvMsgTime.text = item.message?.createTimestamp?.let { TimeGroupUtils.formatNormalTime(it) }
                ?: item.message?.createTime.orEmpty()
            row.tvMsgNum.text = unreadText(unread)
            row.tvMsgNum.showIf(unread > 0)
            row.rlMsgSys.singleClick {
                startActivity(
                    Intent(this@MessageCenterActivity, MessageListActivity::class.java)
                        .putExtra(MessageListActivity.MESSAGE_TYPE_TAG, item.type)
                        .putExtra(MessageListActivity.MESSAGE_TYPE_UNREAD_COUNT, unread)
                )
            }
        }
    }

    companion object {
        private const val TITLE = "消息中心"

        /**
         * Matching ignores case, so "system" and "System" both map. Any other type shows as given,
         * and null shows as empty text.
         */
        fun typeTitle(type: String?): String = when (type?.uppercase()) {
            "SYSTEM" -> "系统通知"
            "INTERACTIVE" -> "互动通知"
            "ANNOUNCEMENT" -> "平台公告"
            "PROCEEDS" -> "收益消息"
            else -> type.orEmpty()
        }

        /**
         * Caps the badge text: 100 becomes "99+" while 99 stays "99".
         */
        fun unreadText(count: Int): String = if (count > 99) "99+" else count.toString()
    }
}
