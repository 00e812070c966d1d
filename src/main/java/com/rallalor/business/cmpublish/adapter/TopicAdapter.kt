/*
 * Shows topics as "# name" rows and reports taps through onItemClick. Data changes arrive in three
 * ways: updateData replaces the list and lets DiffUtil emit minimal change events, addMoreData
 * appends a page and notifies just the inserted range, and clearData empties everything with a
 * full refresh. TopicDiffCallback matches rows by id and compares their contents with TopicItem's
 * equals.
 */
package com.rallalor.business.cmpublish.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.cmpublish.databinding.ItemTopicBinding
import com.rallalor.business.cmpublish.model.TopicItem

class TopicAdapter (
    private val onItemClick: (TopicItem) -> Unit,
) : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {

    private val topics = mutableListOf<TopicItem>()

    fun updateData(newTopics: List<TopicItem>) {
        // The diff must be computed before topics is mutated. The callback keeps a reference to
        // this same list as oldList, so clearing and refilling first would diff the new data
        // against itself.
        val diffCallback = TopicDiffCallback(topics, newTopics)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        topics.clear()
        topics.addAll(newTopics)
        diffResult.dispatchUpdatesTo(this)
    }

    fun addMoreData(newTopics: List<TopicItem>) {
        val startPosition = topics.size
        topics.addAll(newTopics)
        // Example: 10 existing topics plus 5 new ones notify an insert starting at position 10
        // with a count of 5.
        notifyItemRangeInserted(startPosition, newTopics.size)
    }

    fun clearData() {
        topics.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return topics.size
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(topics[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding = ItemTopicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TopicViewHolder(binding)
    }

    inner class TopicViewHolder(private val binding: ItemTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(topic: TopicItem) {
            binding.tvTopicName.text = "# ${topic.name}"

            // 点击事件
            binding.root.setOnClickListener {
                onItemClick(topic)
            }
        }
    }

    class TopicDiffCallback(
            private val oldList: List<TopicItem>,
            private val newList: List<TopicItem>
        ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Equal ids mean the same row, so DiffUtil reports a move or change instead of a
            // remove and insert.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only called for rows with matching ids; a false result triggers a rebind of that
            // row.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
