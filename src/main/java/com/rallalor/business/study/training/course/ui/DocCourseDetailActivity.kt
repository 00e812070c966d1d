/*
 * Shows one course document (rich text, image or file) with a bottom study-progress bar, counts
 * down the remaining study time, and reports studied seconds to CourseDetailViewModel. initData
 * sets the content, seeds the bar from studiedDuration, starts the countdown and marks the study
 * started. onPause stops the countdown and reports the time since startShowTime. onResume resets
 * that clock and the report flag, then restarts from currentProgress. hasReportedProgress lets the
 * countdown end and the pause report at most once per visible session, and status 3 skips starting
 * and reporting.
 */
package com.rallalor.business.study.training.course.ui

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rallalor.base.extension.getSecFromMillis
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.databinding.ActivityDocPreviewBinding
import com.rallalor.business.bcommon.dialog.StudyFinishDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.GlobalParmas
import com.rallalor.business.bcommon.view.bottombtn.BottomStudyProgressView
import com.rallalor.business.study.training.course.entity.CourseDetailInfo
import com.rallalor.business.study.training.course.vm.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocCourseDetailActivity : Hilt_DocCourseDetailActivity<CourseDetailViewModel>() {

    override val mViewModel: CourseDetailViewModel by viewModels()


    companion object {
        const val DOC_PREVIEW_INFO_TAG = "docDetailInfo"
    }

    /**
     * When null, initData sets no content or progress and onResume returns early.
     */
    @JvmField
    var docDetailInfo: CourseDetailInfo? = null


    /**
     * Shared by the progress bar and the finish dialog: opens the study center with the home main
     * task id and FLAG_ACTIVITY_CLEAR_TOP, then closes this screen.
     */
    private val backStudyCenterClick: () -> Unit = {
        BRouterManager.navigate(
            path = "rallalor://business/study/center",
            params = mapOf("mainTaskId" to GlobalParmas.homeMainTaskId),
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        finish()
    }


    /**
     * Seconds already studied, seeded from studiedDuration and kept current by the bar's
     * onProgressUpdate so onResume can continue from it.
     */
    private var currentProgress: Long = 0

    private var totalTime: Long = 0
    /**
     * Wall-clock start of the current visible session; onPause measures the reported time from
     * here.
     */
    private var startShowTime: Long = 0
    private var hasReportedProgress = false // 防止重复上报
    private var countDownJob: Job? = null
    private val progressView: BottomStudyProgressView by lazy {
        BottomStudyProgressView(this)
    }

    /**
     * 公共上报方法 - 防止重复上报
     */
    private fun reportProgressIfNeeded(seconds: Long) {
        if (hasReportedProgress) {
            LogUtil.i("--------msg_cour", " ------ 已上报过，跳过本次上报")
            return
        }

        // Set before updateStudyProgress, so a call that then skips for null info or status 3
        // still counts as reported.
        hasReportedProgress = true
        updateStudyProgress(seconds)
    }

    /**
     * 开始倒计时任务
     */
    private fun startCountDown(totalTime: Int) {
        LogUtil.i("--------msg_cour", " ------ 课程还剩余$totalTime s,倒计时")
        // Cancelling first keeps two loops from running and both reporting.
        countDownJob?.cancel() // 取消之前的倒计时

        val startsTime = System.currentTimeMillis()
        var remainingTime = totalTime
        // The bar starts at the time already used, e.g. total 300 and remaining 120 start it at
        // 180.
        progressView.startSmoothProgress(this.totalTime - remainingTime, this.totalTime, backStudyCenterClick)

        countDownJob = lifecycleScope.launch {
            // The counter only sets how long to wait; the report uses measured wall-clock time,
            // not the counter.
            while (remainingTime > 0) {
                delay(1000)
                remainingTime--
            }
            // Converts the measured milliseconds since this countdown started to whole seconds for
            // the report.
            val realTime = (System.currentTimeMillis() - startsTime).getSecFromMillis().toLong()
            LogUtil.i("--------msg_cour", " ------ 倒计时结束，本次实际学习了${realTime} s")
            reportProgressIfNeeded(realTime) // 使用公共方法上报
        }
    }

    /**
     * 最终上报学习进度
     */
    private fun updateStudyProgress(seconds: Long) {
        LogUtil.i("--------msg_cour", " ------ updateStudyProgress, 本次看了$seconds s")

        val info = docDetailInfo ?: return
        LogUtil.i("--------msg_cour", " ------ updateStudyProgress, 本次看了$seconds s, status:${info.status}")

        // Status 3 sends nothing; the last argument to updateStudyProgress is always 0 here.
        if (info.status == 3) return

        mViewModel.updateStudyProgress(info.coursewareId, seconds, 0)
    }

    /**
     * Type 4 uses richText, type 3 fileUrl as an image, any other type fileUrl as a document; all
     * are set before super.initData() runs.
     */
    override fun initData() {
        docDetailInfo?.let {
            titleText = it.name
            when (it.type) {
                4 -> richTextHtml = it.richText
                3 -> imageUrl = it.fileUrl
                else -> docUrl = it.fileUrl
            }
        }
        super.initData()

        docDetailInfo?.let {
            totalTime = it.duration

            // 配置进度条
            progressView.show()
            progressView.updateProgress(it.studiedDuration ?: 0, totalTime, backStudyCenterClick)
            currentProgress = it.studiedDuration ?: 0 // 初始化当前进度
            progressView.onProgressUpdate = { progress ->
                currentProgress = progress
            }

            startShowTime = System.currentTimeMillis()
            // Remaining seconds are duration minus studiedDuration, e.g. 600 - 450 = 150. If
            // studied is already at or past duration, the loop never runs and about 0 s is
            // reported at once.
            startCountDown((totalTime - (it.studiedDuration ?: 0L)).toInt()) // 开始倒计时任务

            // 更新开始学习状态
            if (it.status != 3) {
                mViewModel.startStudy(it.coursewareId)
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        // A true value opens the finish dialog; its back action leaves via backStudyCenterClick
        // and its other action does nothing.
        mViewModel.showDialog.observe(this) { showDialog ->
            LogUtil.i("-------msg_cour", " -- -- -22- -showDialog: $showDialog")
            if (showDialog) {
                StudyFinishDialog.show(context = this, onBack = {
                    backStudyCenterClick()
                }, {})
            }
        }

    }

    override fun initView() {
        super.initView()

        // 设置进度条位置在底部
        progressView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }


        // 将进度条添加到布局中
        (mBinding as ActivityDocPreviewBinding).bottomView.addView(progressView, (mBinding as ActivityDocPreviewBinding).bottomView.childCount)
        progressView.elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            Resources.getSystem().displayMetrics
        )

        // Kept hidden until initData shows it for a loaded course.
        progressView.hide()
    }


    override fun onPause() {
        super.onPause()
        // Cancelling before the report stops the countdown from reporting after the pause has.
        countDownJob?.cancel() // 取消倒计时
        countDownJob = null
        LogUtil.i("--------msg_cour", " ------ updateStudyProgress, 本次看了 s")
        reportProgressIfNeeded((System.currentTimeMillis() - startShowTime).getSecFromMillis().toLong()) // 使用公共方法上报
        progressView.stopSmoothProgress()
    }

    override fun onResume() {
        super.onResume()
        startShowTime = System.currentTimeMillis() // 重置开始时间
        // A new visible session may report again.
        hasReportedProgress = false // 重置上报标志
        val info = docDetailInfo ?: return
        if (info.status == 3) {
            return
        }

        // Clamped to the total, e.g. 320 of 300 becomes 300 and nothing restarts.
        val currentProgressValue = currentProgress.coerceAtMost(totalTime)// 计算当前进度
        if (currentProgressValue < totalTime) {
            progressView.startSmoothProgress(currentProgressValue, totalTime, backStudyCenterClick) // 启动进度条, 从当前进度开始，总时长为 totalTime
            val remainingTime = (totalTime - currentProgressValue).toInt() // 计算剩余时间
            if (remainingTime > 0) {
                // startCountDown cancels any countdown still running from initData before starting
                // this one.
                startCountDown(remainingTime) // 开始倒计时任务
            }
        }

    }
}
