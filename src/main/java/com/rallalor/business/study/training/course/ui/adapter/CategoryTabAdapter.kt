/*
 * Shows CourseCategory names as tabs and reports taps by position through onTabClick, filtering
 * rapid repeat taps with a timestamp kept on the clicked view. A tap never moves the highlight
 * itself: the host must call setSelectedIndex, which rebinds only the old and new rows. submitList
 * replaces the list, rebinds every row and leaves selectedIndex unchanged.
 */
package com.rallalor.business.study.training.course.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.showIf
import com.rallalor.business.study.databinding.ItemCourseCategoryTabBinding
import com.rallalor.business.study.training.course.entity.CourseCategory

/**
 * 课程分类 Tab 列表适配器
 */
class CategoryTabAdapter(
    private val onTabClick: (position: Int) -> Unit
) : RecyclerView.Adapter<CategoryTabAdapter.TabVH>() {

    private var data: List<CourseCategory> = emptyList()
    private var selectedIndex: Int = 0

    fun submitList(list: List<CourseCategory>) {
        data = list
        notifyDataSetChanged()
    }

    /**
     * Both rows are notified so the old one loses its highlight and the new one gains it: with 0
     * selected, setSelectedIndex(2) redraws row 0 at 14f normal and row 2 at 16f bold. Passing the
     * current index notifies that row twice.
     */
    fun setSelectedIndex(index: Int) {
        val oldIndex = selectedIndex
        selectedIndex = index
        notifyItemChanged(oldIndex)
        notifyItemChanged(selectedIndex)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabVH {
        val binding = ItemCourseCategoryTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabVH(binding)
    }

    override fun onBindViewHolder(holder: TabVH, position: Int) {
        holder.bind(data[position], position == selectedIndex)
        holder.itemView.setOnClickListener {
            // 800ms 内的重复点击忽略
            val currentTime = System.currentTimeMillis()
            val lastClickTime = it.lastClickTime
            // After an accepted tap at time 1000, a tap at 1500 (gap 500) is dropped and one at
            // 1801 (gap 801) passes; a gap of exactly 800 is dropped. A Checkable item view skips
            // the gap check.
            if ((currentTime - lastClickTime) > 800L || it is android.widget.Checkable) {
                it.lastClickTime = currentTime
                // position is captured when the row is bound, so the callback gets the index from
                // this holder's latest bind.
                onTabClick(position)
            }
        }
    }

    inner class TabVH(private val binding: ItemCourseCategoryTabBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CourseCategory, selected: Boolean) {
            binding.tvCategoryName.text = item.name
            binding.tvCategoryName.textSize = if (selected) 16f else 14f
            binding.tvCategoryName.setTextColor(if (selected) Color.BLACK else 0xFF999999.toInt())
            binding.tvCategoryName.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            // 强制隐藏指示条
            binding.indicator.showIf(false)
        }
    }
}
