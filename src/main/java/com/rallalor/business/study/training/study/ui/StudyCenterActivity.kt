/*
 * Shows the study center for one main task. initData requests the task's info from the view model
 * by mainTaskId, and the LiveData observed in initObserve drive the progress module, the task
 * list, the bottom button and the closing of the page. The request runs again on pull-to-refresh
 * and on page-resume refresh. Giving up study calls the view model only after the give-up choice
 * in the confirmation dialog.
 */
package com.rallalor.business.study.training.study.ui

import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.base.utils.SpUtils
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.dialog.StudyGiveUpDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.study.databinding.ActivityStudyCenterBinding
import com.rallalor.business.study.training.study.vm.StudyCenterViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 学习中心课程列表页
 */
@AndroidEntryPoint
class StudyCenterActivity : Hilt_StudyCenterActivity<ActivityStudyCenterBinding, StudyCenterViewModel>() {
    override fun createVB() = ActivityStudyCenterBinding.inflate(layoutInflater)

    override val mViewModel: StudyCenterViewModel by viewModels()

    /**
     * This is a plain field assigned from outside the class. While it is null, no info is loaded
     * and giving up does nothing.
     */
    @JvmField
    var mainTaskId: String? = null

    override fun isNeedImmersiveAct() = true

    companion object {
        //主任务id
        const val MAIN_TASK_ID = "mainTaskId"
    }

    override fun initData() {
        mainTaskId?.let {
            mViewModel.getStudyCenterInfo(it)
        }
    }

    override fun initObserve() {
        mViewModel.progress.observe(this) {
            //进度设置
            mBinding.run {
                // The give-up entry is visible only when status is 2, the task is not expired and
                // taskType is not 2. Any other combination hides it.
                giveUpStudy.showIf(
                    it.status == 2
                            && !it.isExpire
                            && it.taskType != 2
                )
                progressModule.setData(it)
            }
        }
        mViewModel.courseTasks.observe(this) {
            //课程任务列表
            mBinding.taskListModule.setData(it)
        }
        // Any emission counts as a successful give-up, so a toast is shown and the page closes.
        mViewModel.finishAct.observe(this) {
            toast("放弃成功")
            finish()
        }
        mViewModel.buttonStatus.observe(this) { buttonStatus ->//底部状态按钮
            if (buttonStatus < 0) {
                mBinding.bottomBtn.hide()
            } else {
                mBinding.bottomBtn.show()
                var btnStateStr = "去考试"
                var mClickEvent: () -> Unit = {}
                val isRight: Boolean
                // Negative values hide the button before this point. Values 3 and 5 get a jump
                // click, with labels 去考试 and 去补考. Value 2 keeps 去考试 with no action and isRight
                // false. Any other value, such as 4, gets an empty label, no action and isRight
                // true.
                when (buttonStatus) {
                    2 -> {
                        isRight = false
                    }
                    3 -> {//去考试
                        mClickEvent = {
                            GlobalJumpManager.jumpWithPageInfo("EXAM_CENTER")
                        }
                        isRight = true
                    }
                    5 -> {//补考
                        mClickEvent = {
                            GlobalJumpManager.jumpWithPageInfo("EXAM_CENTER")
                        }
                        btnStateStr = "去补考"
                        isRight = true
                    }
                    else -> {
                        btnStateStr = ""
                        isRight = true
                    }
                }
                mBinding.bottomBtn.showSingleRightBtnWithClick(
                    btnStateStr,
                    mClickEvent, isRight
                )
            }
        }
    }

    override fun initView() {
        mBinding.titleView.title = "学习中心"

        mBinding.giveUpStudy.singleClickCheckLogin {
            StudyGiveUpDialog.show(
                context = this@StudyCenterActivity,
                onGiveUp = {
                    //放弃学习
                    mainTaskId?.let {
                        mViewModel.giveUpStudy(it)
                    }
                },
                onCancel = {
                }
            )
        }

        mBinding.swipeRefresh.setOnRefreshListener {
            initData()
            // The refresh indicator closes after a fixed 600 ms, whether or not the request has
            // returned.
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.swipeRefresh.finishRefresh()
            }, 600)
        }

        mBinding.titleView.onLeftClickListener = {
            onBackPressed()
        }
    }

    override fun onBackPressed() {//从首页进入时返回首页
        // Comparing with true treats a null result as false. The flag is removed before
        // navigating, so only the first back press after such an entry goes home.
        if (SpUtils.getData("click_from_home_page", false) == true) {
            SpUtils.removeData("click_from_home_page", SpUtils.SP_FILE_NAME.SP_NAME)
            BRouterManager.navigate("rallalor://business/main/home")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 页面刷新
     */
    override fun onPageResumeRefresh() {
        initData()
    }

}
