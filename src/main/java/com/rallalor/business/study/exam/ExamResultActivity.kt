/*
 * Shows the outcome of one exam: initData asks ExamViewModel for the result of examId, and two
 * observers render whatever the view model publishes. The result summary goes through
 * handleExamResult, which fills the progress bar, counters, time and retake buttons and, for a
 * passed non-preview exam, opens the identity-unlock dialog. The answer detail goes through
 * handleAnswerDetail, which turns the raw paper into ExamQuestion objects and grades each answer
 * into a 0/1/2 status with buildAnswerStatusList. Those statuses feed a numbered answer-sheet
 * grid, and tapping a number serializes the questions and the user's answers to JSON and routes to
 * the analysis page at that index.
 */
package com.rallalor.business.study.exam

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.activity.viewModels
import com.google.gson.Gson
import com.rallalor.base.extension.buildSpan
import com.rallalor.base.extension.showIf
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.dialog.ObtainIdentityDialog
import com.rallalor.business.bcommon.entity.BusinessRole
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.study.R
import com.rallalor.business.study.databinding.ActivityExamResultBinding
import com.rallalor.business.study.exam.entity.ExamQuestion
import com.rallalor.business.study.exam.entity.ExamQuestionRaw
import com.rallalor.business.study.exam.entity.ExamResultResponse
import com.rallalor.business.study.exam.entity.ExamSubmitQuestionAnswerFrame
import com.rallalor.business.study.exam.entity.PaperContent
import com.rallalor.business.study.exam.entity.QuestionType
import com.rallalor.business.study.exam.viewmodel.ExamViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExamResultActivity :
    Hilt_ExamResultActivity<ActivityExamResultBinding, ExamViewModel>() {
    companion object {
        /**
         * Keys whose values match the names of the examId and isPreview fields below.
         */
        const val EXAM_RESULT_ID = "examId"
        const val EXAM_RESULT_IS_PREVIEW = "isPreview"
    }

    override val mViewModel: ExamViewModel by viewModels()

    @JvmField
    var examId: String? = null
    @JvmField
    var isPreview: Boolean? = false

    //考卷总览
    private var allQuestions: List<ExamQuestion> = emptyList()

    /**
     * Statuses from buildAnswerStatusList, one per graded question; the grid adapter reads this
     * list by position on every getView.
     */
    var answerStatusList: List<Int> = emptyList()

    private lateinit var gridAdapter: BaseAdapter

    // answer detail 原始数据（包含用户答案），用于构建答题状态列表
    private var answerContent: PaperContent? = null

    /**
     * Grades each question into 0 (no answer, empty answer or unrecognised type), 1 (correct) or 2
     * (wrong), and returns an empty list for null content. Questions are keyed by id in an
     * insertion-ordered map, so the output follows the order in which ids first appear in the
     * paper. A repeated id keeps its first position but takes the later raw question, and a
     * question with a null or empty id gets no entry.
     */
    private fun buildAnswerStatusList(content: PaperContent?): List<Int> {
        val result = mutableListOf<Int>()
        if (content == null) return result
        val paper = content.paper
        val answer = content.answer

        // 题目id -> raw题目（包含正确答案）
        val rawQuestionMap = mutableMapOf<String, ExamQuestionRaw>()
        paper?.examPaperDoTitleList?.forEach { group ->
            group.questionFrameList?.forEach { qRaw ->
                if (!qRaw.questionId.isNullOrEmpty()) {
                    rawQuestionMap[qRaw.questionId.toString()] = qRaw
                }
            }
        }

        // 题目id -> 用户提交答案
        val answerFrameMap = mutableMapOf<String?, ExamSubmitQuestionAnswerFrame>()
        (answer?.questionAnswerFrameList ?: emptyList()).forEach { frame ->
            answerFrameMap[frame.questionId?.toString()] = frame
        }

        // 直接按照接口返回的题目顺序构建 0/1/2 状态列表
        for ((questionId, raw) in rawQuestionMap) {
            // Answers are matched by question id string; a question the user never submitted
            // counts as unanswered, status 0.
            val frame = answerFrameMap[questionId]
            if (frame == null) {
                result.add(0)
                continue
            }
            when (raw.questionType) {
                // Single-choice and true/false compare one key as strings: a user key B against a
                // correct B gives 1, C gives 2, and a null or empty user key gives 0.
                1, 3 -> {
                    val userKey = frame.contentKey?.toString()
                    val correctKey = raw.correctKey?.toString()
                    if (userKey.isNullOrEmpty()) {
                        result.add(0)
                    } else if (userKey == correctKey) {
                        result.add(1)
                    } else {
                        result.add(2)
                    }
                }

                2 -> {
                    // Multi-choice compares sets, so order and repeats do not matter: a user
                    // answer of [C, A] against a correct [A, C] gives 1, while [A] alone gives 2.
                    val userKeys: Set<String> = frame.contentArrayKey?.toSet() ?: emptySet()
                    val correctKeys: Set<String> = raw.correctArrayKey?.toSet() ?: emptySet()
                    when {
                        userKeys.isEmpty() -> result.add(0)
                        userKeys == correctKeys -> result.add(1)
                        else -> result.add(2)
                    }
                }

                else -> result.add(0)
            }
        }
        return result
    }

    // 处理答案详情数据：构建考卷详情 + 初始化 GridView 和点击查看解析
    private fun handleAnswerDetail(answerContent: PaperContent?) {
        // 保存答案详情，用于构建答题状态
        this.answerContent = answerContent
        // 1. 转成题目列表
        val questionList = ArrayList<ExamQuestion>()

        // 从 paper 的所有题目中构建题目列表
        answerContent?.paper?.examPaperDoTitleList?.forEach { group ->
            group.questionFrameList?.forEach { raw ->
                val type = when (raw.questionType) {
                    // Types 1, 2 and 3 map to single, multi and judge; any other value is shown as
                    // single choice here, though buildAnswerStatusList grades it as 0.
                    1 -> QuestionType.SINGLE_CHOICE
                    2 -> QuestionType.MULTI_CHOICE
                    3 -> QuestionType.JUDGE
                    else -> QuestionType.SINGLE_CHOICE
                }

                // 选项
                val options = raw.questionItemFrames?.map { it.content ?: "" } ?: emptyList()

                // 正确答案：根据key找到选项索引
                val correctSet = if (type == QuestionType.MULTI_CHOICE) {
                    // 多选题：使用 correctArrayKey
                    val correctArr = raw.correctArrayKey
                    if (correctArr != null) {
                        // Correct keys become option positions: with options keyed A, B, C and
                        // correctArrayKey [B, C] the set is {1, 2}, and keys with no matching
                        // option are dropped.
                        correctArr.mapNotNull { key ->
                            raw.questionItemFrames?.indexOfFirst { it.key == key }?.takeIf { it >= 0 }
                        }.toSet()
                    } else {
                        emptySet()
                    }
                } else {
                    // 单选/判断题：使用 correctKey
                    val correctIndex = raw.questionItemFrames?.indexOfFirst { it.key == raw.correctKey } ?: -1
                    // With a single key, correctKey B among options A, B, C gives {1}, and a key
                    // that matches no option gives an empty set.
                    if (correctIndex >= 0) setOf(correctIndex) else emptySet()
                }

                questionList.add(
                    ExamQuestion(
                        id = raw.questionId ?: "",
                        type = type,
                        title = raw.title ?: "",
                        options = options,
                        correctAnswer = correctSet,
                        analyze = raw.analyze
                    )
                )
            }
        }
        // Kept for the click handler, which serializes the whole list at tap time rather than
        // here.
        this.allQuestions = questionList

        // 2. 构建 0/1/2 状态列表（包含用户答案判题）
        answerStatusList = buildAnswerStatusList(answerContent)
        // A new adapter is built on every answer-detail emission, so the grid always reflects the
        // latest status list.
        gridAdapter = object : BaseAdapter() {
            override fun getCount(): Int = answerStatusList.size
            override fun getItem(position: Int): Int = position
            override fun getItemId(position: Int): Long = position.toLong()

            @SuppressLint("ResourceAsColor")
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // Reuses the recycled cell when it is already a TextView; otherwise it inflates
                // item_sheet_number and casts it to TextView.
                val view = convertView as? TextView ?: LayoutInflater.from(this@ExamResultActivity)
                    .inflate(R.layout.item_sheet_number, parent, false) as TextView
                val status = answerStatusList.getOrNull(position)
                // Cells are numbered from 1, while the background follows the status at the same
                // position; any status other than 1 or 2 gets the neutral background.
                view.text = (position + 1).toString()
                val bgRes = when (status) {
                    1 -> R.drawable.dra_result_ri_ch // 答对
                    2 -> R.drawable.dra_result_ri_w
                    else -> R.drawable.dra_result_ri_bg
                }
                view.setBackgroundResource(bgRes)
                return view
            }
        }
        mBinding.gridSheet.adapter = gridAdapter
        // 点击题号查看对应题目解析
        mBinding.gridSheet.setOnItemClickListener { _, _, position, _ ->
            val questionsJson = Gson().toJson(allQuestions)
            // The raw submitted frames are passed, not the graded statuses, and a null list is
            // sent as an empty JSON array.
            val userAnswersJson = Gson().toJson(this.answerContent?.answer?.questionAnswerFrameList ?: emptyList<ExamSubmitQuestionAnswerFrame>())
            val examPaperName = this.answerContent?.paper?.name ?: ""
            // index carries the tapped grid position, so the analysis page can open at that
            // question.
            BRouterManager.navigate(
                "rallalor://business/exam/analysis/page",
                mapOf(
                    "questions" to questionsJson,
                    "userAnswers" to userAnswersJson,
                    "examPaperName" to examPaperName,
                    "index" to position
                )
            )
        }
    }

    /**
     * Does nothing for a null response; otherwise every field falls back to 0 or an empty string
     * when null.
     */
    private fun handleExamResult(response: ExamResultResponse?) {
        response?.let {
            if (it.passed == true) {
                // isPreview must be exactly false, so a null value skips the unlock dialog just as
                // a preview does. The dialog appears only when convertUnlockedRoles returns a
                // non-null list, and its click closes this screen.
                if (isPreview == false) {
                    LogUtil.e("----------msg_paper"," ---------考试通过， 请求解锁身份 ")
                    it.convertUnlockedRoles()?.let { roles->
                        showApplySuccessDialog(it.userSource,it.jumpUrl,roles){
                            finish()
                        }
                    }
                }
            }
            // Scores arrive in tenths: a userScore of 855 shows as 85.5, and a null score counts
            // as 0.
            val userScore = (it.userScore ?: 0) / 10.0
            val totalScore = (it.totalScore ?: 0) / 10.0

            mBinding.tvResultTitle.text = if (it.passed == true) "恭喜您， 通过考试" else "很遗憾，您未通过考试"
            // Progress is the score fraction; for example, 85.5 out of 100.0 gives 0.855.
            mBinding.progressBar.progress = (userScore / totalScore).toFloat()
            mBinding.progressBar.setCenterText("${userScore}分")
            val score = "总分：${totalScore}分"
            mBinding.tvScoreTotal.apply {
                text = score
            }
            mBinding.tvUserLevel.text = it.paperName ?: ""
            mBinding.tvSubmitTime.text = it.submitTime ?: ""

            mBinding.tvTotalQ.text = buildSpan {
                append("${it.totalQuestionCount ?: 0}", 16f, "#FF1B5E3B")
                append("题", 10f, "#999999")
            }
            mBinding.tvCorrectQ.text = buildSpan {
                append("${it.correctQuestionCount ?: 0}", 16f, "#FF45B77A")
                append("题", 10f, "#999999")
            }
            mBinding.tvWrongQ.text = buildSpan {
                append("${it.wrongQuestionCount ?: 0}", 16f, "#FFDF3731")
                append("题", 10f, "#999999")
            }

            // Splits the total seconds into whole minutes and the remainder: 125 seconds shows as
            // 2 minutes and 5 seconds.
            val m = (it.totalTimeSeconds ?: 0L) / 60
            val s = (it.totalTimeSeconds ?: 0L) % 60
            mBinding.tvTime.text = buildSpan {
                append("${m}", 16f, "#FF1B5E3B")
                append("分", 10f, "#999999")
                append("${s}", 16f, "#FF1B5E3B")
                append("秒", 10f, "#999999")
            }
            // The retake buttons show only when passed is exactly false, and both buttons simply
            // close the screen.
            mBinding.bottomBtn.showIf(it.passed == false)
            mBinding.bottomBtn.showBtn("稍后补考", {
                finish()
            }, "考试未通过，去补考", {
                finish()
            })
        }
    }

    /**
     * Opens ObtainIdentityDialog with fromExam set, passing through the user source, jump URL,
     * unlocked roles and click callback.
     */
    private fun showApplySuccessDialog(
        userSource: Int?,
        jumpUrl: String?,
        unlockRole: List<BusinessRole>,
        onClick: (() -> Unit)? = null
    ) {
        ObtainIdentityDialog.show(
            context = this,
            userSource = userSource,
            jumpUrl = jumpUrl,
            unlockRoleList = unlockRole,
            fromExam = true,
            onClick = onClick,
        )
    }

    /**
     * Without a non-empty examId no request is made, so neither observer receives data and the
     * screen keeps its layout defaults.
     */
    override fun initData() {
        if (!examId.isNullOrEmpty()) {
            //查询考试结果
            mViewModel.getExamResult(examId!!)
        }
    }

    override fun initObserve() {
        // The two streams are handled independently, so the summary and the answer sheet may fill
        // in in either order.
        mViewModel.examResultDetail.observe(this) {
            handleExamResult(it)
        }
        // 观察答案详情，用于初始化 GridView 和点击解析
        mViewModel.answerDetail.observe(this) { answerContent ->
            handleAnswerDetail(answerContent)
        }
    }


    override fun initView() {
        mBinding.titleView.title = "考试结果"
        mBinding.titleView.onLeftClickListener = {
            finish()
        }
    }

    /**
     * Supplies the view binding that mBinding refers to throughout this screen.
     */
    override fun createVB(): ActivityExamResultBinding {
        return ActivityExamResultBinding.inflate(layoutInflater)
    }

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }
}
