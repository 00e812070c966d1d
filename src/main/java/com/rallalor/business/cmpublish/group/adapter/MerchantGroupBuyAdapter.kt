/*
 * Shows a merchant's group-buy items in a RecyclerView, or a single placeholder row when the list
 * is empty. updateData replaces the whole list and redraws every row. Item count and view type
 * both follow from whether the list is empty, so onCreateViewHolder creates either item holders or
 * one empty holder. Item rows report taps on the row and on the promote button through the two
 * constructor callbacks. The placeholder row instead sends logged-out users to the login screen.
 */
package com.rallalor.business.cmpublish.group.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Checkable
import com.rallalor.base.extension.dp2px
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrlRound
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.utils.FormatUtils
import com.rallalor.business.cmpublish.databinding.ItemMerchantProductBinding
import com.rallalor.business.cmpublish.databinding.ItemNoteTopEmptyBinding
import com.rallalor.business.cmpublish.model.GroupItem
import com.therouter.TheRouter

/**
 * 加盟商详情页面－团购适配器
 */
class MerchantGroupBuyAdapter(
    private val onGroupBuyClick: (GroupItem) -> Unit,
    private val onPromoteClick: (GroupItem) -> Unit,
    private val hidePublishButton: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_GROUP_BUY = 0
        private const val VIEW_TYPE_EMPTY = 1
    }

    /**
     * Filled by copying in updateData, so adding to or removing from the caller's list has no
     * effect until the next updateData.
     */
    private val groupBuyList = mutableListOf<GroupItem>()

    override fun getItemCount(): Int {
        // An empty list still yields one row for the placeholder, so 0 items gives 1 row and 5
        // items give 5 rows.
        return if (groupBuyList.isEmpty()) 1 else groupBuyList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, not on the position, so all rows
        // share one type.
        return if (groupBuyList.isEmpty()) VIEW_TYPE_EMPTY else VIEW_TYPE_GROUP_BUY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_GROUP_BUY -> {
                val binding = ItemMerchantProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupBuyViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding = ItemNoteTopEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupBuyViewHolder -> {
                // Binds only positions that fall inside the current list.
                if (position < groupBuyList.size) {
                    val item = groupBuyList[position]
                    holder.bind(item)
                }
            }
            is EmptyViewHolder -> {
                holder.bind()
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemNoteTopEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun getEmptyDesc(): SpannableString {
            return SpannableString("暂无团购商品")
        }

        fun bind() {
            binding.tvText.text = getEmptyDesc()
            val root = binding.root
            // 防重复点击（800ms），未登录时跳转登录页
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A tap is handled when more than 800 ms have passed since the last handled tap on
                // this view, kept in lastClickTime, or when the root is Checkable.
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    // Logged-in users get no action. Otherwise the login screen opens through a
                    // service looked up from TheRouter, and nothing happens if that lookup returns
                    // null.
                    if (UserManager.isLogin()) {
                        // 已登录：暂无后续操作
                        root as RelativeLayout
                    } else {
                        (TheRouter.get(ActivityServicesImpl::class.java) as ActivityServicesImpl?)
                            ?.startLoginActivity(root.context)
                    }
                }
            }
        }
    }

    inner class GroupBuyViewHolder(
        private val binding: ItemMerchantProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("DefaultLocale", "SetTextI18n")
        fun bind(groupItem: GroupItem) {
            // 加载商品图片，设置圆角
            binding.ivProduct.setUrlRound(
                groupItem.picFileUrl,
                dp2px(6f)
            )
            
            // 商品名称
            binding.tvProductName.text = groupItem.name
            
            // 价格
            binding.tvPrice.text = FormatUtils.formatPriceWithDifferentSizes(groupItem.activityPrice.toString())

            // The sales row is shown for every item.
            binding.llSale.visibility = View.VISIBLE
            // 销量
            binding.tvSalesVolume.text = groupItem.sales
            // 推广值
            binding.tvPromotionPoints.text = groupItem.expectedEarnedCommission

            binding.tvStoreName.text = groupItem.shopName
            // 点击事件
            binding.root.setOnClickListener { onGroupBuyClick(groupItem) }
            
            // 推广按钮事件
            if (hidePublishButton) {// 隐藏推广按钮
                binding.btnPromote.visibility = View.GONE
            } else {
                binding.btnPromote.visibility = View.VISIBLE
                binding.btnPromote.setOnClickListener { onPromoteClick(groupItem) }
            }
        }
    }


    /**
     * Clears the list, copies in the new items, then redraws every row. Passing an empty list
     * switches the adapter back to the single placeholder row.
     */
    fun updateData(newList: List<GroupItem>) {
        groupBuyList.clear()
        groupBuyList.addAll(newList)
        notifyDataSetChanged()
    }
}
