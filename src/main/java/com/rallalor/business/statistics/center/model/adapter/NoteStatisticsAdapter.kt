/*
 * Displays notes in a RecyclerView. The adapter keeps its own list of items: updateData replaces
 * the whole list, and addData appends to the end. The inner view holder fills each row with the
 * cover, title, date and four counts, and passes taps on a row to the optional callback. Changes
 * made later to a list passed in do not reach the rows, because the items are copied into the
 * adapter's own list.
 */
package com.rallalor.business.statistics.center.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.glide.setUrlRound
import com.rallalor.business.statistics.center.model.NoteItem
import com.rallalor.business.statistics.databinding.ItemNoteStatisticsBinding

/**
 * 笔记数据适配器
 */
class NoteStatisticsAdapter(
    private val onNoteClick: ((NoteItem) -> Unit)? = null
) : RecyclerView.Adapter<NoteStatisticsAdapter.NoteViewHolder>() {

    /**
     * This list backs getItemCount and onBindViewHolder, and it changes only in updateData and
     * addData, where each change is followed by the matching notify call.
     */
    private val noteList = mutableListOf<NoteItem>()

    /**
     * 更新数据
     */
    fun updateData(newList: List<NoteItem>) {
        // Clearing first means an empty newList leaves no rows. notifyDataSetChanged rebinds every
        // visible row because no per-item diff is worked out.
        noteList.clear()
        noteList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * 添加数据
     */
    fun addData(newList: List<NoteItem>) {
        // The size is read before appending, so the new items begin at that index. With 5 rows and
        // 3 new items, positions 5 to 7 are reported as inserted. An empty newList reports a range
        // of count 0.
        val startPosition = noteList.size
        noteList.addAll(newList)
        notifyItemRangeInserted(startPosition, newList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding = ItemNoteStatisticsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val noteItem = noteList[position]
        holder.bind(noteItem)
    }

    override fun getItemCount(): Int = noteList.size

    /**
     * The holder is inner so that it can read the adapter's onNoteClick.
     */
    inner class NoteViewHolder(private val binding: ItemNoteStatisticsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * 绑定数据到视图
         */
        fun bind(noteItem: NoteItem) {
            // 加载笔记封面图
            binding.ivNoteCover.setUrlRound(noteItem.coverImage, 12)

            // 设置笔记标题
            binding.tvNoteTitle.text = noteItem.title

            // 设置发布日期
            binding.tvPublishDate.text = noteItem.publishDate

            // 设置各种互动数据
            binding.tvViewsCount.text = noteItem.views.toString()
            binding.tvLikesCount.text = noteItem.likes.toString()
            binding.tvCommentsCount.text = noteItem.comments.toString()
            binding.tvCollectsCount.text = noteItem.collects.toString()

            // 设置点击事件
            binding.root.setOnClickListener {
                // The note is captured at bind time, so a recycled row reports the note it was
                // last bound to. If there is no callback, a tap does nothing.
                onNoteClick?.invoke(noteItem)
            }
        }
    }
}
