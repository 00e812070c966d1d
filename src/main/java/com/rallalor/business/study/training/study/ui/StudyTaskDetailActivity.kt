/*
 * Shows a course's study progress, its task list and a bottom action bar, reloading them for the
 * course id. initData asks the view model for the course detail. Observers on progress, tasks and
 * bottomBtnStatus push each result into the matching binding module. Progress also stores the next
 * course id, which the "learn next" button reads when clicked. Pull-to-refresh and page resume
 * both rerun initData, so every reload redraws all three parts.
 */
package com.rallalor.business.study.training.study.ui

import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.rallalor.base.extension.show
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.study.databinding.ActivityStudyTaskDetailBinding
import com.rallalor.business.study.training.study.vm.StudyTaskDetailViewModel
import com.rallalor.network.model.State
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyTaskDetailActivity :
    Hilt_StudyTaskDetailActivity<ActivityStudyTaskDetailBinding, StudyTaskDetailViewModel>() {
    companion object {
        const val COURSE_ID_TAG = "courseId"
    }

    override val mViewModel by viewModels<StudyTaskDetailViewModel>()
    /**
     * When courseId is null, initData sends no request, so nothing loads.
     */
    @JvmField
    var courseId: String? = null
    /**
     * Stays empty until a progress emission sets it. A "learn next" click before that navigates
     * with an empty course id.
     */
    var nextCourseId = ""

    /**
     * Returning true marks a 501 response as handled here, so the base handling is skipped for it.
     * All other codes go to super.
     */
    override fun handleBaseLoadState(state: State): Boolean {
        when (state.responseCode) {
            501 -> {
                // Uses state.state.msg when the response carries no message.
                toast(state.message ?: state.state.msg)
                finish()
                return true
            }
        }
        return super.handleBaseLoadState(state)
    }

    override fun initData() {
        courseId?.run {
            mViewModel.getCourseDetail(this)
        }
    }

    override fun initObserve() {
        mViewModel.run {
            progress.observe(this@StudyTaskDetailActivity) {
                nextCourseId = it.nextCourseId
                mBinding.progressModule.setData(it)
            }
            tasks.observe(this@StudyTaskDetailActivity, { mBinding.taskListModule.setData(it) })
            bottomBtnStatus.observe(this@StudyTaskDetailActivity, {
                // Destructuring takes the three values in order: item status, exercise status,
                // exam status.
                val (itemStatus, exerciseStatus, examStatus) = it
                mBinding.bottomBtn.run {
                    show()
                    //内容与练习状态均为 3 且考试状态不为 2 时显示“稍后考试”
                    val hasExamAgainBtn = when {
                        itemStatus == 3 && exerciseStatus == 3 && examStatus != 2 -> true
                        else -> false
                    }
                    // Both branches set the left button, so each emission replaces whatever the
                    // previous one configured.
                    if (hasExamAgainBtn)
                        showLeftBtnWithClick(
                            "稍后考试",
                            {
                                this@StudyTaskDetailActivity.finish()
                            })
                    else
                        showLeftBtnWithClick()

                    // The first matching branch wins. For example, item 3, exercise 3 and exam 2
                    // gives "已全部学完", which only closes the page. Item 3, exercise 3 and exam 1
                    // gives the exam button plus the left "稍后考试" button. Any unmatched status
                    // gives empty text and a no-op action.
                    val (btnText, clickAction) = when {
                        itemStatus == 2 && exerciseStatus == 3 -> Pair(
                            "已学完，去学下一个",
                            {
                                BRouterManager.navigate(
                                    "rallalor://business/study/detail",
                                    mapOf(COURSE_ID_TAG to nextCourseId)
                                )
                                this@StudyTaskDetailActivity.finish()
                            })
                        itemStatus == 3 && exerciseStatus == 3 -> {
                            if (examStatus == 2)
                                Pair(
                                    "已全部学完",
                                    {
                                        //结束当前页
                                        this@StudyTaskDetailActivity.finish()
                                    })
                            else Pair(
                                "已全部学完，去考试",
                                {
                                    //直接打开考试列表
                                    GlobalJumpManager.jumpWithPageInfo("EXAM_CENTER")
                                })
                        }
                        itemStatus == 99 ->
                            Pair(
                                "重新申请学习",
                                {
                                    //打开“我的”页面后进入等级中心
                                    BRouterManager.navigate("rallalor://business/main/mine")
                                    // Both routes are opened back to back, so the level center is
                                    // opened right after the mine page and before this page
                                    // finishes.
                                    BRouterManager.navigate("rallalor://business/talent/level/center")
                                    this@StudyTaskDetailActivity.finish()
                                })
                        itemStatus == 5 -> Pair(
                            "去补考",
                            {
                                //直接打开考试列表
                                GlobalJumpManager.jumpWithPageInfo("EXAM_CENTER")
                            })
                        else -> Pair("", {})
                    }
                    showRightBtnWithClick(btnText, clickAction)
                }
            })
        }
    }

    override fun initView() {
        mBinding.swipeRefresh.run {
            //下拉刷新
            setOnRefreshListener {
                initData()
                // The spinner is closed after a fixed 600 ms, whether or not the reload has
                // finished.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        mBinding.swipeRefresh.finishRefresh()
                    }, 600
                )
            }
        }
    }

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    /**
     * Reloading on resume refreshes the statuses after returning from the exam or another course.
     */
    override fun onPageResumeRefresh() {
        initData()
    }

    override fun createVB(): ActivityStudyTaskDetailBinding {
        return ActivityStudyTaskDetailBinding.inflate(layoutInflater)
    }


}
