/*
 * Lists products for selection in a RecyclerView, falling back to a single placeholder row when
 * there is nothing to show. getItemCount and getItemViewType both key off whether productList is
 * empty, so an empty list yields one TYPE_EMPTY row built by EmptyViewHolder. Otherwise each
 * position maps to a ProductViewHolder, which shows the product, reflects its selected or disabled
 * state on the checkbox and reports taps through onProductClick. updateData swaps the list and
 * refreshes everything, which also switches between the empty and data layouts.
 */
package com.rallalor.business.cmpublish.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.dp2px
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrlRound
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.cmpublish.databinding.ItemNoteEmptyBinding
import com.rallalor.business.cmpublish.databinding.ItemProductSelectionBinding
import com.rallalor.business.cmpublish.model.ProductItem
import java.util.Locale
import com.therouter.TheRouter

class ProductSelectionAdapter(
    private val onProductClick: (ProductItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids; TYPE_EMPTY is returned only while productList is empty.
     */
    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_EMPTY = 1
    }

    private val productList = mutableListOf<ProductItem>()

    override fun getItemCount(): Int {
        // Reports one row when empty so the placeholder appears. This must stay in step with
        // getItemViewType, or position 0 would be bound as a product on an empty list.
        return if (productList.isEmpty()) 1 else productList.size
    }

    fun setFormattedPrice(integerPart: TextView, decimalPart: TextView, price: Double) {
        // Rounds to two decimals, then splits at the dot so the whole and fractional parts can be
        // styled in separate views; for example 12.5 gives "12" and ".50".
        val formattedPrice = String.format(Locale.getDefault(), "%.2f", price)
        val parts = formattedPrice.split('.')
        integerPart.text = parts[0]
        decimalPart.text = if (parts.size > 1) ".${parts[1]}" else ""
    }

    override fun getItemViewType(position: Int): Int {
        return if (productList.isEmpty()) TYPE_EMPTY else TYPE_DATA
    }

    fun updateData(newList: List<ProductItem>) {
        productList.clear()
        productList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type follows getItemViewType, so productList is indexed only when it is
        // non-empty.
        when (holder) {
            is ProductViewHolder -> holder.bind(productList[position])
            is EmptyViewHolder -> holder.bind()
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
                val binding = ItemProductSelectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductViewHolder(binding)
            }
        }
    }

    inner class ProductViewHolder(private val binding: ItemProductSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n", "DefaultLocale")
        fun bind(item: ProductItem) {
            // 加载商品图片
            binding.ivProductImage.setUrlRound(item.picFileUrl, dp2px(12f))

            // 设置商品名称
            binding.tvProductName.text = item.name

            setFormattedPrice(binding.tvPrice, binding.decimalPart, item.sellingPrice)

            // 设置销量
            binding.tvSoldCount.text = item.sales.toString()

            // 设置佣金比例
            binding.tvCommission.text = "${item.promotionServiceRate}%"

            // 设置积分值
            binding.tvPoints.text = "${item.pointsServiceRate}%"

            // Selected takes priority over disabled: an item with both flags set shows as checked
            // and enabled, with no reason text. Each branch sets the checkbox and the reason
            // visibility, because recycled holders keep the previous row's state.
            when {
                item.isSelected -> {
                    binding.cbSelect.isChecked = true
                    binding.cbSelect.isEnabled = true
                    binding.tvDisabledReason.visibility = View.GONE
                }
                item.isDisabled -> {
                    binding.cbSelect.isChecked = false
                    binding.cbSelect.isEnabled = false
                    binding.tvDisabledReason.text = item.disabledReason
                    binding.tvDisabledReason.visibility = View.VISIBLE
                }
                else -> {
                    binding.cbSelect.isChecked = false
                    binding.cbSelect.isEnabled = true
                    binding.tvDisabledReason.visibility = View.GONE
                }
            }

            // 点击事件
            binding.root.setOnClickListener {
                onProductClick(item)
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemNoteEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.tvText.text = getEmptyDesc()
            val root = binding.root
            // 防重复点击（800ms），未登录时跳转登录页
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps within 800 ms of the last accepted one are ignored unless the root is
                // Checkable. An accepted tap records its time on the view before acting.
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        root as RelativeLayout
                    } else {
                        // Login is opened through a TheRouter service lookup, and the ?. call
                        // means nothing happens if that lookup returns null.
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(root.context)
                    }
                }
            }
        }

        private fun getEmptyDesc(): SpannableString {
            return SpannableString("亲，未搜索到商品，换个试试")
        }
    }
}
