/*
 * Lists note drafts with swipe-to-reveal delete and keeps at most one row swiped open at a time.
 * ListAdapter diffs each submitted list, matching rows by draft id and comparing content by
 * equals. Each ViewHolder reports when its swipe opens, and the adapter then closes the previously
 * open holder held in currentOpenHolder. Tapping an open card closes it instead of opening the
 * draft. Delete first asks for confirmation in a dialog: confirming calls onDeleteClick, and
 * cancelling closes the swipe.
 */
package com.rallalor.business.cmpublish.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.dp2px
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrlRound
import com.rallalor.business.bcommon.NoteDraftDeleteDialog
import com.rallalor.business.cmpublish.databinding.ItemDraftBinding
import com.rallalor.business.cmpublish.model.DraftItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DraftListAdapter(
    private val onItemClick: (DraftItem) -> Unit,
    private val onDeleteClick: (DraftItem) -> Unit
) : ListAdapter<DraftItem, DraftListAdapter.ViewHolder>(DraftDiffCallback()) {

    class DraftDiffCallback : DiffUtil.ItemCallback<DraftItem>() {
        /**
         * Matching by id lets an edited draft update its existing row rather than being removed
         * and re-inserted.
         */
        override fun areItemsTheSame(oldItem: DraftItem, newItem: DraftItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DraftItem, newItem: DraftItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The single holder whose swipe is open, or null. Only setCurrentOpenHolder and
     * closeAllOpenItems change it.
     */
    private var currentOpenHolder: ViewHolder? = null

    private fun closeAllOpenItems() {
        currentOpenHolder?.closeSwipe()
        currentOpenHolder = null
    }

    private fun setCurrentOpenHolder(holder: ViewHolder) {
        // If the same holder reports opening again, nothing happens, so its own open event never
        // closes it.
        if (currentOpenHolder != holder) {
            closeAllOpenItems()
            currentOpenHolder = holder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDraftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemDraftBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Only the opening transition is reported. Closing a row does not clear
            // currentOpenHolder, so the next row to open may call closeSwipe on a row that is
            // already closed.
            binding.swipeLayout.setOnSwipeStateChangeListener { isOpen ->
                if (isOpen) {
                    setCurrentOpenHolder(this)
                }
            }

            binding.cardView.setOnClickListener {
                // While a row is being removed or is not yet laid out, its position is
                // NO_POSITION, and taps are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    if (binding.swipeLayout.isSwipeOpen()) {
                        binding.swipeLayout.closeSwipe()
                    } else {
                        onItemClick(getItem(bindingAdapterPosition))
                    }
                }
            }
            // 防重复点击：800ms 内只响应一次
            binding.btnDelete.setOnClickListener {
                val btnDelete = binding.btnDelete
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is stored on each button's view, so each row throttles on its own.
                // For example, taps at 0 ms and 500 ms open one dialog, and a third tap at 900 ms
                // opens another.
                if (currentTimeMillis - btnDelete.lastClickTime > 800L || btnDelete is Checkable) {
                    btnDelete.lastClickTime = currentTimeMillis
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        val draft = getItem(bindingAdapterPosition)
                        showDeleteConfirmDialog(draft)
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(draft: DraftItem) {
            // Holders are reused, so the swipe is reset first; otherwise a new draft could appear
            // already open.
            binding.swipeLayout.resetSwipeState()
            
            // 第一行：根据优先级显示 商家名 / 地点名 / 笔记草稿
            val merchantText = getMerchantOrLocationText(draft)
            binding.tvMerchantLocation.text = merchantText
            // 默认显示的"笔记草稿"始终可见
            val showPrefixIcon = merchantText == "笔记草稿"
            if (showPrefixIcon) {
                binding.tvMerchantLocation.visibility = View.VISIBLE
            } else {
                binding.tvMerchantLocation.visibility = if (merchantText.isNotEmpty()) View.VISIBLE else View.GONE
            }
            
            // 第二行：标题
            binding.tvTitle.visibility = if (draft.title.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvTitle.text = draft.title
            
            // 显示图片（如果有的话）
            setupImages(draft)
            
            // 状态文字显示为 "yyyy-MM-dd 保存草稿"
            binding.tvTimeStatus.text = "${formatDate(draft.createTime)} 保存草稿"
        }

        private fun getMerchantOrLocationText(draft: DraftItem): String {
            val shopName = draft.merchantInfo?.shopName
            val locationName = draft.locationInfo?.name
            
            // Both names are joined when present, so shop "A" and location "B" give "A / B".
            // Otherwise the shop name is used alone, then the location name alone. Null and empty
            // both count as missing.
            return if (!shopName.isNullOrEmpty() && !locationName.isNullOrEmpty()) {
                "$shopName / $locationName"
            } else if (!shopName.isNullOrEmpty()) {
                shopName
            } else if (!locationName.isNullOrEmpty()) {
                locationName
            } else {
                "笔记草稿" // 默认显示草稿
            }
        }
        
        private fun setupImages(draft: DraftItem) {
            // At most three thumbnails are shown. Any slot beyond the number of images is hidden,
            // and the whole strip is hidden when there are none.
            val images = draft.images.take(3)
            
            if (images.isNotEmpty()) {
                binding.ivImage1.visibility = View.VISIBLE
                // Each slot prefers the url and falls back to filePath when url is null. The
                // corner radius is 12 dp converted to pixels.
                binding.ivImage1.setUrlRound(images[0].url?: images[0].filePath,12f.dp2px())
                
                if (images.size > 1) {
                    binding.ivImage2.visibility = View.VISIBLE
                    binding.ivImage2.setUrlRound(images[1].url?: images[1].filePath,12f.dp2px())
                } else {
                    binding.ivImage2.visibility = View.GONE
                }
                
                if (images.size > 2) {
                    binding.ivImage3.visibility = View.VISIBLE
                    binding.ivImage3.setUrlRound(images[2].url?: images[2].filePath,12f.dp2px())
                } else {
                    binding.ivImage3.visibility = View.GONE
                }
                binding.layoutImages.visibility = View.VISIBLE
            } else {
                // 隐藏所有图片
                binding.ivImage1.visibility = View.GONE
                binding.ivImage2.visibility = View.GONE
                binding.ivImage3.visibility = View.GONE
                binding.layoutImages.visibility = View.GONE
            }
        }

        private fun formatDate(timestamp: Long): String {
            // createTime is taken as epoch milliseconds and formatted in the default time zone and
            // locale.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return sdf.format(Date(timestamp))
        }

        private fun showDeleteConfirmDialog(draft: DraftItem) {
            // The dialog is built from the row view's context cast to Activity.
            val context = binding.root.context
             NoteDraftDeleteDialog(
                activity = context as Activity,
                onDelete = { onDeleteClick(draft) },
                onCancel = { binding.swipeLayout.closeSwipe() }
            ).show()
        }

        /**
         * The adapter calls this when another row opens, through closeAllOpenItems.
         */
        fun closeSwipe() {
            binding.swipeLayout.closeSwipe()
        }
    }
}
