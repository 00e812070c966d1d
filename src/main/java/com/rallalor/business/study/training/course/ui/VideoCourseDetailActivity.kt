/*
 * Plays a course video and tracks study time for it. initData loads the URL, cover, start position
 * and bottom progress bar from videoDetailInfo, and onPrepared starts a one-second countdown over
 * the unstudied seconds while the bar animates toward the total. Stop, pause and completion
 * callbacks cancel the countdown and submit a duration through reportProgressIfNeeded, whose flag
 * lets only the first report of each play session through; prepare and resume callbacks clear it.
 * remainingSeconds carries an unfinished countdown across pauses so that resumes continue it, and
 * a status of 3 means nothing is submitted.
 */
package com.rallalor.business.study.training.course.ui

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.secondsToMillis
import com.rallalor.base.extension.getSecFromMillis
import com.rallalor.base.extension.show
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.databinding.ActivityVideoDetailBinding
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

/**
 * 课程详情 页面
 */
@AndroidEntryPoint
class VideoCourseDetailActivity : Hilt_VideoCourseDetailActivity<CourseDetailViewModel>() {


    override val mViewModel: CourseDetailViewModel by viewModels()

    // 记录课程开始播放的时间，用于统计观看时长
    private var startShowTime: Long = 0
    /**
     * The running countdown coroutine; it is cancelled before a new one starts and on stop or
     * pause, so only one loop decrements remainingSeconds at a time.
     */
    private var countDownJob: Job? = null
    /** 单次播放只上报一次进度，避免播放器多个事件重复提交 */
    private var hasReportedProgress = false
    /**
     * Seconds left in the current countdown; a positive value survives a stop or pause so the next
     * resume continues from it, and zero means no countdown is pending.
     */
    private var remainingSeconds = 0
    /** The seconds the running countdown reports when it ends. */
    private var countDownSeconds = 0
    /**
     * Course length and already-studied time, copied from videoDetailInfo in initData; onPrepared
     * counts down their difference.
     */
    private var totalTime: Long = 0
    private var studiedDurationTime: Long = 0
    /**
     * When null, initData and onResume skip their work and no progress is submitted, though
     * reportProgressIfNeeded still sets its flag.
     */
    @JvmField
    var videoDetailInfo: CourseDetailInfo? = null
    /**
     * Latest value the bottom bar reported through onProgressUpdate; onResume compares it with
     * totalTime and onConfigurationChanged redraws from it.
     */
    private var currentProgress: Long = 0
    /**
     * Makes startStudy fire at most once per activity instance, even if initData runs again.
     */
    private var hasStartedStudy = false

    private val progressView by lazy {
        BottomStudyProgressView(this)
    }
    /**
     * Opens the study center for the current main task with FLAG_ACTIVITY_CLEAR_TOP and closes
     * this screen; serves as the bar's click action and the finish dialog's confirm action.
     */
    private val backStudyCenterClick: () -> Unit = {
        BRouterManager.navigate(
            "rallalor://business/study/center",
            mapOf("mainTaskId" to GlobalParmas.homeMainTaskId),
            FLAG_ACTIVITY_CLEAR_TOP,
        )
        finish()
    }

    companion object {
        const val VIDEO_PREVIEW_INFO_TAG = "videoDetailInfo"
    }

    /**
     * Gate for every submit path: the first call in a play session goes through, and later calls
     * return until a prepare or resume callback clears the flag. The flag is set before
     * submitting, so it stays set even when the course is finished or has no info.
     */
    private fun reportProgressIfNeeded(durationSeconds: Long) {
        if (hasReportedProgress) {
            return
        }
        hasReportedProgress = true
        updateStudyProgress(durationSeconds)
    }

