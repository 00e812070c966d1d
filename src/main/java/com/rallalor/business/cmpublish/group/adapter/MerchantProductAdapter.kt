/*
 * Shows a merchant's products as a list with two extra states: a single empty card when there are
 * no products, and a trailing loading row while more data is fetched. updateData replaces the
 * whole backing list. setLoadingMore toggles the loading row with an insert or remove notification
 * at the end of the list. Item count and view types are always derived from the list size plus the
 * loading flag. Product cards hand their item to the click and promote callbacks.
 */
package com.rallalor.business.cmpublish.group.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import com.rallalor.base.extension.dp2px
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrlRound
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.utils.FormatUtils
import com.rallalor.business.cmpublish.ResourceIds
import com.rallalor.business.cmpublish.databinding.ItemMerchantProductBinding
import com.rallalor.business.cmpublish.databinding.ItemNoteTopEmptyBinding
import com.rallalor.business.cmpublish.model.ProductItem
import com.therouter.TheRouter

/**
 * hidePublishButton is nullable, and only true hides the promote button, so null behaves like
 * false.
 */
class MerchantProductAdapter(
    private val onProductClick: (ProductItem) -> Unit,
    private val onPromoteClick: (ProductItem) -> Unit,
    private val hidePublishButton: Boolean? = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and replaced wholesale only through updateData.
     */
    private val products = mutableListOf<ProductItem>()
    /**
     * When true and the list is not empty, this adds one extra row at index products.size.
     */
    private var isLoadingMore = false
    private var hasMoreData = true

    companion object {
        private const val VIEW_TYPE_PRODUCT = 0
        private const val VIEW_TYPE_LOADING = 1
        private const val VIEW_EMPTY_HOLDER = 2
    }

    /**
     * For example, with 5 products and loading on, positions 0 to 4 are products and 5 is the
     * loading row; an empty list yields the empty card at position 0 whatever the flag is.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            products.size == 0 -> VIEW_EMPTY_HOLDER
            position == products.size && isLoadingMore -> VIEW_TYPE_LOADING
            else -> VIEW_TYPE_PRODUCT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> {
                val binding = ItemMerchantProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductViewHolder(binding)
            }
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(ResourceIds.layout.item_loading_more, parent, false)
                LoadingViewHolder(view)
            }
            VIEW_EMPTY_HOLDER -> {
                val binding = ItemNoteTopEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                // Stops a product holder from binding at a position past the end of the list.
                if (position < products.size && position >= 0) {
                    holder.bind(products[position])
                }
            }
            is LoadingViewHolder -> {
                // 加载更多视图无需绑定数据
            }
            is EmptyViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list reports one slot for the empty card and ignores the loading flag, which
        // matches getItemViewType.
        if (products.size == 0) {
            return 1;
        }

        return products.size + if (isLoadingMore) 1 else 0
    }

    fun updateData(newProducts: List<ProductItem>?) {
        // Copies items into the owned list, so later changes to the caller's list do not reach the
        // adapter; null clears the list and shows the empty card.
        products.clear()
        newProducts?.let { products.addAll(it) }
        notifyDataSetChanged()
    }

    fun setLoadingMore(loading: Boolean) {
        isLoadingMore = loading
        // With no products the count stays 1 either way, so no insert or remove is announced,
        // though the flag still updates for when products arrive.
        if (products.isEmpty()) return
        if (loading) {
            // The loading row's index equals products.size, one past the last product. The flag is
            // set first, so getItemCount already reflects the change when the notification runs.
            notifyItemInserted(products.size)
        } else {
            notifyItemRemoved(products.size)
        }
    }

    fun setHasMoreData(hasMore: Boolean) {
        hasMoreData = hasMore
    }

    inner class ProductViewHolder(private val binding: ItemMerchantProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: ProductItem) {
            binding.ivProduct.setUrlRound(product.picFileUrl, dp2px(12f))
            binding.tvProductName.text = product.name
            // The price is formatted by FormatUtils from its string form, while sales and
            // commission are shown raw through toString.
            binding.tvPrice.text = FormatUtils.formatPriceWithDifferentSizes(product.sellingPrice.toString())
            binding.tvSalesVolume.text = product.sales.toString()
            binding.tvPromotionPoints.text = product.expectedEarnedCommission.toString()
            binding.tvStoreName.text = product.shopName ?: ""

            binding.root.setOnClickListener { onProductClick(product) }

            if (hidePublishButton == true) {
                binding.btnPromote.visibility = View.GONE
            } else {
                binding.btnPromote.visibility = View.VISIBLE
            }
            // The listener is attached even when the button is hidden, but a view set to GONE
            // receives no taps.
            binding.btnPromote.setOnClickListener { onPromoteClick(product) }
        }
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class EmptyViewHolder(private val binding: ItemNoteTopEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun getEmptyDesc() : SpannableString {
            // A SpannableString with no spans, so it displays as plain fixed text.
            return SpannableString("暂无商品");
        }

        fun bind() {
            binding.tvText.text = getEmptyDesc()

            val root = binding.root
            // Debounced click: asks for login when the user is not logged in
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks within 800 ms of the last accepted one are dropped, using a timestamp
                // kept on the view through lastClickTime, and a Checkable root bypasses the check.
                // Logged-out users are sent to the login screen, and nothing happens if the
                // ActivityServicesImpl lookup returns null.
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        root as RelativeLayout
                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)
                            ?.startLoginActivity(root.context)
                    }
                }
            }
        }
    }
}
