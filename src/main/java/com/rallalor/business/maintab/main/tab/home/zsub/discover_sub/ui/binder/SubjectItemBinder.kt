/*
 * Shows a DiscoverItem.SubjectItem as a horizontally scrolling row of subjects. Each ViewHolder
 * owns its own MultiTypeAdapter, which is registered once in init with a SubjectInnerItemBinder.
 * That inner binder receives the same click callback given to this binder, so inner item clicks
 * reach this binder's handler. onBindViewHolder only swaps the list inside the existing adapter,
 * so recycled rows keep their nested RecyclerView and layout manager.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.maintab.databinding.ItemDiscoverSubjectBinding
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.DiscoverItem
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.Subject
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 专题项视图绑定器
 *
 * 用于显示专题列表
 * 通过内部的 RecyclerView 展示多个专题项
 *
 */
class SubjectItemBinder(private val onItemClick: (String) -> Unit) :
    ItemViewBinder<DiscoverItem.SubjectItem, SubjectItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, items: DiscoverItem.SubjectItem) {
        holder.bind(items)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemDiscoverSubjectBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, onItemClick)
    }

    class ViewHolder(
        private val binding: ItemDiscoverSubjectBinding,
        private val onItemClick: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val subjectItemAdapter = MultiTypeAdapter()

        init {
            // The Subject binder is registered here, before any bind call supplies items to the
            // adapter.
            subjectItemAdapter.register(
                Subject::class.java,
                SubjectInnerItemBinder(onItemClick)
            )
            binding.rvSubject.apply {
                layoutManager = LinearLayoutManager(
                    binding.root.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = subjectItemAdapter
            }
        }

        fun bind(subjects: DiscoverItem.SubjectItem) {
            // This replaces the whole list and redraws every inner item, because no diff is
            // computed between the old and new subjects.
            subjectItemAdapter.setItems(subjects.subjects)
            subjectItemAdapter.notifyDataSetChanged()
        }
    }
}
