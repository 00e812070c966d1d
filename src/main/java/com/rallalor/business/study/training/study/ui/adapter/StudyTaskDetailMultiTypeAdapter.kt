/*
 * Adapter for the study task detail list that registers one binder for each StudyTaskDetailItem
 * type (progress, task list, bottom). updateData swaps in a new copy of the list and redraws every
 * row.
 */
package com.rallalor.business.study.training.study.ui.adapter

import com.rallalor.business.study.training.study.entity.StudyTaskDetailItem
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 课程学习中心详情适配器
 */
class StudyTaskDetailMultiTypeAdapter(initialItems: List<Any> = emptyList()) :
    MultiTypeAdapter(initialItems.toMutableList()) {

    init {
        register(StudyTaskDetailItem.TaskProgress::class.java, TaskStatusBinder())
        register(StudyTaskDetailItem.TaskList::class.java, TaskListBinder())
        register(StudyTaskDetailItem.TaskBottom::class.java, TaskBottomBinder())
    }

    fun updateData(items: List<Any>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

}
