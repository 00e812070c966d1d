/*
 * Displays a mutable list of image items, each a title plus an image loaded with Glide, in a
 * RecyclerView, and applies the drag and swipe requests that arrive through
 * ItemTouchHelperAdapter. Moves reorder the backing list in place with adjacent swaps and then
 * notify the adapter. Dismissals flag the item, redraw it dimmed, and remove it later on the main
 * looper. The deferred removal and the move logic share the same imageItems list, so an item's
 * position when its removal is scheduled can differ from its position when the removal runs.
 */
package com.rallalor.business.cmpublish.view.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.model.ImageItem
import java.util.Collections

class ImageAdapter(
    private val context: Context,
    private var imageItems: MutableList<ImageItem>
    ) : RecyclerView.Adapter<ImageAdapter.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Dismissal happens in two steps. The item is first marked pendingRemoval and redrawn at half
     * alpha. After 300 ms it is removed from the position it holds at that time.
     */
    override fun onItemDismiss(position: Int) {
        imageItems[position].let { imageItem ->
            imageItem.pendingRemoval = true
            notifyItemChanged(position)
            Handler(Looper.getMainLooper()).postDelayed({
                // The item is found again by identity rather than by the saved position, because a
                // move or another removal during the 300 ms may have shifted it; if it is already
                // gone, index is -1 and nothing changes.
                val index = imageItems.indexOfFirst { it === imageItem }
                if (index != -1) {
                    imageItems.removeAt(index)
                    notifyItemRemoved(index)
                }
            }, 300) // 0.3秒后执行移除操作
        }

    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // A chain of adjacent swaps carries the item to its target while the items between shift
        // by one. For example, moving from 1 to 3 swaps (1,2) and then (2,3), so the old items 2
        // and 3 end at 1 and 2.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(imageItems, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(imageItems, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun shouldMove(fromPosition: Int): Boolean = TODO("Not yet implemented")

    override fun getItemCount() = imageItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = imageItems[position]
        holder.textView.text = item.title
        // The placeholder drawable shows until Glide finishes loading the URL into this recycled
        // ImageView.
        Glide.with(context).load(item.imageUrl).placeholder(R.drawable.ic_image_placeholder).into(holder.imageView)
        // 根据pendingRemoval状态修改视图外观
        holder.itemView.alpha = if (item.pendingRemoval) 0.5f else 1.0f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val textView: TextView = itemView.findViewById(R.id.textView)
    }

}
