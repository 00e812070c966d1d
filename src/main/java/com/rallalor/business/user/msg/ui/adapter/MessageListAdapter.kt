/*
 * Shows message rows in a RecyclerView using one of two row layouts, chosen by the adapter-wide
 * message type rather than by each item. Callers replace the whole data set with submitList.
 * onBindViewHolder fills the row through the matching holder's bind and then attaches a click
 * listener. A click reaches onItemClick only when the user is logged in and at least 800 ms have
 * passed since that view's last accepted click; a logged-out user is sent to the login screen
 * instead.
 */
package com.rallalor.business.user.msg.ui.adapter

import com.therouter.TheRouter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.user.databinding.ItemMessageListNormalBinding
import com.rallalor.business.user.databinding.ItemMessageListProceedsBinding
import com.rallalor.business.user.msg.entity.MessageListItem

class MessageListAdapter(
    private val messageType: String,
    private val onItemClick: (position: Int, item: MessageListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only submitList assigns this, so it holds the caller's list itself.
     */
    private var data: List<MessageListItem> = emptyList()

    override fun getItemCount(): Int = data.size

    /**
     * The result ignores position, so every row gets the same type. The match is case-insensitive:
     * "proceeds" selects the proceeds layout, and any other string, including an empty one,
     * selects the normal layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (messageType.uppercase()) {
            "PROCEEDS" -> VIEW_TYPE_PROCEEDS
            else -> VIEW_TYPE_NORMAL
        }
    }

    /**
     * Only the two values returned by getItemViewType arrive here, so the throwing branch is
     * reached only through a direct call with another type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding = ItemMessageListNormalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NormalViewHolder(binding)
            }

            VIEW_TYPE_PROCEEDS -> {
                val binding = ItemMessageListProceedsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ProceedsViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        when (holder) {
            is NormalViewHolder -> {
                holder.bind(item)
            }

            is ProceedsViewHolder -> {
                holder.bind(item)
            }
        }

        val view = holder.itemView
        // The listener is replaced on every bind and captures the position and item from that
        // bind.
        view.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Example: with lastClickTime 1000, a tap at 1500 is 500 ms later and is dropped,
            // while a tap at 1900 passes. Views that implement Checkable skip the throttle.
            if (currentTime - view.lastClickTime > 800 || view is Checkable) {
                // The timestamp is updated for every accepted click, whether or not the user is
                // logged in.
                view.lastClickTime = currentTime
                if(UserManager.isLogin()){
                    onItemClick(position, item)
                }else{
                    // If the router returns no service, the safe call makes the click do nothing.
                    TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(view.context)
                }
            }
        }
    }

    fun submitList(list: List<MessageListItem>) {
        data = list
        // Every row is rebound, with no per-item change detection or item animations.
        notifyDataSetChanged()
    }

    inner class NormalViewHolder(private val binding: ItemMessageListNormalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MessageListItem) {
            // Null fields are shown as empty text rather than the string "null".
            binding.tvMessageTitle.text = item.title ?: ""
            binding.tvMessageSubTitle.text = item.subTitle ?: ""
            binding.tvMessageTime.text = item.createTime ?: ""

            // 未读小红点
            binding.vUnreadDot.visibility = if (item.isRead != true) View.VISIBLE else View.GONE
        }
    }

    inner class ProceedsViewHolder(private val binding: ItemMessageListProceedsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MessageListItem) {
            binding.tvMessageTitle.text = item.title ?: ""
            binding.tvMessageTime.text = item.createTime ?: ""

            // 收益信息
            val proceeds = item.proceeds
            // Clearing the three fields when proceeds is null stops a recycled row from showing
            // the previous item's values.
            if (proceeds != null) {
                // A missing value leaves only the label, so null points shows "积分值: ".
                binding.tvProceedsAmount.text = "积分值: ${proceeds.points ?: ""}"
                binding.tvProceedsSource.text = "来源: ${proceeds.source ?: ""}"
                binding.tvOrderAmount.text = "订单金额: ¥${proceeds.orderAmount ?: ""}"
            } else {
                binding.tvProceedsAmount.text = ""
                binding.tvProceedsSource.text = ""
                binding.tvOrderAmount.text = ""
            }

            // 未读小红点
            binding.vUnreadDot.visibility = if (item.isRead != true) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_PROCEEDS = 1
    }
}
