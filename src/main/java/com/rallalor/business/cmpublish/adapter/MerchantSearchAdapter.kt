/*
 * Shows merchant search results and colors the searched keyword inside each shop name. updateData
 * must be given the keyword together with the list, because every bind reads currentK to place the
 * highlight. Rows report taps through onMerchantClick with their MerchantItem.
 */
package com.rallalor.business.cmpublish.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.business.cmpublish.databinding.ItemMerchantSearchBinding
import com.rallalor.business.cmpublish.model.MerchantItem

class MerchantSearchAdapter(private val onMerchantClick: (MerchantItem) -> Unit) : RecyclerView.Adapter<MerchantSearchAdapter.MerchantViewHolder>() {

    private val merchantList = mutableListOf<MerchantItem>()
    private var currentK: String = ""

    /**
     * Copies the new results into the adapter's own list and redraws all rows, so later changes to
     * the caller's list do not show up.
     */
    fun updateData(newList: List<MerchantItem>, currentKeyword: String) {
        currentK = currentKeyword
        merchantList.clear()
        merchantList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        val binding = ItemMerchantSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MerchantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        val merchant = merchantList[position]
        holder.bind(merchant)
    }

    override fun getItemCount(): Int = merchantList.size

    inner class MerchantViewHolder(private val binding: ItemMerchantSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MerchantItem) {
            val fullName = item.shopName
            val keyword = currentK
            val spannable = SpannableString(fullName)

            // indexOf is case-sensitive and finds only the first match; for shop name "Sunny Cafe"
            // and keyword "Cafe" the span covers indexes 6 to 10, with an exclusive end.
            val startIndex = fullName?.indexOf(keyword)
            val endIndex = startIndex?.plus(keyword.length)

            // A null name, or a keyword that is not found (index -1), skips the span and leaves
            // the plain name.
            if (startIndex != null && endIndex != null && startIndex >= 0) {
                val color = Color.RED
                val colorSpan = ForegroundColorSpan(color)
                spannable.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.tvMerchantName.text = spannable
            binding.tvMerchantAddress.text = item.shopAddress
            binding.tvDistance.text = item.getDistanceText()

            binding.root.setOnClickListener {
                onMerchantClick(item)
            }
        }
    }
}
