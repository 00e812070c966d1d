/*
 * Displays a message list in a RecyclerView, either as plain rows or as time groups that each
 * start with a header row. Everything shown lives in flatData, a mixed list of MessageGroup
 * headers, MessageListItem rows, or a lone "EMPTY" string when there is nothing to show.
 * getItemViewType picks a layout from each entry's runtime class, and for message rows from the
 * adapter-wide messageType, compared case-insensitively. Callers push data through submitList,
 * which sends PROCEEDS lists through groupByTime into submitGroupedList, or through
 * submitGroupedList directly. Both diff the old list against the new one with DiffUtil, swap
 * flatData and then dispatch updates, and message rows open via a throttled, login-gated click
 * handler.
 */
package com.rallalor.business.user.msg.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import com.rallalor.base.extension.dp
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.extension.formatMoneyFenToYuanWithDecimalPlaces
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.setPaddingTop
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.therouter.TheRouter
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.ItemMessageGroupHeaderBinding
import com.rallalor.business.user.databinding.ItemMessageListEmptyBinding
import com.rallalor.business.user.databinding.ItemMessageListInteractivityBinding
import com.rallalor.business.user.databinding.ItemMessageListNormalBinding
import com.rallalor.business.user.databinding.ItemMessageListProceedsBinding
import com.rallalor.business.user.msg.entity.MessageGroup
import com.rallalor.business.user.msg.entity.MessageListItem
import com.rallalor.business.user.msg.utils.TimeGroupUtils
import com.rallalor.business.user.msg.utils.groupByTime

/**
 * 分组消息列表适配器
 * 支持按时间分组的消息列表
 */
