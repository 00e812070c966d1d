/*
 * Shows a vertical list of course tasks. The adapter is built once with the view, and setData only
 * passes the list to it. Tapping an expired item shows a toast. Tapping any other item opens the
 * study detail route with its courseId.
 */
package com.rallalor.business.study.training.study.zsub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.study.databinding.ViewStudyTaskBinding
import com.rallalor.business.study.training.study.entity.CourseTaskItem
import com.rallalor.business.study.training.study.zsub.view.adapter.StudyTaskListAdapter

class StudyTaskListModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val binding = ViewStudyTaskBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = StudyTaskListAdapter { position, item ->
        if (item.isExpire) {
            toast("学习任务已过期")
            return@StudyTaskListAdapter
        }
        BRouterManager.navigate("rallalor://business/study/detail", mapOf("courseId" to item.courseId))
    }

    init {
        // The list scrolls vertically and is not reversed.
        binding.rvTaskList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvTaskList.adapter = adapter
    }

    fun setData(list: List<CourseTaskItem>) {
        adapter.submitList(list)
    }

}
