/*
 * Shows CourseCategory names as tabs and marks the selected one with a background colour, darker
 * bold text and a visible viewSelected marker, without changing text size; each bind also logs the
 * row's height. Taps go to onTabClick by position after a repeat-tap filter. The host moves the
 * highlight with setSelectedIndex, which rebinds only the old and new rows, while submitList
 * rebinds all rows and keeps selectedIndex.
 */
package com.rallalor.business.study.training.course.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.R
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.study.databinding.ItemCourseCategoryTabVvBinding
import com.rallalor.business.study.training.course.entity.CourseCategory

/**
 * 课程分类 Tab 列表适配器
 */
class ClassificationTabAdapter(
    private val onTabClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ClassificationTabAdapter.TabVH>() {

    private var data: List<CourseCategory> = emptyList()
    private var selectedIndex: Int = 0

    fun submitList(list: List<CourseCategory>) {
        data = list
        notifyDataSetChanged()
    }

    fun setSelectedIndex(index: Int) {
        val oldIndex = selectedIndex
        selectedIndex = index
        // With 1 selected, setSelectedIndex(3) rebinds rows 1 and 3 only; passing the current
        // index notifies that one row twice.
        notifyItemChanged(oldIndex)
        notifyItemChanged(selectedIndex)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabVH {
        val binding = ItemCourseCategoryTabVvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabVH(binding)
    }

    override fun onBindViewHolder(holder: TabVH, position: Int) {
        holder.bind(data[position], position == selectedIndex)
        holder.itemView.setOnClickListener {
            // 800ms 内的重复点击忽略
            val currentTime = System.currentTimeMillis()
            val lastClickTime = it.lastClickTime
            // The timestamp is read from and written to the clicked view; a gap of more than 800
            // ms, or a Checkable view, lets the tap through.
            if ((currentTime - lastClickTime) > 800L || it is android.widget.Checkable) {
                it.lastClickTime = currentTime
                onTabClick(position)
            }
        }
        // Runs at error level on every bind; a freshly inflated row that has not been laid out yet
        // reports a height of 0.
        LogUtil.e("-----msg_TabAdapter","itemView.height = ${holder.itemView.height}")
    }

    inner class TabVH(private val binding: ItemCourseCategoryTabVvBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CourseCategory, selected: Boolean) {
            // 按选中状态切换背景、文字颜色、字重和选中标记
            binding.root.setBackgroundResource(
                if (selected) R.color.white else R.color.sw_color_gray_f7
            )
            binding.tvCategoryName.text = item.name
            binding.tvCategoryName.setTextColor(
                if (selected) android.graphics.Color.parseColor("#333333")
                else android.graphics.Color.parseColor("#666666")
            )
            binding.tvCategoryName.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            // GONE rather than INVISIBLE, so the marker takes no space on unselected tabs.
            binding.viewSelected.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }
}
