/*
 * Shows merchant search results in a RecyclerView, one row per MerchantItem, each with a name,
 * logo, rating and two service rates. updateData replaces the whole backing list and triggers a
 * full rebind. onBindViewHolder then hands the item at each position to MerchantViewHolder.bind,
 * which fills the row and wires a tap to the onMerchantClick callback.
 */
package com.rallalor.business.cmpublish.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.dp2px
import com.rallalor.base.glide.setUrlRound
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemProductPlaceSearchBinding
import com.rallalor.business.cmpublish.model.MerchantItem

class ProductPlaceSearchAdapter(
    private val onMerchantClick: (MerchantItem) -> Unit,
) : RecyclerView.Adapter<ProductPlaceSearchAdapter.MerchantViewHolder>() {

    /**
     * Backing list for every row. updateData replaces it wholesale, so getItemCount always matches
     * its size.
     */
    private val merchantList = mutableListOf<MerchantItem>()
    private var currentK = ""

    override fun getItemCount(): Int {
        return merchantList.size
    }

    fun updateData(newList: List<MerchantItem>, currentKeyword: String) {
        currentK = currentKeyword
        merchantList.clear()
        merchantList.addAll(newList)
        // A full refresh is sent because the list is swapped entirely with no diff, so every
        // visible row rebinds.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        holder.bind(merchantList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        val binding = ItemProductPlaceSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MerchantViewHolder(binding)
    }

    inner class MerchantViewHolder(private val binding: ItemProductPlaceSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: MerchantItem) {
            // 设置商家名称
            binding.shopName.text = item.shopName

            // 设置评分（NaN 或无穷大时按 0 处理）
            val score = item.score ?: 0f
            // Example: a null score becomes 0f and tvRate shows "0.0", while a score of 4.5f shows
            // "4.5" and fills four and a half stars' worth of the bar.
            val rating = if (score.isNaN() || score.isInfinite()) 0f else score
            binding.ratingBar.rating = rating
            binding.tvRate.text = rating.toString()

            // 设置预估收益（使用include的布局）
            updateExpectedEarnings(item)

            // 加载商家图片
            binding.shopImage.setUrlRound(item.logoPicUrl, dp2px(12f))

            // 点击事件
            binding.root.setOnClickListener {
                onMerchantClick(item)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun updateExpectedEarnings(item: MerchantItem) {
            // The commission and points views sit in an included layout, so they are looked up by
            // id under that layout's root on every bind.
            val tvCommissionValue = binding.includeExpectedEarnings.root.findViewById<TextView>(R.id.tv_commission_value)
            val tvPointsValue = binding.includeExpectedEarnings.root.findViewById<TextView>(R.id.tv_points_value)

            tvCommissionValue.text = item.promotionServiceRate.toString()
            tvPointsValue.text = item.pointsServiceRate.toString()
        }
    }
}
