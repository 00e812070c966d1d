/*
 * Binds the bottom exam button of the task detail list. Both its label and its enabled state
 * follow the item's allFinished flag.
 */
package com.rallalor.business.study.training.study.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.study.databinding.ItemTaskBottomBinding
import com.rallalor.business.study.training.study.entity.StudyTaskDetailItem
import me.drakeet.multitype.ItemViewBinder

/**
 * 底部按钮
 */
class TaskBottomBinder : ItemViewBinder<StudyTaskDetailItem.TaskBottom, TaskBottomBinder.ViewHolder>() {

    class ViewHolder(val binding: ItemTaskBottomBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemTaskBottomBinding.inflate(inflater, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StudyTaskDetailItem.TaskBottom) {
        holder.binding.btnGoExam.apply {
            // When allFinished is false, the button shows the later-exam label and is disabled by
            // the next line. It stays untappable until a rebind with allFinished true.
            text = if (item.allFinished) "已全部学完，直接考试" else "稍后考试"
            isEnabled = item.allFinished
        }
    }
}
