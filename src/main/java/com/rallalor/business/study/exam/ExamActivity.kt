/*
 * Runs a timed exam screen. It loads a paper by id through ExamViewModel and shows the questions
 * in a ViewPager2, keeping the pager and a progress label in step with the view model's
 * currentIndex. When loading succeeds, a start dialog appears, and its start callback begins a
 * once-per-second countdown seeded from examRemainTime; at zero an auto-submit dialog opens. The
 * title bar, a give-up button and the back key all open the same give-up dialog. A successful
 * submit result routes to the result page.
 */
package com.rallalor.business.study.exam

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.rallalor.base.extension.buildSpan
import com.rallalor.base.extension.doDelay
import com.rallalor.base.extension.formattedTimeFromSeconds
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.toast
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.dialog.ExamStartBottomDialog
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ButtonStyle
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.CountDownConfig
import com.rallalor.business.bcommon.dialog.base.DialogConfig
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.study.databinding.ActivityExamBinding
import com.rallalor.business.study.exam.adapter.QuestionPagerAdapter
import com.rallalor.business.study.exam.viewmodel.ExamViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExamActivity : Hilt_ExamActivity<ActivityExamBinding, ExamViewModel>() {

    override val mViewModel: ExamViewModel by viewModels()

    companion object {

        const val EXAM_ID = "examId"
        const val EXAM_PAPER_NAME = "examPaperName"
        const val BUSINESS_ROLE = "businessRole"
    }

    @JvmField
    var examId: String? = null
    @JvmField
    var examPaperName: String? = null
    @JvmField
    var businessRole: String? = null
    /**
     * Set by every examRemainTime emission and decremented by the startDelay loop; both run on the
     * main thread, so the latest emission also resets a running countdown.
     */
    private var remainingSeconds: Long = 0

    private lateinit var pagerAdapter: QuestionPagerAdapter

    override fun initView() {
        // Recorded before any paper is loaded, so the time spent on the start dialog is included.
        mViewModel.startTime = System.currentTimeMillis()

        mBinding.titleLeftLayout.singleClick {
            showExamGiveUpDialog()
        }
        mBinding.examGiveUp.singleClick {
            showExamGiveUpDialog()
        }

        pagerAdapter = QuestionPagerAdapter(this)
        mBinding.viewPagerQuestions.run {
            adapter = pagerAdapter
            isUserInputEnabled = true
        }
        // A swipe reports its position to the view model; the currentIndex observer then skips
        // setCurrentItem when the pager already shows that index, so the two updates do not bounce
        // back and forth.
        mBinding.viewPagerQuestions.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewModel.moveToQuestion(position)

                // Refreshes the label directly on the last page; with 5 pages, position 4 gives 4
                // + 1 >= 5.
                if (position + 1 >= pagerAdapter.itemCount) {
                    updateProgress(position, pagerAdapter.itemCount)
                }
            }
        })
    }

    override fun initData() {
        // An empty id is handled like a missing one: show a toast and close the screen.
        examId?.takeIf { it.isNotEmpty() }?.let { id ->
            mViewModel.loadExamPaper(id)
        } ?: run {
            toast("考试ID为空")
            finish()
        }
    }

    override fun initObserve() {
        mViewModel.paperLoadResult.observe(this) { success ->
            if (success) {
                mBinding.tvExamSubtitle.text = examPaperName.orEmpty()
                ExamStartBottomDialog.show(this@ExamActivity, onStart = {
                    startDelay()
                })
            } else {
                // A failed load closes the screen after a 500 ms delay.
                doDelay(500L) { finish() }
            }
        }

        mViewModel.questions.observe(this) { questions ->
            LogUtil.w("-------msg_paper", " ---------observe: ${questions.size} \nquestions:$questions")
            // An empty list is ignored and keeps any pages already shown; a non-empty one jumps to
            // the first page without animation.
            if (questions.isNotEmpty()) {
                pagerAdapter.setQuestions(questions)
                mBinding.viewPagerQuestions.setCurrentItem(0, false)
                updateProgress(mViewModel.currentIndex.value ?: 0, questions.size)
            }
        }

        mViewModel.currentIndex.observe(this) { index ->
            updateProgress(index, pagerAdapter.itemCount)

            if (mBinding.viewPagerQuestions.currentItem != index) {
                mBinding.viewPagerQuestions.setCurrentItem(index)
            }
        }

        mViewModel.requestNextPage.observe(this) { event ->
            if (event.getContentIfNotHandled() != null) {
                moveToNextOrSubmit()
            }
        }

        mViewModel.submitResult.observe(this) { result ->
            if (result.first) {
                // The dialog counts down from 3 and updates its text each second; the screen only
                // moves on when its button is pressed.
                ComBaseDialog.show(
                    this@ExamActivity,
                    DialogConfig(
                        content = "交卷中...",
                        singleButton = ButtonConfig(
                            text = "好的",
                            buttonStyle = ButtonStyle.STYLE_GREEN_LINE_GREEN,
                            onClick = {
                                goExamResult()
                            }
                        ),
                        countDownConfig = CountDownConfig(3, "3秒后返回考试结果", { second, view ->
                            view?.text = "${second}秒后返回考试结果"
                        }, { _ -> })
                    )
                )
            } else {
                // A failed submit stays on the exam and shows the returned message, or an empty
                // toast if there is none.
                toast(result.second.orEmpty())
            }
        }

        mViewModel.examRemainTime.observe(this) { remainTime ->
            this@ExamActivity.remainingSeconds = remainTime
            mBinding.examCountDown.text = remainingSeconds.formattedTimeFromSeconds()
        }

        mViewModel.notifyFinishAct.observe(this) { finishAct ->
            if (finishAct) {
                finish()
            }
        }
    }

    /** 跳转考试结果页并关闭当前页 */
    private fun goExamResult() {
        // examId is passed even when null; finishing afterwards removes the exam from the back
        // stack.
        BRouterManager.navigate(
            "rallalor://business/exam/result/page",
            mapOf(EXAM_ID to examId)
        )
        finish()
    }

    private fun moveToNextOrSubmit() {
        val currentIndex = mBinding.viewPagerQuestions.currentItem
        val totalQuestions = pagerAdapter.itemCount

        // Advances only before the last page; with 5 questions, index 4 gives 4 < 4, so nothing
        // happens.
        if (currentIndex < totalQuestions - 1) {
            mBinding.viewPagerQuestions.setCurrentItem(currentIndex + 1, true)
        }
    }

    /**
     * The optional callback runs after the give-up is reported and before finish; the back key
     * uses it to run the default back handling.
     */
    private fun showExamGiveUpDialog(giveUp: (() -> Unit)? = null) {
        ComBaseDialog.show(
            context = this,
            config = DialogConfig(
                content = "是否要放弃考试",
                leftButton = ButtonConfig(text = "放弃",
                    onClick = {
                        mViewModel.giveUpExam(examId)
                        giveUp?.invoke()
                        finish()
                    }),
                rightButton = ButtonConfig("再考虑一下"),
                cancelable = false
            )
        )
    }

    /** 考试倒计时：每秒递减剩余时间，结束后弹出自动交卷弹窗 */
    private fun startDelay() {
        lifecycleScope.launch {
            // With no time received yet, remainingSeconds is still 0, so the auto-submit dialog
            // appears immediately.
            if (remainingSeconds <= 0) {
                showAutoSubmitDialog()
                return@launch
            }

            // Runs in lifecycleScope, so the loop is cancelled when the activity is destroyed;
            // each start launches a separate loop.
            while (true) {
                delay(1000)
                remainingSeconds -= 1
                mBinding.examCountDown.text = remainingSeconds.formattedTimeFromSeconds()

                if (remainingSeconds <= 0) {
                    showAutoSubmitDialog()
                    break
                }
            }
        }
    }

    private fun showAutoSubmitDialog() {
        ComBaseDialog.show(
            context = this@ExamActivity,
            config = DialogConfig(
                content = "考试已结束，自动交卷中",
                singleButton = ButtonConfig(
                    text = "好的",
                    buttonStyle = ButtonStyle.STYLE_GREEN_LINE_GREEN,
                    onClick = {
                        mViewModel.submitExam(System.currentTimeMillis(), isTimeOut = true)
                    }
                ),
                countDownConfig = CountDownConfig(3, "3秒后返回考试结果", { second, view ->
                    view?.text = "${second}秒后返回考试结果"
                })
            )
        )
    }

    /**
     * The back key never leaves directly; it always goes through the give-up dialog.
     */
    override fun onBackPressed() {
        showExamGiveUpDialog(giveUp = {
            super.onBackPressed()
        })
    }

    private fun updateProgress(index: Int, size: Int) {
        // The label shows only while index + 1 < size; with size 5 it shows at index 3 and is
        // hidden at index 4.
        mBinding.tvQuestionProgress.showIf(index + 1 < size)
        mBinding.tvQuestionProgress.text = buildSpan {
            append("${index + 1}", textSizeSp = 14f, color = "#999999")
            append("/${size-1}", textSizeSp = 12f, color = "#cccccc")
        }
    }

    override fun createVB(): ActivityExamBinding {
        return ActivityExamBinding.inflate(layoutInflater)
    }

}
