/*
 * Lists merchant address search results, showing each name with the searched keyword in red and
 * the address below it, and always hides the distance view. updateData saves the keyword along
 * with a copy of the items, and each bind reads that keyword from the adapter to color the first
 * match in the name. A tap passes the row's item to onMerchantClick.
 */
package com.rallalor.business.cmpublish.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.cmpublish.databinding.ItemMerchantSearchBinding
import com.rallalor.business.cmpublish.model.MerchantAddressItem

class MerchantAddressAdapter(
    private val onMerchantClick: (MerchantAddressItem) -> Unit
) : RecyclerView.Adapter<MerchantAddressAdapter.MerchantViewHolder>() {

    private val merchantList = mutableListOf<MerchantAddressItem>()
    /**
     * Shared by every holder; changed only through updateData.
     */
    private var currentK = ""
    
    override fun getItemCount(): Int = merchantList.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        val binding = ItemMerchantSearchBinding.inflate(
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

    fun updateData(newList: List<MerchantAddressItem>, currentKeyword: String) {
        // Set before the redraw so every rebound row uses the new keyword.
        currentK = currentKeyword
        merchantList.clear()
        merchantList.addAll(newList)
        notifyDataSetChanged()
    }

    inner class MerchantViewHolder(
        private val binding: ItemMerchantSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MerchantAddressItem) {
            val shopName = item.name
            val keyword = currentK
            val spannable = SpannableString(shopName)
            // indexOf finds the first case-sensitive match, or -1 when there is none; for example,
            // name North Gate with keyword Gate gives a span from 6 to 10.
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
            binding.tvMerchantAddress.text = item.address
            // Distance is hidden on every row, whatever the item holds.
            binding.tvDistance.visibility = View.GONE

            // 点击事件
            binding.root.setOnClickListener {
                onMerchantClick(item)
            }
        }
    }
}
