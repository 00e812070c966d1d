/*
 * Binds a merchant row in a multitype RecyclerView list. onCreateViewHolder inflates the row and
 * wraps it in a ViewHolder, and onBindViewHolder hands each ProductsItem.ShopDetailItem to
 * ViewHolder.bind. bind fills a placeholder avatar, the location and shop name, the score and the
 * two service rates in the included expected-earnings layout. It then installs a debounced click
 * listener on the row root that routes to a merchant detail screen. The only state shared across
 * clicks is the root view's lastClickTime, which each accepted click overwrites.
 */
package com.rallalor.business.cmpublish.note.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemLocationItemBinding
import com.rallalor.business.cmpublish.note.entity.ProductsItem
import com.rallalor.business.cmpublish.note.entity.ShopDetail
import me.drakeet.multitype.ItemViewBinder

class MerchantItemBinder(private val onItemClick: (item: ProductsItem.ShopDetailItem) -> Unit) :
    ItemViewBinder<ProductsItem.ShopDetailItem, MerchantItemBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemLocationItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: ProductsItem.ShopDetailItem
    ) {
        holder.bind(item)
    }

    /**
     * Holds one inflated row binding; RecyclerView may call bind again on the same holder when it
     * recycles it, so bind reassigns every view it touches on each call.
     */
    class ViewHolder(
        private val binding: ItemLocationItemBinding,
        private val onItemClick: (item: ProductsItem.ShopDetailItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        private fun updateExpectedEarnings(shopDetail: ShopDetail?) {
            // Both rate TextViews are looked up by id inside the included expected-earnings layout
            // on every call rather than through typed binding fields.
            val tvCommissionValue = binding.includeExpectedEarnings.root.findViewById<TextView>(
                R.id.tv_commission_value
            )
            val tvPointsValue = binding.includeExpectedEarnings.root.findViewById<TextView>(
                R.id.tv_points_value
            )
            tvCommissionValue.text = shopDetail?.promotionServiceRate.toString()
            tvPointsValue.text = shopDetail?.pointsServiceRate.toString()
        }

        @SuppressLint("SetTextI18n")
        fun bind(businesses: ProductsItem.ShopDetailItem) {
            val shopDetail = businesses.shopDetail
            binding.icon.setImageResource(R.drawable.ic_merchant_avatar_placeholder)
            // Area wins over city: with area null, city "C" and shopName "S" the text is "C | S",
            // and with area "A" it is "A | S" whatever the city.
            binding.tvMerchantAddress.text = "${shopDetail?.area ?: shopDetail?.city} | ${shopDetail?.shopName}"
            updateExpectedEarnings(businesses.shopDetail)
            // The score gets the 分 suffix, so a score of 4.8 shows "4.8分".
            binding.score.text = "${shopDetail?.score}分"
            val root: View = binding.root
            root.setOnClickListener {
                // 防重复点击：800ms 内的再次点击忽略（Checkable 视图除外）
                val currentTimeMillis = System.currentTimeMillis()
                // Worked timing: with the last accepted click at t=1000 ms, a tap at t=1500 (gap
                // 500) is dropped, and a tap at t=1900 (gap 900) passes and becomes the new
                // reference; a Checkable root passes every time.
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    // The stamp is written before navigating, so a second tap that comes while the
                    // detail screen opens is measured against this click.
                    root.lastClickTime = currentTimeMillis
                    // Navigation happens only when both the shop detail and its shopId are
                    // present; otherwise the tap does nothing, although its timestamp was already
                    // recorded.
                    if (shopDetail != null) {
                        val shopId = shopDetail.shopId
                        if (shopId != null) {
                            // The route gets the shop id as merchantId, the shop name, and a flag
                            // set to true that hides the publish button.
                            BRouterManager.navigate(
                                "rallalor://business/merchant/detail",
                                mapOf(
                                    "merchantId" to shopId,
                                    "merchantName" to shopDetail.shopName,
                                    "hidePublishButton" to true
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
