/*
 * Feeds a RecyclerView of group-buy products and shows a single placeholder row when there are
 * none. updateData replaces the adapter's own copy of the items and redraws every row. Row count
 * and view type depend only on whether that list is empty. Product rows fill in the image, name,
 * service tags, split price, struck-through original price, sales and rates, and pass the tapped
 * item to onProductClick. The placeholder row opens login on tap while no user is logged in.
 */
package com.rallalor.business.cmpublish.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.dp2px
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrlRound
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemGroupBuyProductBinding
import com.rallalor.business.cmpublish.databinding.ItemNoteEmptyBinding
import com.rallalor.business.cmpublish.model.GroupItem
import java.util.Locale
import com.therouter.TheRouter

/**
 * 拼团商品列表适配器
 * 
 * 显示支持拼团的商品
 */
class GroupBuyProductAdapter(
    private val onProductClick: (GroupItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    private val productList = mutableListOf<GroupItem>()

    companion object {
        private const val TYPE_EMPTY = 1
        private const val TYPE_DATA = 0
    }
    
    override fun getItemCount(): Int {
        // Zero items still report one row, for the placeholder; three items report 3.
        return if (productList.isEmpty()) 1 else productList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position is ignored, so an empty list gives TYPE_EMPTY at position 0 and a filled list
        // gives TYPE_DATA at every position.
        return if (productList.isEmpty()) TYPE_EMPTY else TYPE_DATA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                // Product holders are made only for TYPE_DATA rows, which exist only while the
                // list is non-empty, so position falls within the list.
                val item = productList[position]
                holder.bind(item)
            }
            is EmptyViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EMPTY -> {
                val binding = ItemNoteEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }
            else -> {
                val binding = ItemGroupBuyProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductViewHolder(binding)
            }
        }
    }

    /**
     * 商品列表项ViewHolder
     */
    inner class ProductViewHolder(
        private val binding: ItemGroupBuyProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        @SuppressLint("SetTextI18n", "DefaultLocale")
        fun bind(item: GroupItem) {
            binding.ivProductImage.setUrlRound(item.picFileUrl, 12f.dp2px()) // 商品图片
            binding.tvProductName.text = item.name // 商品名称

            // A recycled row still holds the tags of its previous item, so they are cleared before
            // one tag view is added per service.
            binding.llTag.removeAllViews()
            item.serviceList.forEach { service ->
                val tagView = createServiceTagView(service.serviceName)
                binding.llTag.addView(tagView)
            }
            
            // 活动价
            setFormattedPrice(binding.tvPrice, binding.decimalPart, item.activityPrice)
            
            // 原价（划线）
            binding.tvDeletePrice.text = "¥${item.price}"
            // OR adds the strike-through bit and keeps the other paint flags, and repeating it on
            // rebind leaves the flags unchanged.
            binding.tvDeletePrice.paintFlags = binding.tvDeletePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            
            // 已售数量
            binding.tvSoldCount.text = item.sales.toString()

            binding.tvCommission.text = "${item.promotionServiceRate}%"
            binding.tvPoints.text = "${item.pointsServiceRate}%"

            // 选中状态
            if (item.isSelected) {
                // Both branches set the checkbox, so a recycled row never keeps another item's
                // checked state; it is enabled either way.
                binding.cbSelect.isChecked = true
                binding.cbSelect.isEnabled = true
            } else {
                binding.cbSelect.isChecked = false
                binding.cbSelect.isEnabled = true
            }
            
            // Reset on each bind so a tap reports the item this recycled row now shows.
            binding.root.setOnClickListener {
                onProductClick(item)
            }
        }

        /**
         * Builds a tag chip in code with 10sp text, 6dp by 2dp padding and a 4dp right margin that
         * spaces the chips apart in llTag.
         */
        private fun createServiceTagView(serviceName: String): TextView {
            return TextView(binding.root.context).apply {
                text = serviceName
                textSize = 10f
                setTextColor(context.getColor(R.color.cyan_5))
                setBackgroundResource(R.drawable.shape_ff77a9f9_r4_bg)

                val px = 6f.dp2px().toInt()
                val py = 2f.dp2px().toInt()
                setPadding(px, py, px, py)

                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 4f.dp2px().toInt(), 0)
                }
            }
        }
    }
    
    /**
     * Splits a price into integer and decimal text; for example 12.5 formats to 12.50, which gives
     * 12 and .50. If the formatted text has no '.', the whole string goes to integerPart and
     * decimalPart is cleared.
     */
    fun setFormattedPrice(integerPart: TextView, decimalPart: TextView, price: Double) {
        val parts = String.format(Locale.getDefault(), "%.2f", price).split('.')
        integerPart.text = parts[0]
        decimalPart.text = if (parts.size > 1) ".${parts[1]}" else ""
    }

    inner class EmptyViewHolder(
        private val binding: ItemNoteEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.tvText.text = getEmptyDesc()
            val root = binding.root
            // 防重复点击（800ms），未登录时跳转登录页
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A tap counts only if more than 800 ms have passed since the last accepted one,
                // but a Checkable root lets every tap through.
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    // Acts only for logged-out users, through the ActivityServicesImpl service
                    // from TheRouter, and does nothing if that lookup returns null.
                    if (!UserManager.isLogin()) {
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(root.context)
                    }
                }
            }
        }

        private fun getEmptyDesc(): SpannableString {
            val target = "换个试试"
            return SpannableString("亲，未搜索到商品，$target")
        }
    }

    /**
     * 更新数据
     */
    fun updateData(newList: List<GroupItem>) {
        // Copies the items into the owned list, then redraws everything, which also swaps between
        // the placeholder and product rows.
        productList.clear()
        productList.addAll(newList)
        notifyDataSetChanged()
    }
}
