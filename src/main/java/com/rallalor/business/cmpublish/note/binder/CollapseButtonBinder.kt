/*
 * Renders a CollapseButton row in a multitype comment list and turns taps into onCollapseClick
 * calls with that row's parentCommentId. The listener is attached once per holder in init, and the
 * item is read back from the adapter at click time, so bind stores nothing.
 */
package com.rallalor.business.cmpublish.note.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.cmpublish.databinding.ItemCollapseButtonBinding
import com.rallalor.business.cmpublish.note.entity.CommentListItem
import me.drakeet.multitype.ItemViewBinder

/**
 * 折叠按钮绑定器
 */
class CollapseButtonBinder(
    private val onCollapseClick: (Long) -> Unit
) : ItemViewBinder<CommentListItem.CollapseButton, CollapseButtonBinder.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: CommentListItem.CollapseButton
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemCollapseButtonBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemCollapseButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            val tvCollapse: View = binding.tvCollapse
            tvCollapse.setOnClickListener {
                // Ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // Checkable views skip the debounce; otherwise a tap at 1400 after one at 500
                // passes, while one at 1000 is dropped.
                if (currentTimeMillis - tvCollapse.lastClickTime > 800L || tvCollapse is Checkable) {
                    tvCollapse.lastClickTime = currentTimeMillis
                    val position = bindingAdapterPosition
                    // NO_POSITION means the holder has no current adapter slot, so the tap is
                    // dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        // getOrNull and the safe cast drop taps when the list shrank or the slot
                        // holds another item type.
                        val item = adapter.items.getOrNull(position) as? CommentListItem.CollapseButton
                        if (item != null) {
                            onCollapseClick(item.parentCommentId)
                        }
                    }
                }
            }
        }

        fun bind(item: CommentListItem.CollapseButton) {
        }
    }
}