class MessageGroupAdapter(
    private val messageType: String, 
    private val onItemClick: (Int, MessageListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder, so both
     * when blocks must cover the same set and every id must be distinct.
     */
    companion object {
        private const val VIEW_TYPE_GROUP_HEADER = 0
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_PROCEEDS = 2
        private const val VIEW_TYPE_INTERACTIVE = 3
        private const val VIEW_TYPE_EMPTY = 4
    }
    
    /**
     * Groups last passed to submitGroupedList; reset to empty when submitList takes the flat path.
     */
    private var groupedData: List<MessageGroup> = emptyList()
    private var flatData: List<Any> = emptyList() // 扁平化数据，包含分组标题和具体消息
    /**
     * Index in flatData of each header row, rebuilt on every grouped submit; for example, groups
     * holding 2 and 3 messages give [0, 3].
     */
    private val headerPositions = mutableListOf<Int>() // 记录标题位置
    
    override fun getItemCount(): Int = flatData.size
    
    /**
     * Message rows all share one layout per adapter because the layout comes from messageType, not
     * from the item; for example "proceeds" uppercases to PROCEEDS. A position past the end yields
     * null and falls through to VIEW_TYPE_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = flatData.elementAtOrNull(position)) {
            is MessageGroup -> VIEW_TYPE_GROUP_HEADER
            is MessageListItem -> {
                when (messageType.uppercase()) {
                    "PROCEEDS" -> VIEW_TYPE_PROCEEDS
                    "INTERACTIVE" -> VIEW_TYPE_INTERACTIVE
                    else -> VIEW_TYPE_NORMAL
                }
            }
            "EMPTY" -> VIEW_TYPE_EMPTY
            else -> VIEW_TYPE_NORMAL
        }
    }
    
    /**
     * Each binding is inflated with attachToParent false, so RecyclerView attaches the view
     * itself; an id outside the companion constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_GROUP_HEADER -> {
                val binding = ItemMessageGroupHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GroupHeaderViewHolder(binding)
            }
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
            VIEW_TYPE_INTERACTIVE -> {
                val binding = ItemMessageListInteractivityBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                InterActiveViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding = ItemMessageListEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // elementAtOrNull makes an out-of-range position a silent no-op instead of an exception;
        // the is-checks below skip binding when holder and item types disagree.
        val item = flatData.elementAtOrNull(position) ?: return
        
        when (holder) {
            is GroupHeaderViewHolder -> {
                if (item is MessageGroup) {
                    // The position is passed so the header can tell whether it is the first row
                    // and choose its top padding.
                    holder.bind(item, position)
                }
            }
            is NormalViewHolder -> {
                if (item is MessageListItem) {
                    holder.bind(item)
                    // 设置点击事件
                    holder.itemView.setOnClickListener {
                        // The listener reads adapterPosition at click time instead of the bound
                        // position, because later diffs can move the row without rebinding it; an
                        // invalid position such as -1 makes elementAtOrNull return null, so the
                        // click is dropped.
                        val currentTime = System.currentTimeMillis()
                        // Clicks within 800 ms of the last accepted one on the same view are
                        // ignored; for example, clicks at 1000 and 1500 ms accept only the first
                        // (gap 500), while one at 1900 ms passes. Checkable views skip this
                        // throttle.
                        if (currentTime - holder.itemView.lastClickTime > 800L || holder.itemView is Checkable) {
                            holder.itemView.lastClickTime = currentTime
                            if (UserManager.isLogin()) {
                                val currentPosition = holder.adapterPosition
                                val currentItem = flatData.elementAtOrNull(currentPosition) as? MessageListItem
                                if (currentItem != null) onItemClick(currentPosition, currentItem)
                            } else {
                                // When no user is logged in, the click opens the login screen
                                // through the router's service instead of calling onItemClick; if
                                // the lookup returns null, nothing happens.
                                TheRouter.get(ActivityServicesImpl::class.java)
                                    ?.startLoginActivity(holder.itemView.context)
                            }
                        }
                    }
                }
            }
            is ProceedsViewHolder -> {
                if (item is MessageListItem) {
                    // Same throttle, login gate and position lookup as the normal rows.
                    holder.bind(item)
                    // 设置点击事件
                    holder.itemView.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - holder.itemView.lastClickTime > 800L || holder.itemView is Checkable) {
                            holder.itemView.lastClickTime = currentTime
                            if (UserManager.isLogin()) {
                                val currentPosition = holder.adapterPosition
                                val currentItem = flatData.elementAtOrNull(currentPosition) as? MessageListItem
                                if (currentItem != null) onItemClick(currentPosition, currentItem)
                            } else {
                                TheRouter.get(ActivityServicesImpl::class.java)
                                    ?.startLoginActivity(holder.itemView.context)
                            }
                        }
                    }
                }
            }
            is InterActiveViewHolder -> {
                if (item is MessageListItem) {
                    // Same throttle, login gate and position lookup as the normal rows.
                    holder.bind(item)
                    // 设置点击事件
                    holder.itemView.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - holder.itemView.lastClickTime > 800L || holder.itemView is Checkable) {
                            holder.itemView.lastClickTime = currentTime
                            if (UserManager.isLogin()) {
                                val currentPosition = holder.adapterPosition
                                val currentItem = flatData.elementAtOrNull(currentPosition) as? MessageListItem
                                if (currentItem != null) onItemClick(currentPosition, currentItem)
                            } else {
                                TheRouter.get(ActivityServicesImpl::class.java)
                                    ?.startLoginActivity(holder.itemView.context)
                            }
                        }
                    }
                }
            }
            is EmptyViewHolder -> {
                // 空状态无需绑定数据
            }
        }
    }
    
    /**
     * 设置分组数据
     */
    fun submitGroupedList(groups: List<MessageGroup>) {
        // Groups are flattened in order to header, its messages, next header, and so on; if no
        // group holds any message, the list becomes just the "EMPTY" entry.
        groupedData = groups
        
        // 将分组数据扁平化
        val newFlatData = if (groups.isNotEmpty() && groups.any { it.messages.isNotEmpty() }) {
            mutableListOf<Any>().apply {
                // headerPositions is cleared inside the builder so it is rebuilt from scratch;
                // size read just before add(group) is that header's index.
                headerPositions.clear()
                groups.forEach { group ->
                    headerPositions.add(size)
                    add(group) // 添加分组标题
                    addAll(group.messages) // 添加该分组的消息
                }
            }
        } else {
            listOf("EMPTY")
        }
        
        // The old list is captured before flatData is replaced so the diff callback compares two
        // stable snapshots.
        val oldFlatData = flatData
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldFlatData.size
            override fun getNewListSize(): Int = newFlatData.size
            
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldFlatData.elementAtOrNull(oldItemPosition)
                val newItem = newFlatData.elementAtOrNull(newItemPosition)
                
                return when {
                    // Headers count as the same item when their groupType matches; their content
                    // matches when the title and message count are equal, so a header is rebound
                    // only when one of those two changes.
                    oldItem is MessageGroup && newItem is MessageGroup -> 
                        oldItem.groupType == newItem.groupType
                    // Messages are matched by messageId; content compares title, subTitle,
                    // createTimestamp, isRead and proceeds, the fields the row holders render.
                    oldItem is MessageListItem && newItem is MessageListItem -> 
                        oldItem.messageId == newItem.messageId
                    // The "EMPTY" entry matches itself, so submitting empty data twice causes no
                    // change.
                    oldItem is String && newItem is String -> oldItem == newItem
                    else -> false
                }
            }
            
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldFlatData.elementAtOrNull(oldItemPosition)
                val newItem = newFlatData.elementAtOrNull(newItemPosition)
                
                return when {
                    oldItem is MessageGroup && newItem is MessageGroup ->
                        oldItem.title == newItem.title && 
                        oldItem.messages.size == newItem.messages.size
                    oldItem is MessageListItem && newItem is MessageListItem ->
                        oldItem.title == newItem.title &&
                        oldItem.subTitle == newItem.subTitle &&
                        oldItem.createTimestamp == newItem.createTimestamp &&
                        oldItem.isRead == newItem.isRead &&
                        oldItem.proceeds == newItem.proceeds
                    oldItem is String && newItem is String -> oldItem == newItem
                    else -> false
                }
            }
        })
        
        // flatData must be assigned before dispatchUpdatesTo, because the notifications make
        // RecyclerView call getItemCount and onBindViewHolder, which must already see the new
        // list.
        flatData = newFlatData
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }
    
    /**
     * 提交扁平列表
     */
    fun submitList(list: List<MessageListItem>) {
        // Only PROCEEDS lists are grouped by time; every other messageType is shown flat with no
        // headers.
        if (messageType.uppercase() == "PROCEEDS") {
            // 对于分润收益，使用分组逻辑
            val groups = groupByTime(list)
            submitGroupedList(groups)
        } else {
            // 其他类型使用扁平列表
            val newFlatData = if (list.isEmpty()) listOf("EMPTY") else list
            // The grouped state is cleared so headerPositions never describes headers that are no
            // longer in flatData.
            groupedData = emptyList()
            headerPositions.clear()
            
            val oldFlatData = flatData
            // Same matching rules as the grouped diff minus headers; any header left in the old
            // list matches nothing new and is removed.
            val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldFlatData.size
                override fun getNewListSize(): Int = newFlatData.size
                
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = oldFlatData.elementAtOrNull(oldItemPosition)
                    val newItem = newFlatData.elementAtOrNull(newItemPosition)
                    
                    return when {
                        oldItem is MessageListItem && newItem is MessageListItem -> 
                            oldItem.messageId == newItem.messageId
                        oldItem is String && newItem is String -> oldItem == newItem
                        else -> false
                    }
                }
                
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = oldFlatData.elementAtOrNull(oldItemPosition)
                    val newItem = newFlatData.elementAtOrNull(newItemPosition)
                    
                    return when {
                        oldItem is MessageListItem && newItem is MessageListItem ->
                            oldItem.title == newItem.title &&
                            oldItem.subTitle == newItem.subTitle &&
                            oldItem.createTimestamp == newItem.createTimestamp &&
                            oldItem.isRead == newItem.isRead &&
                            oldItem.proceeds == newItem.proceeds
                        oldItem is String && newItem is String -> oldItem == newItem
                        else -> false
                    }
                }
            })
            
            flatData = newFlatData
            result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        }
    }
    
    /**
     * 分组标题ViewHolder
     */
    inner class GroupHeaderViewHolder(
        private val binding: ItemMessageGroupHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * The first row gets 6dp top padding and every other header 20dp. Padding is set on each
         * bind because the holder may be recycled between positions.
         */
        fun bind(group: MessageGroup, position: Int) {
            // 第一个标题的顶部间距小一些
            if (position == 0) {
                binding.llTitleLayout.setPaddingTop(6.dp)
            } else {
                binding.llTitleLayout.setPaddingTop(20.dp)
            }
            
            // 设置分组标题
            binding.tvGroupTitle.text = group.title
        }
    }
    
    /**
     * 普通消息ViewHolder
     */
    inner class NormalViewHolder(
        private val binding: ItemMessageListNormalBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: MessageListItem) {
            // A null title shows as an empty string; the subtitle view is hidden when subTitle is
            // null or empty.
            binding.tvMessageTitle.text = item.title ?: ""
            binding.tvMessageSubTitle.text = item.subTitle ?: ""
            binding.tvMessageSubTitle.showIf(item.subTitle?.isNotEmpty() == true)
            
            // 使用format时间工具
            val timeText = item.createTimestamp?.let { 
                TimeGroupUtils.formatNormalTime(it.toLong())
            } ?: item.createTime ?: ""
            binding.tvMessageTime.text = timeText
            
            // The unread dot shows unless isRead is exactly true, so a null isRead counts as
            // unread.
            binding.vUnreadDot.showIf(item.isRead != true)
        }
    }
    
    /**
     * 分润收益消息ViewHolder
     */
    inner class ProceedsViewHolder(
        private val binding: ItemMessageListProceedsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: MessageListItem) {
            binding.tvMessageTitle.text = item.title ?: ""
            
            // 使用format时间工具
            val timeText = item.createTimestamp?.let { 
                // Proceeds rows format the timestamp with formatProceedsTime instead of
                // formatNormalTime; the fallback to createTime is the same.
                TimeGroupUtils.formatProceedsTime(it.toLong())
            } ?: item.createTime ?: ""
            binding.tvMessageTime.text = timeText
            
            // 根据提成类型显示不同的信息
            item.proceeds?.let { proceeds ->
                binding.tvProceedsAmount.show()
                // All three detail views are shown explicitly because a recycled holder may have
                // hidden them in the no-proceeds branch below.
                binding.tvOrderAmount.show()
                binding.tvProceedsSource.show()
                
                // The text depends on the type code: the first two codes show a commission amount,
                // with the first adding order amount and the second order count, and the third
                // shows points. Any other code blanks the texts but leaves the views visible.
                when (proceeds.type) {
                    "XSYJ" -> {
                        // A null amount falls back to 0.0, which the %.2f format prints as ¥0.00.
                        val amount = proceeds.amount?.toDouble()?.formatMoneyFenToYuanWithDecimalPlaces(2) ?: 0.0
                        binding.tvProceedsAmount.text = String.format("佣金金额: ¥%.2f", amount)
                        // orderAmount is inserted as stored, without formatting; null shows as 0.
                        binding.tvOrderAmount.text = "订单金额: ¥${proceeds.orderAmount ?: 0}"
                        binding.tvProceedsSource.text = "来源: ${proceeds.source ?: ""}"
                    }
                    "TGYJ" -> {
                        // Same amount handling as the previous branch, but the second line shows
                        // orderNumber instead of orderAmount.
                        val amount = proceeds.amount?.toDouble()?.formatMoneyFenToYuanWithDecimalPlaces(2) ?: 0.0
                        binding.tvProceedsAmount.text = String.format("佣金金额: ¥%.2f", amount)
                        binding.tvOrderAmount.text = "订单数: ${proceeds.orderNumber ?: 0}"
                        binding.tvProceedsSource.text = "来源: ${proceeds.source ?: ""}"
                    }
                    "TGJF" -> {
                        // Points are shown as stored with no money formatting; null shows as 0.
                        binding.tvProceedsAmount.text = "积分值: ${proceeds.points ?: 0}"
                        binding.tvOrderAmount.text = "订单金额: ¥${proceeds.orderAmount ?: 0}"
                        binding.tvProceedsSource.text = "来源: ${proceeds.source ?: ""}"
                    }
                    else -> {
                        // 默认显示
                        binding.tvProceedsAmount.text = ""
                        binding.tvOrderAmount.text = ""
                        binding.tvProceedsSource.text = ""
                    }
                }
            } ?: run {
                // 如果没有提成信息，隐藏所有提成相关视图
                binding.tvProceedsAmount.text = ""
                binding.tvProceedsAmount.hide()
                binding.tvOrderAmount.text = ""
                binding.tvOrderAmount.hide()
                binding.tvProceedsSource.text = ""
                binding.tvProceedsSource.hide()
            }
            
            // Same unread rule as the normal rows: anything other than isRead == true shows the
            // dot.
            binding.vUnreadDot.showIf(item.isRead != true)
        }
    }
    
    /**
     * 交互消息ViewHolder
     */
    inner class InterActiveViewHolder(
        private val binding: ItemMessageListInteractivityBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: MessageListItem) {
            // The avatar is loaded from item.icon as a circle, with default_icon as the fallback
            // drawable.
            binding.ivAvatar.setUrlCircle(item.icon, R.drawable.default_icon)
            binding.tvMessageTitle.text = item.title ?: ""
            binding.tvMessageSubTitle.text = item.subTitle ?: ""
            binding.tvMessageSubTitle.showIf(item.subTitle?.isNotEmpty() == true)
            
            // 使用format时间工具
            val timeText = item.createTimestamp?.let { 
                // Interactive rows use the same time fallback chain and formatter as normal rows.
                TimeGroupUtils.formatNormalTime(it.toLong())
            } ?: item.createTime ?: ""
            binding.tvMessageTime.text = timeText
            
            // Unread dot shown unless isRead is exactly true.
            binding.vUnreadDot.showIf(item.isRead != true)
        }
    }
    
    /**
     * 空状态ViewHolder
     */
    inner class EmptyViewHolder(
        binding: ItemMessageListEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
