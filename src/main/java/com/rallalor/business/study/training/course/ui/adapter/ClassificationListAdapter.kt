/*
 * Lists CourseItem rows with a title, a cover image loaded through setUrl and an optional tag
 * taken from properties, and passes repeat-filtered taps to onItemClick with both position and
 * item. submitList swaps the whole list and rebinds every row; there is no selection state.
 */
package com.rallalor.business.study.training.course.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.R
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.showIf
import com.rallalor.base.glide.setUrl
import com.rallalor.business.study.databinding.ItemCourseListVvBinding
import com.rallalor.business.study.training.course.entity.CourseItem

class ClassificationListAdapter(private val onItemClick: (position: Int, item: CourseItem) -> Unit) :
    RecyclerView.Adapter<ClassificationListAdapter.CourseVH>() {

    private var data: List<CourseItem> = emptyList()

    fun submitList(list: List<CourseItem>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseVH {
        val binding = ItemCourseListVvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseVH(binding)
    }

    override fun onBindViewHolder(holder: CourseVH, position: Int) {
        // item and position are captured at bind time, so a tap reports what this holder last
        // showed rather than looking data up again.
        val item = data[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // 800ms 内的重复点击忽略
            val currentTime = System.currentTimeMillis()
            val lastClickTime = it.lastClickTime
            // After an accepted tap at 1000, one at 1500 is dropped and one at 1801 passes; a
            // Checkable view bypasses the check.
            if ((currentTime - lastClickTime) > 800L || it is android.widget.Checkable) {
                it.lastClickTime = currentTime
                onItemClick(position, item)
            }
        }
    }

    inner class CourseVH(private val binding: ItemCourseListVvBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CourseItem) {
            binding.tvCourseTitle.text = item.name
            binding.ivCourseImg.setUrl(item.coverImage, R.drawable.sw_default_img_holder)
            // showIf gets true only for a non-null, non-empty properties; the also block runs
            // whatever showIf returns, so the text is set even when it is null or empty.
            binding.tvTag1.showIf(!item.properties.isNullOrEmpty()).also {
                binding.tvTag1.text = item.properties
            }
        }
    }
}
