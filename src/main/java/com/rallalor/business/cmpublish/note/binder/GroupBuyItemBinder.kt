/*
 * Binds group-buy product entries to a product card showing the image, name, activity price,
 * struck-through original price, shop address and the two service rates. A tap on the card passes
 * the bound GroupItem to the constructor callback. When the wrapped item is null, bind changes
 * nothing.
 */
package com.rallalor.business.cmpublish.note.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import com.rallalor.base.extension.dp2px
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.glide.setUrlRound
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemGroupBinding
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.note.entity.ProductsItem

import me.drakeet.multitype.ItemViewBinder

class GroupBuyItemBinder(
	private val onGroupBuyItemClick: (GroupItem) -> Unit
) : ItemViewBinder<ProductsItem.GroupBuyItem, GroupBuyItemBinder.GroupBuyViewHolder>() {

	override fun onBindViewHolder(holder: GroupBuyViewHolder, item: ProductsItem.GroupBuyItem) {
		holder.bind(item.groupItem)
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GroupBuyViewHolder {
		val binding = ItemGroupBinding.inflate(inflater, parent, false)
		return GroupBuyViewHolder(binding)
	}

	inner class GroupBuyViewHolder(private val binding: ItemGroupBinding) : RecyclerView.ViewHolder(binding.root) {

		@SuppressLint("DefaultLocale", "SetTextI18n")
		fun bind(groupItem: GroupItem?) {
			// A null groupItem skips every assignment, including the click listener.
			groupItem?.let {
				// 加载商品图片
				binding.ivProduct.setUrlRound(it.picFileUrl, dp2px(6f))

				// 设置标题
				binding.tvProductName.text = it.name

				// 设置价格
				binding.tvProductPrice.text = "¥${it.activityPrice}"

				// 设置原价
				if (it.price > 0.0 && it.price != it.activityPrice) {
					// The original price is shown only when it is positive and differs from the
					// activity price, e.g. price 99.0 against 59.0 shows "¥99.0" struck through.
					binding.tvDeletePrice.isVisible = true
					binding.tvDeletePrice.text = "¥${it.price}"
					// OR-ing keeps the view's existing paint flags and only adds strike-through.
					binding.tvDeletePrice.paintFlags = binding.tvDeletePrice.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
				} else {
					// A price of 0.0, or one equal to the activity price, hides the old price.
					binding.tvDeletePrice.isVisible = false
				}

				// 设置商家地址
				binding.tvShopAddress.text = it.address

				// 更新预期收益
				updateExpectedEarnings(it)

				// 隐藏删除按钮
				binding.ivRemoveProduct.isVisible = false
				// The listener's own parameter is ignored with _ so that it still refers to the
				// bound GroupItem.
				binding.root.setOnClickListener { _ ->
					onGroupBuyItemClick.invoke(it)
				}
			}
		}

		/**
		 * 更新预期收益显示
		 */
		@SuppressLint("SetTextI18n")
		private fun updateExpectedEarnings(groupItem: GroupItem) {
			// 查找收益显示的TextView
			val commissionValue = binding.includeExpectedEarnings.root.findViewById<TextView>(R.id.tv_commission_value)
			// Both TextViews are looked up by id inside the included earnings layout on every
			// bind.
			val pointsValue = binding.includeExpectedEarnings.root.findViewById<TextView>(R.id.tv_points_value)

			// The rates are shown through toString, with no rounding or unit.
			commissionValue.text = groupItem.promotionServiceRate.toString()
			pointsValue.text = groupItem.pointsServiceRate.toString()

		}
	}
}
