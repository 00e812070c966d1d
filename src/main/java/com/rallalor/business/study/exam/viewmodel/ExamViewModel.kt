/*
 * Runs one exam session: loadExamPaper fetches an encrypted paper, decrypts it with AesUtil,
 * parses it with Gson into PaperContent, caches raw questions by id and the server's answer
 * template, then publishes ExamQuestion items with one AnswerStatus each in the same order. The UI
 * edits answers through updateAnswer, moveToQuestion and getCurrentAnswer, which convert between
 * option texts and option indexes. submitExam turns stored indexes back into server option keys
 * through rawQuestionMap, fills the cached template or builds frames itself, encrypts the JSON and
 * sends it under curExamId. loadExamPaper must succeed first, because the answer and submit
 * methods return early without questions or statuses.
 */
package com.rallalor.business.study.exam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rallalor.base.ui.event.SingleEvent as Event
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.study.exam.api.ExamRepository
import com.rallalor.business.study.exam.entity.AesUtil
import com.rallalor.business.study.exam.entity.AnswerStatus
import com.rallalor.business.study.exam.entity.ExamQuestion
import com.rallalor.business.study.exam.entity.ExamQuestionRaw
import com.rallalor.business.study.exam.entity.ExamResultResponse
import com.rallalor.business.study.exam.entity.ExamSubmitAnswer
import com.rallalor.business.study.exam.entity.ExamSubmitQuestionAnswerFrame
import com.rallalor.business.study.exam.entity.PaperContent
import com.rallalor.business.study.exam.entity.QuestionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 考试 ViewModel
 *
 * 管理考试答题、交卷、成绩查询的状态
 */
