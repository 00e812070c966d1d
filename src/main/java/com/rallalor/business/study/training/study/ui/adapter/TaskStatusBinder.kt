/*
 * Binds the progress header row. It sets the title and description, and fills a bar with progress
 * shown as a percentage of maxNum.
 */
package com.rallalor.business.study.training.study.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.study.databinding.ItemTaskProgressBinding
import com.rallalor.business.study.training.study.entity.StudyTaskDetailItem
import me.drakeet.multitype.ItemViewBinder

/**
 * 任务进度条
 */
class TaskStatusBinder : ItemViewBinder<StudyTaskDetailItem.TaskProgress, TaskStatusBinder.ViewHolder>() {

    class ViewHolder(val binding: ItemTaskProgressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemTaskProgressBinding.inflate(inflater, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StudyTaskDetailItem.TaskProgress) {
        holder.binding.apply {
            tvTitle.text = item.title
            // A maxNum of 0 gives 0 instead of dividing by zero. Otherwise, for example, progress
            // 3 with maxNum 4 gives 3 / 4 = 0.75, times 100 = 75. toInt truncates, so 2 of 3 gives
            // 66, not 67.
            progressBar.progress =
                if (item.maxNum == 0) 0 else ((item.progress.toFloat() / item.maxNum) * 100).toInt()
            tvDesc.text = item.desc
        }
    }
}
