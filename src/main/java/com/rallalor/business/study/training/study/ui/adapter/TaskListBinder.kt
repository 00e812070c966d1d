/*
 * Binds one task row. It copies the item's text fields into the views, picks the action button's
 * label and enabled state from the task status, sets a click listener that toasts the row position
 * and title, and loads the cover image.
 */
package com.rallalor.business.study.training.study.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.glide.setUrl
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.study.R
import com.rallalor.business.study.databinding.ItemTaskListBinding
import com.rallalor.business.study.training.study.entity.StudyTaskDetailItem
import me.drakeet.multitype.ItemViewBinder

/**
 * 任务列表
 */
class TaskListBinder : ItemViewBinder<StudyTaskDetailItem.TaskList, TaskListBinder.ViewHolder>() {

    class ViewHolder(val binding: ItemTaskListBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemTaskListBinding.inflate(inflater, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StudyTaskDetailItem.TaskList) {
        holder.binding.apply {
            tvTitle.text = item.title
            tvCategory.text = item.category
            tvAttr.text = item.attr
            tvDuration.text = item.duration
            tvDesc.text = item.desc
            // Each branch sets both text and isEnabled. This way a recycled holder never keeps the
            // button state of the row it showed before.
            when (item.status) {
                StudyTaskDetailItem.TaskStatus.NOT_STARTED -> {
                    btnAction.apply {
                        text = "开始学习"
                        isEnabled = true
                    }
                }
                StudyTaskDetailItem.TaskStatus.IN_PROGRESS -> {
                    btnAction.apply {
                        text = "继续学习"
                        isEnabled = true
                    }
                }
                // FINISHED disables the button, so the click listener below only fires for rows in
                // the other two statuses.
                StudyTaskDetailItem.TaskStatus.FINISHED -> {
                    btnAction.apply {
                        text = "已学完"
                        isEnabled = false
                    }
                }
            }
            // The listener is replaced on every bind. adapterPosition is read when the click
            // happens, not at bind time, so the toast shows the row's current position.
            btnAction.setOnClickListener {
                CustomToast.showToast("index=${holder.adapterPosition}, 标题=${item.title}")
            }
            ivCover.setUrl("", R.drawable.default_cover_img)
        }
    }

}
