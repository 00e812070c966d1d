/*
 * Binds the discover list's study row: a target role label, a nested list of course tasks, and a
 * header that opens the study center. Each holder creates its task adapter once and attaches it to
 * the inner RecyclerView. Each bind then submits that item's course list and records its main task
 * id in a global value. Tapping a task either shows a toast for an expired task or opens its
 * detail page. The header requires login and an id.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.utils.SpUtils
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserRoleManager
import com.rallalor.business.bcommon.utils.GlobalParmas
import com.rallalor.business.maintab.databinding.ItemDiscoverStudyBinding
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.DiscoverItem
import com.rallalor.business.study.training.study.entity.CourseTaskItem
import com.rallalor.business.study.training.study.zsub.view.adapter.StudyTaskListAdapter
import com.therouter.TheRouter
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class StudyItemBinder() : ItemViewBinder<DiscoverItem.StudyItem, StudyItemBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemDiscoverStudyBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DiscoverItem.StudyItem) {
        holder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemDiscoverStudyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val studyCourseAdapter = MultiTypeAdapter()
        /**
         * The adapter is created once per holder and reused across binds; its callback passes the
         * main task id and the tapped task.
         */
        private val adapter = StudyTaskListAdapter { mainTaskId, item ->
            handleCourseTaskClick(mainTaskId, item)
        }

        /**
         * This runs after the properties above are initialized, so adapter is already set; inside
         * apply, the plain name adapter would mean the RecyclerView's own property, hence the
         * qualified reference.
         */
        init {
            binding.rvTaskList.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                adapter = this@ViewHolder.adapter
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bind(study: DiscoverItem.StudyItem) {
            // This global is overwritten on every bind, so it holds the id of the last bound study
            // row, or "" when that row has none.
            GlobalParmas.homeMainTaskId = study.mainTaskId ?: ""
            // The role key is turned into a display name and appended to the fixed label.
            binding.studyName.text = "学习目标：${UserRoleManager.getRoleNameFromKey(study.studyRole)}"
            adapter.submitList(study.courseList)
            studyCourseAdapter.notifyDataSetChanged()
            val rlTaskList = binding.rlTaskList
            rlTaskList.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - rlTaskList.lastClickTime > 800L || rlTaskList is Checkable) {
                    rlTaskList.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        // If mainTaskId is null, a logged-in tap does nothing; it only navigates
                        // when an id exists.
                        study.mainTaskId?.let {
                            BRouterManager.navigate(
                                "rallalor://business/study/center",
                                mapOf("mainTaskId" to it)
                            )
                        }
                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)
                            ?.startLoginActivity(context = rlTaskList.context)
                    }
                }
            }
        }

        /**
         * Expired tasks only show a toast; all others store a flag and open the detail page for
         * their courseId.
         */
        private fun handleCourseTaskClick(mainTaskId: Int, item: CourseTaskItem) {
            when {
                item.isExpire -> {
                    toast("学习任务已过期")
                }

                else -> {
                    // The boolean is written under "click_from_home_page" before navigation, so it
                    // is stored by the time the detail route opens.
                    SpUtils.saveData("click_from_home_page", true)
                    BRouterManager.navigate(
                        "rallalor://business/study/detail",
                        mapOf("courseId" to item.courseId)
                    )
                }
            }
        }
    }
}