@HiltViewModel
class ExamViewModel @Inject constructor(
    val repository: ExamRepository
) : BaseViewModel() {

    /**
     * 考试剩余时间
     */
    val examRemainTime = MutableLiveData<Long>()

    /**
     * 加载试卷结果
     */
    val paperLoadResult = MutableLiveData<Boolean>()

    /**
     * 考试题目列表
     */
    private val _questions = MutableLiveData<List<ExamQuestion>>()
    /**
     * Filled only by a successful loadExamPaper; position i here matches position i in
     * answerStatusList.
     */
    val questions: LiveData<List<ExamQuestion>> = _questions

    /**
     * 当前题目索引 (从0开始)
     */
    private val _currentIndex = MutableLiveData(0)
    /**
     * Reset to 0 on every load; moveToQuestion only accepts indexes inside the question list.
     */
    val currentIndex: LiveData<Int> = _currentIndex

    /**
     * 答题状态列表
     */
    private val _answerStatusList = MutableLiveData<List<AnswerStatus>>()
    /**
     * The list is copied before each change, but the AnswerStatus objects are shared and mutated
     * in place, so a new list instance is what notifies observers.
     */
    val answerStatusList: LiveData<List<AnswerStatus>> = _answerStatusList

    /**
     * 交卷结果：Pair<是否成功, 消息>
     */
    private val _submitResult = MutableLiveData<Pair<Boolean, String?>>()
    /**
     * True with a fixed success text when the submit request succeeds; false with the error
     * message or the state message when it fails.
     */
    val submitResult: LiveData<Pair<Boolean, String?>> = _submitResult

    /**
     * 请求下一页事件
     */
    private val _requestNextPage = MutableLiveData<Event<Unit>>()
    /**
     * A new Event instance is posted on every call, so repeated requests always emit a distinct
     * value.
     */
    val requestNextPage: LiveData<Event<Unit>> = _requestNextPage

    /**
     * 考试成绩结果
     */
    private val _examResultDetail = MutableLiveData<ExamResultResponse?>()
    /**
     * Holds the response on success and null when the request fails; a null response leaves it
     * unchanged.
     */
    val examResultDetail: LiveData<ExamResultResponse?> = _examResultDetail

    /**
     * 解密并反序列化后的答案内容
     */
    private val _answerDetail = MutableLiveData<PaperContent?>()
    /**
     * Null when the response has no encrypted answer, when decryption or parsing throws, or when
     * the request fails.
     */
    val answerDetail: LiveData<PaperContent?> = _answerDetail

    /**
     * Copied from isTimeOut at the start of each submitExam and read only during that call.
     */
    private var currentTimeOut = false

    /**
     * Server answer template from the last loaded paper; submitExam copies its frames and reuses
     * its id and score, and takes the fallback branch when it is null.
     */
    private var originAnswer: ExamSubmitAnswer? = null

    /**
     * Millisecond baseline for doTime; nothing in this class assigns it, so with the default 0
     * doTime equals currentTime / 1000.
     */
    var startTime: Long = 0

    /**
     * 本次试卷 ID（由 PaperContent.paper.paperId 填充）。
     */
    private var curPaperId = ""

    /**
     * 当前考试 ID（loadExamPaper 时写入）。
     */
    private var curExamId = ""

    /**
     * 服务端 questionId -> 原始题目数据（简单说：问题ID -> 原始数据）。
     */
    private val rawQuestionMap = mutableMapOf<String, ExamQuestionRaw>()

    /**
     * 通知 Activity 关闭事件
     */
    val notifyFinishAct = MutableLiveData<Boolean>()

    /**
     * Returns null for ids never cached, including questions whose raw id was null or empty, which
     * then submit with no option keys.
     */
    private fun findRawQuestion(questionId: String): ExamQuestionRaw? {
        return rawQuestionMap[questionId]
    }

    /**
     * 加载试卷
     */
    fun loadExamPaper(examId: String) {
        // Stored before the request runs, so submitExam targets this exam even if the paper fails
        // to load.
        curExamId = examId
        // Takes the request, a success handler and a failure handler; the success handler sets
        // paperLoadResult to true first and sets it back to false on any rejection below, so
        // observers can see true and then false.
        initiateRequestWithReceivedSuccess(
            { repository.getExamPaper(examId) },
            { response ->
                paperLoadResult.value = true

                // orEmpty turns missing content into an empty string, so one emptiness check
                // covers both cases.
                val encryptText = response?.encryptPaperContent.orEmpty()
                if (encryptText.isNullOrEmpty()) {
                    CustomToast.showToast("试卷内容为空")
                    paperLoadResult.value = false
                    return@initiateRequestWithReceivedSuccess
                }
                LogUtil.e("--------msg_paper", "- -----encrypt: $encryptText")

                // 2. 系统化 JSON 解析
                val paperContent = try {
                    // Decryption and parsing share one try block; an exception from either reports
                    // failure and returns before any session state is changed.
                    val json = AesUtil.decrypt(encryptText)
                    LogUtil.e("--------msg_paper", "- -----json: $json")
                    val type = object : TypeToken<PaperContent>() {}.type
                    val paperContent = Gson().fromJson<PaperContent>(json, type)
                    LogUtil.e("--------msg_paper", "- -----paperContent:" + paperContent)

                    paperContent
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.e("--------msg_paper", "- -------------试卷解密失败: $e")
                    CustomToast.showToast("试卷解密失败")
                    paperLoadResult.value = false
                    return@initiateRequestWithReceivedSuccess
                }

                // Guards against a null parse result; like the other rejections, it keeps the
                // previous paper's state.
                if (paperContent == null) {
                    paperLoadResult.value = false
                    return@initiateRequestWithReceivedSuccess
                }

                // 3. 写入试卷与原始答案（服务端原始结构），原始 answer 供 submitExam() 逐题回填使用
                curPaperId = paperContent.paper?.paperId.orEmpty()
                // Falls back to 300 when the paper has no remainTime.
                examRemainTime.value = paperContent.remainTime ?: 300

                // 缓存题目的元数据 rawQuestionMap，用于后续映射 answer options 索引。
                rawQuestionMap.clear()
                // Rebuilt on every load; when two raw questions share an id the later one wins,
                // and null or empty ids are skipped.
                paperContent.paper?.examPaperDoTitleList?.forEach { group ->
                    group.questionFrameList?.forEach { raw ->
                        val id = raw.questionId
                        if (!id.isNullOrEmpty()) {
                            rawQuestionMap[id] = raw
                        }
                    }
                }
                // Replaced on every load, even with null, so a paper without a template switches
                // submitExam to the fallback branch.
                originAnswer = paperContent.answer
                LogUtil.e(
                    "--------msg_paper",
                    " --新增：缓存原始 answer 结构（类型化为 ExamSubmitAnswer）" +
                            "get: paper.get: ${paperContent.answer}"
                )

                // 4. 构建 ExamQuestion 列表
                val questions = mutableListOf<ExamQuestion>()
                // Questions are flattened in group order and then frame order; this order fixes
                // every index used by the answer methods.
                paperContent.paper?.examPaperDoTitleList?.forEach { group ->
                    LogUtil.i(
                        "---------msg_paper",
                        " paper.examPaperDoTitleList:list size: ${group.questionFrameList?.size}: , list: $group"
                    )
                    group.questionFrameList?.forEach { raw ->
                        LogUtil.i(
                            "---------msg_paper",
                            " paper.question index(${group.questionFrameList?.indexOf(raw)}), item = $raw"
                        )
                        // Any type code other than 2 or 3, including null, is treated as single
                        // choice. Such questions are later submitted with contentKey rather than
                        // contentArrayKey.
                        val type = when (raw.questionType) {
                            1 -> QuestionType.SINGLE_CHOICE
                            2 -> QuestionType.MULTI_CHOICE
                            3 -> QuestionType.JUDGE
                            else -> QuestionType.SINGLE_CHOICE
                        }
                        // Option texts come from the same questionItemFrames list as the keys, so
                        // text position i and key position i refer to the same option; a missing
                        // content becomes an empty string.
                        val options =
                            raw.questionItemFrames
                                ?.map { it.content.orEmpty() }
                                .orEmpty()

                        // 构建本地 ExamQuestion 时，将服务端返回的题型与 option keys 映射到内部索引 correctAnswer。
                        val correctIndexes: Set<Int> = when (type) {
                            // Correct keys become option positions, and keys with no matching item
                            // are dropped; for example, items keyed A, B, C with correctArrayKey
                            // [C, A, X] give {2, 0}.
                            QuestionType.MULTI_CHOICE -> {
                                raw.correctArrayKey
                                    ?.mapNotNull { key ->
                                        raw.questionItemFrames
                                            ?.indexOfFirst { it.key == key }
                                            ?.takeIf { it >= 0 }
                                    }
                                    ?.toSet()
                                    .orEmpty()
                            }

                            // Uses the position of correctKey; if it is not found or there are no
                            // items, the set stays empty and updateAnswer can never mark this
                            // question correct.
                            QuestionType.SINGLE_CHOICE, QuestionType.JUDGE -> {
                                val idx = raw.questionItemFrames
                                    ?.indexOfFirst { it.key == raw.correctKey }
                                    ?: -1
                                if (idx >= 0) setOf(idx) else emptySet()
                            }
                        }

                        // A null raw id becomes an empty string, so this question cannot match any
                        // template frame by id in submitExam.
                        ExamQuestion(
                            id = raw.questionId.orEmpty(),
                            type = type,
                            title = raw.title.orEmpty(),
                            options = options,
                            correctAnswer = correctIndexes,
                            analyze = raw.analyze,
                        ).also {
                            LogUtil.i("---------msg_paper", " paper. add question: $it")
                            questions.add(it)
                            LogUtil.i(
                                "---------msg_paper",
                                " paper. add question size: ${questions.size}"
                            )
                        }
                    }
                }

                // 5. 初始化 LiveData
                _currentIndex.value = 0
                _questions.value = questions

                LogUtil.d(
                    "------msg_paper",
                    " ------- list:" + (_questions.value as? List<ExamQuestion>)?.size
                )
                // One fresh AnswerStatus per question, discarding any answers from a previous
                // load.
                _answerStatusList.value = List(questions.size) { AnswerStatus() }
            },
            {
                paperLoadResult.value = false
            }
        )
    }

    /**
     * 更新当前题目的答案
     *
     * @param index 题目索引
     * @param selectedAnswers 用户选中的答案文本集合
     */
    fun updateAnswer(index: Int, selectedAnswers: Set<String>) {
        // Returns silently before a paper is loaded; index must be valid, because get on the
        // questions list throws when it is out of range.
        val currentList = _answerStatusList.value?.toMutableList() ?: return
        val question = _questions.value?.get(index) ?: return

        // 将答案文本转换为选项索引
        val selectedIndexes: Set<Int> = selectedAnswers
            .mapNotNull { ans ->
                val i = question.options.indexOf(ans)
                if (i >= 0) i else null
            }
            .toSet()

        val status = currentList[index]
        when (question.type) {
            QuestionType.SINGLE_CHOICE, QuestionType.JUDGE -> {
                // Only the first resolved index counts; an empty selection stores -1 and is never
                // correct.
                val firstIndex = selectedIndexes.firstOrNull() ?: -1
                status.singleSelected = firstIndex
                status.correct = (firstIndex != -1 && firstIndex == question.correctAnswer.firstOrNull())
            }

            QuestionType.MULTI_CHOICE -> {
                // Correct only on exact set equality; with correct answers {0, 2}, a selection of
                // {0} is false.
                status.selected = selectedIndexes
                status.correct = (selectedIndexes == question.correctAnswer)
            }
        }
        // Reassigns the copied list so observers are notified of the in-place changes.
        _answerStatusList.value = currentList
    }

    /**
     * 移动到指定索引的题目
     */
    fun moveToQuestion(index: Int) {
        // Out-of-range indexes are ignored, and before a load the size is 0, so every index is
        // ignored.
        if (index in 0 until (_questions.value?.size ?: 0)) {
            _currentIndex.value = index
        }
    }

    /**
     * 请求下一页
     */
    fun requestNextPage() {
        _requestNextPage.value = Event(Unit)
    }

    /**
     * 提交考试答案
     *
     * @param isTimeOut 是否因时间到自动交卷（true 时若未作答则直接结束考试）
     */
    fun submitExam(currentTime: Long = System.currentTimeMillis(), isTimeOut: Boolean = false) {
        // Does nothing before a paper is loaded.
        val questionList = _questions.value ?: return
        val answerList = _answerStatusList.value ?: return
        this.currentTimeOut = isTimeOut

        // Blank when no status has a multi selection or a single index other than -1; an empty
        // status list also counts as blank, because all on an empty list is true.
        val isBlankPaper = answerList.all {
            it.selected.isEmpty() && (it.singleSelected == -1)
        }

        // A blank paper at timeout closes the screen without submitting, a manual blank submission
        // is refused, and any partly answered paper is sent.
        if (currentTimeOut && isBlankPaper) {
            toast("考试已结束")
            notifyFinishAct.value = true
            return
        }

        if (isBlankPaper) {
            toast("不允许交白卷")
            return
        }

        // 1. 取服务端下发的原始 answer，用于回填 id 与 score，并按其 questionAnswerFrameList 逐题填充作答
        val original = originAnswer
        LogUtil.v("--------msg_paper", " --交卷： 服务端下发的answer:$original")

        // 2. 逐题填充用户选择的选项 key
        val answerFrames: List<ExamSubmitQuestionAnswerFrame> = if (original != null) {
            // Template frames keep the server's order and are matched to local questions by
            // questionId.
            original.questionAnswerFrameList.map { frame ->
                val idx = questionList.indexOfFirst { it.id == frame.questionId }
                val userStatus = answerList.getOrNull(idx)
                val question = questionList.getOrNull(idx)
                if (question == null || userStatus == null) return@map frame  // 无此题则保留原帧不变

                when (question.type) {
                    QuestionType.SINGLE_CHOICE, QuestionType.JUDGE -> {
                        val index = userStatus.singleSelected
                        // The index is first checked against the option texts, then the key at the
                        // same position in the raw item list is sent; for example, singleSelected
                        // 1 with items keyed A, B, C sends B.
                        val selectedKey = index
                            .takeIf { it >= 0 }
                            ?.let { question.options.getOrNull(it) }
                            ?.let { _ ->
                                findRawQuestion(question.id)?.questionItemFrames
                                    ?.getOrNull(index)  // 服务端原始选项列表里同位置的 key
                                    ?.key
                            }
                        // Single and judge questions send contentKey with contentArrayKey cleared.
                        // An unanswered question sends a null contentKey.
                        frame.copy(contentKey = selectedKey, contentArrayKey = null)
                    }

                    QuestionType.MULTI_CHOICE -> {
                        // Each selected position maps to the raw key at that position, in the
                        // set's iteration order.
                        val selectedKeys = userStatus.selected
                            .mapNotNull { i ->
                                findRawQuestion(question.id)
                                    ?.questionItemFrames
                                    ?.getOrNull(i)
                                    ?.key
                            }
                        // Multi-choice questions send contentArrayKey with contentKey cleared.
                        // Indexes with no raw item frame are skipped.
                        frame.copy(contentKey = null, contentArrayKey = selectedKeys)
                    }
                }
            }
        } else {
            LogUtil.e(
                "--------msg_paper",
                " --交卷： 兼容老逻辑（无原始结构时） ---- -- -- - - -- -- -  --- -- -- --- - "
            )
            // Without a template, frames are built from the local questions in local order, with
            // type codes 1, 2 and 3.
            questionList.mapIndexed { i, question ->
                val userStatus = answerList.getOrNull(i)
                // 题型编码：1 单选，2 多选，3 判断
                val questionType = when (question.type) {
                    QuestionType.MULTI_CHOICE -> 2
                    QuestionType.SINGLE_CHOICE -> 1
                    QuestionType.JUDGE -> 3
                }
                // Only single-choice and judge questions get a key; multi-choice questions send
                // null here.
                val selectedKey = if ((questionType == 1 || questionType == 3) && userStatus != null) {
                    val index = userStatus.singleSelected
                    index
                        .takeIf { it >= 0 }
                        ?.let { question.options.getOrNull(it) }
                        ?.let { _ ->
                            findRawQuestion(question.id)?.questionItemFrames
                                ?.getOrNull(index)
                                ?.key
                        }
                } else {
                    null
                }
                // Only multi-choice questions get a key list; single-choice and judge questions
                // send null here.
                val selectedKeys = if (questionType == 2 && userStatus != null) {
                    userStatus.selected
                        .mapNotNull { index ->
                            findRawQuestion(question.id)
                                ?.questionItemFrames
                                ?.getOrNull(index)
                                ?.key
                        }
                } else {
                    null
                }
                ExamSubmitQuestionAnswerFrame(question.id, questionType, selectedKey, selectedKeys)
            }
        }

        // doTime below is sent as elapsed seconds since startTime, truncated. For example,
        // startTime 1,000,000 ms and currentTime 1,125,500 ms give 125.
        LogUtil.i("--------msg_paper", " -submitAnswer:  -answerFrames: $answerFrames")

        // 3. 组装提交的答案
        val result = ExamSubmitAnswer(
            id                     = original?.id.orEmpty(),            // 服务端原始 id
            paperId                = curPaperId,                         // PaperContent.paper.paperId
            doTime                 = (currentTime - startTime)/1000,     // 作答用时（秒）
            score                  = original?.score ?: 0,              // 服务端原始分数
            questionAnswerFrameList = answerFrames
        ).also {
            // The whole answer is serialized to JSON, encrypted and sent as one string under
            // curExamId.
            val gson = Gson().toJson(it)
            LogUtil.v("--------msg_paper", " --- -- -- -- --答案加密前： 交卷：$gson")
            // 5. AES 加密
            val encodeStr = AesUtil.encrypt(gson)

            initiateRequestWithReceivedSuccess(
                { repository.submitExamAnswer(curExamId, encodeStr) },
                {
                    _submitResult.value = true to "提交成功"
                },
                {
                    // Prefers the error's own message and falls back to its state message.
                    _submitResult.value = false to (it.message ?: it.state.msg)
                }
            )
        }
    }

    /**
     * 获取考试成绩详情
     */
    fun getExamResult(examId: String) {
        // Independent of the exam session state; it only updates the two result LiveData.
        initiateRequestWithReceivedSuccess(
            { repository.getExamResult(examId) },

            { response ->
                if (response == null) return@initiateRequestWithReceivedSuccess
                _examResultDetail.value = response
                // The result is published even when there is no encrypted answer content, and
                // answerDetail is then cleared.
                val encrypt = response.encryptAnswerContent
                if (encrypt.isNullOrEmpty()) {
                    _answerDetail.value = null
                    return@initiateRequestWithReceivedSuccess
                }
                // Any decryption or parsing exception leaves answerDetail null instead of failing
                // the request.
                try {
                    val json = AesUtil.decrypt(encrypt)
                    LogUtil.i("--------msg_paper_result", "---------- json:$json")
                    val type = object : TypeToken<PaperContent>() {}.type
                    val answerContent = Gson().fromJson<PaperContent>(json, type)
                    _answerDetail.value = answerContent
                    LogUtil.i("--------msg_paper_result", "--answerContent:$answerContent")
                } catch (e: Exception) {
                    _answerDetail.value = null
                }
            },
            {
                // On failure both results are cleared, so stale data from an earlier query is
                // removed.
                _examResultDetail.value = null
                _answerDetail.value = null
            }
        )
    }

    /**
     * 放弃考试
     */
    fun giveUpExam(examId: String?) {
        // A null id sends no request; only success shows a toast, since no failure handler is
        // passed.
        examId ?: return
        initiateRequestWithReceivedSuccess(
            { repository.giveUpExam(examId) },
            {
                toast("放弃成功")
            }
        )
    }

    /**
     * 根据索引获取当前题的答案
     * @return 选中的选项文本集合
     */
    fun getCurrentAnswer(index: Int): Set<String> {
        // Reverses updateAnswer by turning stored indexes back into option texts; any missing
        // list, status or question gives an empty set.
        val list = _answerStatusList.value ?: return emptySet()
        val status = list.getOrNull(index) ?: return emptySet()
        val q = _questions.value?.getOrNull(index) ?: return emptySet()

        return when (q.type) {
            // Indexes with no matching option text are dropped.
            QuestionType.MULTI_CHOICE -> status.selected.mapNotNull { q.options.getOrNull(it) }.toSet()
            QuestionType.SINGLE_CHOICE, QuestionType.JUDGE ->
                if (status.singleSelected == -1) emptySet()
                else q.options.getOrNull(status.singleSelected)?.let { setOf(it) } ?: emptySet()
        }
    }
}
