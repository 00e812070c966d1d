/*
 * Shows a row for expanding a comment's replies and tells the caller which parent comment was
 * tapped. Each holder sets one click listener when it is built. On a tap it finds the row's
 * current item in the adapter and passes that item's parentCommentId to the callback given to the
 * binder.
 */
package com.rallalor.business.cmpublish.note.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.extension.singleClick
import com.rallalor.business.cmpublish.databinding.ItemViewMoreButtonBinding
import com.rallalor.business.cmpublish.note.entity.CommentListItem.ViewMoreButton

import me.drakeet.multitype.ItemViewBinder

class ViewMoreButtonBinder(
    private val onViewMoreClick: (parentCommentId: Long) -> Unit
) : ItemViewBinder<ViewMoreButton, ViewMoreButtonBinder.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemViewMoreButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.singleClick {
                // The position is read at click time, so the tap maps to the item the row shows
                // now. NO_POSITION means the holder is not tied to an item, and the tap is
                // ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // An out-of-range position gives null, and the safe cast turns null or any
                    // other item type into no callback.
                    adapter.items.getOrNull(position).let {
                        (it as? ViewMoreButton)?.run {
                            onViewMoreClick.invoke(parentCommentId)
                        }
                    }
                }
            }
        }

        fun bind(item: ViewMoreButton) {
            // The label is fixed, so no field of the item affects what is shown.
            binding.tvViewMore.text = "展开回复"
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemViewMoreButtonBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ViewMoreButton) {
        holder.bind(item)
    }
}