    private fun startCountDown(time: Int) {
        // A leftover positive remainingSeconds wins over time, so resuming continues the old
        // countdown; time is used only at zero. With 300 total and 120 studied, onPrepared passes
        // 180 and the bar animates from 120 to 300.
        remainingSeconds = remainingSeconds.takeIf { it > 0 } ?: time
        countDownSeconds = time
        LogUtil.i("--------msg_video", " ------ 课程还剩余$remainingSeconds s,倒计时")
        (mBinding as ActivityVideoDetailBinding).bspvBtn.startSmoothProgress(
            totalTime - remainingSeconds,
            totalTime,
            backStudyCenterClick
        )


        // Cancelling first keeps two loops from decrementing the same counter when prepare and
        // resume both start a countdown.
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            while (remainingSeconds > 0) {
                delay(1000L)
                remainingSeconds--
            }

            remainingSeconds = 0
            // Reaching zero reports the full time this countdown was started with, not the seconds
            // since the last resume.
            reportProgressIfNeeded(time.toLong())

        }
    }

    private fun updateStudyProgress(durationSeconds: Long) {
        val safeDuration = durationSeconds
        videoDetailInfo?.let {
            if (it.status == 3) {
                // 已完成状态，不再提交进度
                return
            }
            // The same seconds value is passed as both duration arguments.
            mViewModel.updateStudyProgress(
                it.coursewareId,
                safeDuration,
                safeDuration
            )
        }
    }

    /**
     * Hides the bottom bar until initData has course info to show in it.
     */
    override fun initView() {
        super.initView()
        (mBinding as ActivityVideoDetailBinding).videoPlayer.setIsTouchWiget(false) // 禁止滑动
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }

        (mBinding as ActivityVideoDetailBinding).bspvBtn.hide()

        setTitleText("课程详情")
    }

    /**
     * Resuming from the player's button starts a new timing session: a fresh start time, a cleared
     * report flag, and the paused countdown resumed if seconds remain.
     */
    override fun onClickResume(url: String?, vararg objects: Any?) {
        super.onClickResume(url, *objects)
        startShowTime = System.currentTimeMillis()
        hasReportedProgress = false
        if (remainingSeconds > 0) {
            startCountDown(remainingSeconds)
        }
    }

    /**
     * Same restart as onClickResume, for the fullscreen player.
     */
    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        super.onClickResumeFullscreen(url, *objects)
        startShowTime = System.currentTimeMillis()
        hasReportedProgress = false
        if (remainingSeconds > 0) {
            startCountDown(remainingSeconds)
        }
    }

    /**
     * Pausing from the player stops the countdown and bar, then reports the wall-clock seconds
     * since startShowTime; remainingSeconds is left in place for a later resume.
     */
    override fun onClickStop(url: String?, vararg objects: Any?) {
        super.onClickStop(url, *objects)
        countDownJob?.cancel()
        countDownJob = null
        (mBinding as ActivityVideoDetailBinding).bspvBtn.stopSmoothProgress()

        val currentSec = (System.currentTimeMillis() - startShowTime).getSecFromMillis()
        reportProgressIfNeeded(currentSec.toLong())

    }

    /**
     * Fullscreen counterpart of onClickStop, with the same steps.
     */
    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        super.onClickStopFullscreen(url, *objects)
        countDownJob?.cancel()
        countDownJob = null
        (mBinding as ActivityVideoDetailBinding).bspvBtn.stopSmoothProgress()

        val currentSec = (System.currentTimeMillis() - startShowTime).getSecFromMillis()
        reportProgressIfNeeded(currentSec.toLong())
    }

    /**
     * 播放完成
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        // 播放完成，上报剩余未学习的时长
        remainingSeconds = 0
        // Zeroing remainingSeconds above keeps later resume callbacks from restarting a countdown;
        // the report itself only runs when course info is present.
        videoDetailInfo?.let {
            // Reports what the running countdown would, the remainder when it was last started:
            // with duration 300 and studiedDuration 120 it reports 180, and after a stop that
            // reported 60 of them, a resume and the end it reports the other 120.
            reportProgressIfNeeded(countDownSeconds.toLong())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the title bar; any other orientation shows it again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (mBinding as ActivityVideoDetailBinding).titleView.hide()
        } else {
            (mBinding as ActivityVideoDetailBinding).titleView.show()
        }
        // The bar is stretched to full width after every configuration change.
        val params = (mBinding as ActivityVideoDetailBinding).bspvBtn.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        (mBinding as ActivityVideoDetailBinding).bspvBtn.layoutParams = params
        // Redraws the bar from currentProgress, the latest progress shown.
        if(videoDetailInfo != null){
            (mBinding as ActivityVideoDetailBinding).bspvBtn.updateProgress(
                currentProgress.coerceAtMost(totalTime),
                totalTime,
                backStudyCenterClick
            )
        }

    }

    override fun onPause() {
        super.onPause()
        LogUtil.e("-------msg_video", " ------------- onPause： ")
        // 横竖屏等 configuration 变化会触发 destroy -> create
        if (isChangingConfigurations) {
            return
        }
        // Leaving the screen for real stops the countdown and bar and reports the seconds since
        // startShowTime, unless a stop or completion already reported this session.
        countDownJob?.cancel()
        countDownJob = null
        (mBinding as ActivityVideoDetailBinding).bspvBtn.stopSmoothProgress()

        val currentSec = (System.currentTimeMillis() - startShowTime).getSecFromMillis()
        // 上报课程进度
        reportProgressIfNeeded(currentSec.toLong())


    }

    /**
     * Each time the video becomes ready, timing restarts and the countdown covers the unstudied
     * part, totalTime minus studiedDurationTime.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        LogUtil.e("-------msg_video", " ------------- 视频开始播放： ")
        // 开始统计观看进度
        startShowTime = System.currentTimeMillis()
        hasReportedProgress = false
        startCountDown((totalTime - studiedDurationTime).toInt())
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // 预览信息
        videoDetailInfo?.let {
            // 正常播放
            videoPlayUrl = it.fileUrl
            videoCoverUrl = it.coverImage

            // 未完成时从已学习的位置开始播放
            videoStartTime = if (it.status != 3) it.studiedDuration?.secondsToMillis() else 0

            // Unfinished courses lose dragging on the progress bar; finished ones start at zero
            // and keep it.
            if (it.status != 3) {
                (mBinding as ActivityVideoDetailBinding).videoPlayer.disableTouchProgressBar()
            }
        }


        // The playback fields above are assigned before super.initData() runs, and the bar setup
        // below comes after it.
        super.initData()
        videoDetailInfo?.let {
            totalTime = it.duration
            studiedDurationTime = it.studiedDuration ?: 0
            (mBinding as ActivityVideoDetailBinding).bspvBtn.show()
            (mBinding as ActivityVideoDetailBinding).bspvBtn.updateProgress(
                it.studiedDuration ?: 0,
                totalTime,
                backStudyCenterClick
            )
            // Starts at the studied seconds, then follows every onProgressUpdate callback from the
            // bar.
            currentProgress = it.studiedDuration ?: 0
            (mBinding as ActivityVideoDetailBinding).bspvBtn.onProgressUpdate = { newProgress ->
                currentProgress = newProgress
            }
            // 标记开始学习（仅首次）
            if (!hasStartedStudy) {
                hasStartedStudy = true
                if (it.status != 3) {  // 未完成才调用开始学习接口
                    // A null coursewareId is sent as an empty string.
                    mViewModel.startStudy(it.coursewareId ?: "")
                }
            }
        }
    }

    /**
     * 注册观察者
     */
    override fun initObserve() {
        // Only a true value opens StudyFinishDialog; its confirm action returns to the study
        // center and its other action does nothing.
        mViewModel.showDialog.observe(this) { showDialog ->
            LogUtil.i("-------msg_cour", " -- -- -22- -showDialog: $showDialog")
            if (showDialog) {
                StudyFinishDialog.show(this, { backStudyCenterClick() }, {})
            }
        }

    }

    override fun onResume() {
        super.onResume()
        videoDetailInfo?.let {
            if (it.status != 3) {  // 未完成才统计时长
                // Only unfinished courses whose shown progress is still below totalTime clear the
                // report flag and resume a pending countdown; startShowTime is reset for every
                // unfinished course, so the next stop or pause measures from here.
                if (currentProgress.coerceAtMost(totalTime) < totalTime) {
                    hasReportedProgress = false
                    if (remainingSeconds > 0) {
                        startCountDown(remainingSeconds)
                    }
                }
                // 重置开始统计时间
                startShowTime = System.currentTimeMillis()
            }
        }
    }

}
