/*
 * Binds a group-buy product row for a MultiType list: picture, name, current price, an optional
 * struck-through original price, shop address and two rate figures in an included earnings layout.
 * The remove icon reports the holder's adapter position when tapped, and a tap elsewhere on the
 * row passes the bound GroupItem to onBindingClick.
 */
package com.rallalor.business.cmpublish.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rallalor.base.extension.dp2px
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.glide.setUrlRound
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemGroupBinding
import com.rallalor.business.cmpublish.model.GroupItem
import me.drakeet.multitype.ItemViewBinder

/**
 * 团购
 */
class GroupBuyItemBinder(
    private val onDeleteClick: (position: Int) -> Unit,
    private val onBindingClick: (item: GroupItem) -> Unit
) : ItemViewBinder<GroupItem, GroupBuyItemBinder.GroupBuyViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GroupBuyViewHolder {
        val binding = ItemGroupBinding.inflate(inflater, parent, false)
        return GroupBuyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupBuyViewHolder, item: GroupItem) {
        holder.bind(item, holder.adapterPosition)
    }

    inner class GroupBuyViewHolder(private val binding: ItemGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        private fun updateExpectedEarnings(item: GroupItem) {
            // Both values are looked up by id inside the included layout on each bind and written
            // as plain strings with no formatting.
            val tvCommissionValue =
                binding.includeExpectedEarnings.root.findViewById<TextView>(R.id.tv_commission_value)
            val tvPointsValue = binding.includeExpectedEarnings.root.findViewById<TextView>(
                R.id.tv_points_value
            )
            tvCommissionValue.text = "${item.promotionServiceRate}"
            tvPointsValue.text = "${item.pointsServiceRate}"
        }

        @SuppressLint("SetTextI18n", "DefaultLocale")
        fun bind(product: GroupItem, position: Int) {
            // 加载商品图片
            binding.ivProduct.setUrlRound(product.picFileUrl, dp2px(6f))

            // 商品名称
            binding.tvProductName.text = product.name

            // 商品现价
            binding.tvProductPrice.text = "¥${product.activityPrice}"

            // The arrow is hidden for every row this binder draws.
            binding.ivArrow.visibility = View.GONE

            // For example price 99 with activityPrice 79 shows a struck-through ¥99, while a price
            // of 0 or one equal to the activity price hides it.
            val isShowFormerPrice =
                product.price > 0 && product.price != product.activityPrice
            if (isShowFormerPrice) {
                binding.tvDeletePrice.visibility = View.VISIBLE
                binding.tvDeletePrice.text =
                    "¥${product.price}"
                // The strike flag is OR-ed in and never cleared, so a reused view keeps it; rows
                // without a former price hide the view instead.
                binding.tvDeletePrice.paintFlags =
                    binding.tvDeletePrice.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.tvDeletePrice.visibility = View.GONE
            }

            binding.tvShopAddress.text = product.address

            // 更新预期收益
            updateExpectedEarnings(product)

            binding.ivRemoveProduct.setOnClickListener {
                // adapterPosition is read at tap time, so it follows any moves made since the row
                // was bound.
                onDeleteClick.invoke(adapterPosition)
            }

            binding.root.setOnClickListener {
                onBindingClick.invoke(product)
            }
        }
    }
}
