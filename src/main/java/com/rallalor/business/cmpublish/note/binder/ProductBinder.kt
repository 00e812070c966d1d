/*
 * Binds a product row in a multitype RecyclerView list. onCreateViewHolder inflates the row and
 * passes the onItemClick callback into the ViewHolder, and onBindViewHolder forwards each
 * ProductsItem.ProductItem to ViewHolder.bind. bind shows the name, price, address, a rounded
 * image and the two service rates from the included expected-earnings layout, then sets a
 * debounced row click. An accepted click reports the ProductInfo to onItemClick only for a
 * logged-in user and opens the login screen otherwise.
 */
package com.rallalor.business.cmpublish.note.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import com.rallalor.base.extension.dp2px
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrlRound
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemProductItemBinding
import com.rallalor.business.cmpublish.note.entity.ProductInfo
import com.rallalor.business.cmpublish.note.entity.ProductsItem
import com.therouter.TheRouter
import me.drakeet.multitype.ItemViewBinder

class ProductBinder(private val onItemClick: (item: ProductInfo?) -> Unit) :
    ItemViewBinder<ProductsItem.ProductItem, ProductBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemProductItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        items: ProductsItem.ProductItem
    ) {
        holder.bind(items)
    }

    /**
     * onItemClick receives the ProductInfo that bind captured for this row, which may be null.
     */
    class ViewHolder(
        private val binding: ItemProductItemBinding,
        val onItemClick: (item: ProductInfo?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        private fun updateExpectedEarnings(product: ProductInfo?) {
            val tvCommissionValue = binding.includeExpectedEarnings.root.findViewById<TextView>(
                R.id.tv_commission_value
            )
            val tvPointsValue = binding.includeExpectedEarnings.root.findViewById<TextView>(
                R.id.tv_points_value
            )
            tvCommissionValue.text = product?.promotionServiceRate.toString()
            tvPointsValue.text = product?.pointsServiceRate.toString()
        }

        @SuppressLint("DefaultLocale", "SetTextI18n")
        fun bind(businesses: ProductsItem.ProductItem) {
            val products = businesses.products
            binding.tvName.text = products?.name
            // The price always shows two decimals after ¥: a sellingPrice of 12.5 gives "¥12.50"
            // and 3.456 gives "¥3.46".
            binding.tvMoney.text = "¥${String.format("%.2f", products?.sellingPrice)}"
            updateExpectedEarnings(products)
            binding.address.text = products?.address
            // The corner radius is 10 dp, converted to pixels for the image loader.
            binding.icon.setUrlRound(products?.picFileUrl, dp2px(10f))
            val root: View = binding.root
            // The listener closes over this bind's products, and bind re-installs it on every
            // call, so a recycled holder reports the item it currently shows.
            root.setOnClickListener {
                // 防重复点击：800ms 内的再次点击忽略（Checkable 视图除外）
                val currentTimeMillis = System.currentTimeMillis()
                // The click passes only when more than 800 ms have gone by since the last accepted
                // click on this root, or when the root is Checkable.
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    // Login is checked when the row is tapped, not when it is bound, so a user who
                    // logs in while the list is on screen gets onItemClick on the next tap.
                    if (UserManager.isLogin()) {
                        onItemClick(products)
                    } else {
                        // The login screen is opened through a service looked up from TheRouter;
                        // if that lookup yields null, the ?. call skips it and the tap does
                        // nothing.
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(root.context)
                    }
                }
            }
        }
    }
}
