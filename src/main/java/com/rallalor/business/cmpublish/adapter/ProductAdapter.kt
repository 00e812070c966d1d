/*
 * Lists products with a rounded image, name, price, score and address for each row. updateData
 * replaces the contents and refreshes everything. The remove icon reports the row's position to
 * the caller, while a tap on the whole row passes the ProductItem itself.
 */
package com.rallalor.business.cmpublish.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.glide.setUrlRound
import com.rallalor.business.cmpublish.databinding.ItemProductBinding
import com.rallalor.business.cmpublish.model.ProductItem

/**
 * 商品列表适配器
 */
class ProductAdapter(
    private val onDeleteClick: (position: Int) -> Unit,
    private val onBindingClick: (product: ProductItem) -> Unit
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    /**
     * This list is owned here and filled only by updateData, which copies the caller's elements
     * in.
     */
    private val productList = mutableListOf<ProductItem>()

    fun updateData(newList: List<ProductItem>) {
        productList.clear()
        productList.addAll(newList)
        // A full refresh keeps the positions captured by the remove listeners in step with the
        // list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding =
            ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(productList[position], position)
    }

    override fun getItemCount() = productList.size

    inner class ProductViewHolder(private val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("DefaultLocale", "SetTextI18n")
        fun bind(
            product: ProductItem,
            position: Int
        ) {
            // 圆角半径 6dp
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                Resources.getSystem().displayMetrics
            ).toInt()
            // The radius comes from the system display metrics and toInt truncates it, so 6dp at
            // density 2.75 gives 16.5 and then 16 px.
            binding.ivProduct.setUrlRound(product.picFileUrl, radius)
            binding.tvProductName.text = product.name
            // The price text is shown as it comes, after a literal ¥, with no number formatting.
            binding.tvProductPrice.text = "¥${product.sellingPrice}"
            // The rate goes through toInt before a literal percent sign, so no fractional digits
            // are shown.
            binding.tvProductScore.text = "积分${product.rate.toInt()}%"
            binding.tvShopAddress.text = product.address
            binding.ivRemoveProduct.setOnClickListener {
                onDeleteClick(position)
            }
            binding.root.setOnClickListener {
                // Unlike delete, this callback receives the product object rather than a position,
                // so it does not depend on when the row was last bound.
                onBindingClick(product)
            }
        }
    }
}
