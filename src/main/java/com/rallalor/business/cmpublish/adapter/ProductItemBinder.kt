/*
 * Binds a ProductItem into a product row for the multitype list, showing image, name, price,
 * address and the two service rates. Each row also has a remove button and responds to a tap on
 * the row itself. Deletion reports the row's adapter position, while a row tap reports the item
 * itself. The owner therefore gets an index for deletion and the item for the other action.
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
import com.rallalor.business.cmpublish.databinding.ItemProductItemBinding
import com.rallalor.business.cmpublish.model.ProductItem

import me.drakeet.multitype.ItemViewBinder

class ProductItemBinder(
    private val onDeleteClick: (position: Int) -> Unit,
    private val onBindingClick: (item: ProductItem) -> Unit
) : ItemViewBinder<ProductItem, ProductItemBinder.ProductViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductViewHolder {
        val binding = ItemProductItemBinding.inflate(inflater, parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        item: ProductItem
    ) {
        holder.bind(item)
    }

    inner class ProductViewHolder(private val binding: ItemProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("DefaultLocale", "SetTextI18n")
        fun bind(product: ProductItem) {
            // 绑定数据到商品条目的视图
            product.let {
                binding.icon.setUrlRound(it.picFileUrl , dp2px(6f))
                binding.tvName.text = it.name
                // The price text is "¥" joined to the string form of sellingPrice, so a price of
                // 12.5 shows as ¥12.5.
                binding.tvMoney.text = "¥" + it.sellingPrice
                binding.address.text = product.address

                binding.ivArrow.visibility = View.GONE

                // The rate TextViews belong to an included layout and are looked up by id under
                // its root on each bind.
                val commissionRate = binding.includeExpectedEarnings
                    .root
                    .findViewById<TextView>(R.id.tv_commission_value)

                val pointsRate = binding.includeExpectedEarnings
                    .root
                    .findViewById<TextView>(R.id.tv_points_value)

                commissionRate.text = product.promotionServiceRate.toString()
                pointsRate.text = product.pointsServiceRate.toString()
                // 删除按钮的点击事件
                binding.ivRemoveProduct.visibility = View.VISIBLE
                binding.ivRemoveProduct.setOnClickListener {
                    // adapterPosition is read when the tap happens, so it reflects drags and
                    // removals made since the bind. While the row is mid-update it is
                    // RecyclerView.NO_POSITION (-1).
                    onDeleteClick(adapterPosition)
                }

                binding.root.setOnClickListener {
                    onBindingClick(product)
                }
            }
        }
    }
}
