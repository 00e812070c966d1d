/*
 * Lists merchant search results with the searched keyword shown in red inside each shop name,
 * along with the address, the distance and the two service rates. updateData stores the keyword
 * together with the new items before it redraws. Every holder reads that shared keyword at bind
 * time, so the keyword has to be passed with each new result list. Tapping a row hands its item to
 * onMerchantClick.
 */
package com.rallalor.business.cmpublish.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemMarkMerchantSearchBinding
import com.rallalor.business.cmpublish.model.MerchantItem

/**
 * 标记商户搜索适配器
 * 
 * 用于显示搜索结果列表
 */
class MarkSearchAdapter(
    private val onMerchantClick: (MerchantItem) -> Unit
) : RecyclerView.Adapter<MarkSearchAdapter.MerchantViewHolder>() {
    
    private val merchantList = mutableListOf<MerchantItem>()
    /**
     * The keyword shared by all holders; only updateData sets it.
     */
    private var currentK = ""
    override fun getItemCount(): Int = merchantList.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        val binding = ItemMarkMerchantSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MerchantViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        val item = merchantList[position]
        holder.bind(item)
    }

    fun updateData(newList: List<MerchantItem>, currentKeyword: String) {
        // Stored before notifyDataSetChanged so the redraw highlights the new term.
        currentK = currentKeyword
        merchantList.clear()
        merchantList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * 商户列表项ViewHolder
     */
    inner class MerchantViewHolder(
        private val binding: ItemMarkMerchantSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        private fun updateExpectedEarnings(item: MerchantItem) {
            // The rate views sit in an included layout and are looked up by id on every bind.
            val tvCommissionValue = binding.includeExpectedEarnings.root.findViewById<TextView>(R.id.tv_commission_value)
            val tvPointsValue = binding.includeExpectedEarnings.root.findViewById<TextView>(R.id.tv_points_value)

            tvCommissionValue.text = item.promotionServiceRate.toString()
            tvPointsValue.text = item.pointsServiceRate.toString()
        }
        
        @SuppressLint("SetTextI18n")
        fun bind(item: MerchantItem) {
            // 商户名称
            val shopName = item.shopName
            val keyword = currentK
            val spannable = SpannableString(shopName)
            // Colors only the first case-sensitive match; for example, shop name Blue Cafe with
            // keyword Cafe gives start 5 and end 9. A null name gives a null start and no match
            // gives -1, so neither case sets a span.
            val start = shopName?.indexOf(keyword)
            val end = start?.plus(keyword.length)
            
            if (start != null && end != null && start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.RED),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            
            binding.tvMerchantName.text = spannable
            
            // 商户地址
            binding.tvMerchantAddress.text = item.shopAddress
            
            // 距离
            binding.tvDistance.text = item.getDistanceText()

            updateExpectedEarnings(item)
            
            // 点击事件
            binding.root.setOnClickListener {
                // Runs with the item captured at this bind, so a recycled row reports what it now
                // shows.
                onMerchantClick(item)
            }
        }
    }
}
