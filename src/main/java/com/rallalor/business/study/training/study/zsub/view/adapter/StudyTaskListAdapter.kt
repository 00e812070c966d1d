/*
 * Binds CourseTaskItem rows showing a course name, a progress bar of studied against total
 * courseware, and a status label. Lists are diffed by DIFF, matching rows by courseId and
 * rebinding them when == reports a change. Each bind sets a click handler on the row root that
 * ignores taps within 800 ms of the last accepted one. It then passes the position and item to
 * onItemClick for a logged-in user, or starts the login screen otherwise.
 */
package com.rallalor.business.study.training.study.zsub.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.getLastClickTime
import com.rallalor.base.extension.setLastClickTime
import com.rallalor.base.extension.showIf
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.study.R
import com.rallalor.business.study.databinding.ItemStudyTaskProgressBinding
import com.rallalor.business.study.training.study.entity.CourseTaskItem
import com.therouter.TheRouter

/**
 * 学习任务列表适配器
 */
class StudyTaskListAdapter(
    private val onItemClick: (Int, CourseTaskItem) -> Unit
) : ListAdapter<CourseTaskItem, StudyTaskListAdapter.VH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<CourseTaskItem>() {
            override fun areItemsTheSame(oldItem: CourseTaskItem, newItem: CourseTaskItem): Boolean {
                // Rows are matched by courseId, so a renamed course keeps its row and is only
                // rebound.
                return oldItem.courseId == newItem.courseId
            }

            override fun areContentsTheSame(oldItem: CourseTaskItem, newItem: CourseTaskItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(
        ItemStudyTaskProgressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)

        holder.binding.tvTaskName.text = item.courseName

        // 设置进度条
        holder.binding.taskProgressBar.setProgress(
            item.studiedCourseware,
            item.totalCourseware
        )

        // The label is visible only for status 2 or 3. Its text and colour below are still set for
        // other statuses but stay hidden.
        holder.binding.tvTaskStatus.showIf(item.status == 2 || item.status == 3)


        // 设置状态标签
        if (item.isFinished()) {
            // Finished tasks get the primary text colour and an enabled label.
            holder.binding.tvTaskStatus.text = "已完成"
            holder.binding.tvTaskStatus.setTextColor(holder.binding.root.context.getColor(R.color.egovTextColorPrimary))
            holder.binding.tvTaskStatus.isEnabled = true
        } else {
            // Any task not reported finished reads as in progress, in the accent colour, with the
            // label disabled.
            holder.binding.tvTaskStatus.text = "进行中"
            holder.binding.tvTaskStatus.setTextColor(holder.binding.root.context.getColor(R.color.colorPrimary))
            holder.binding.tvTaskStatus.isEnabled = false
        }

        // 防重复点击（800ms），未登录时跳转登录页
        val root = holder.binding.root
        root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // With 5000 stored, a tap at 5800 gives exactly 800 and is dropped, since the gap must
            // exceed 800. A Checkable root always passes.
            if (currentTimeMillis - getLastClickTime(root) > 800L || root is Checkable) {
                // The time is recorded even when the tap leads to the login screen.
                setLastClickTime(root, currentTimeMillis)
                if (UserManager.isLogin()) {
                    onItemClick(position, item)
                } else {
                    // If TheRouter returns null for ActivityServicesImpl, the tap is swallowed.
                    TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(
                        root.context)
                }
            }
        }
    }

    inner class VH(val binding: ItemStudyTaskProgressBinding) : RecyclerView.ViewHolder(binding.root)
}
