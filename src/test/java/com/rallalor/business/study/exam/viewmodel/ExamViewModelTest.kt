/*
 * Loads an exam paper into ExamViewModel from a MockWebServer answer whose paper JSON is sealed
 * with AesUtil.encrypt, then checks answering and submitting against it. loadPaper queues that
 * answer, waits until answerStatusList is published and takes the request. A later request count
 * therefore reflects only calls made after loading. The paper holds a single-choice question keyed
 * B and a multi-choice question keyed A and C, each worth 50 in the answer list.
 */
package com.rallalor.business.study.exam.viewmodel

import com.rallalor.base.BaseApplication
import com.rallalor.business.study.StudyTestSupport.awaitMain
import com.rallalor.business.study.StudyTestSupport.ok
import com.rallalor.business.study.StudyTestSupport.service
import com.rallalor.business.study.exam.api.ExamApiService
import com.rallalor.business.study.exam.api.ExamRepository
import com.rallalor.business.study.exam.entity.AesUtil
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The exam's rule that a blank paper is not handed in (the exam itself: StudyJourneyTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ExamViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = ExamViewModel(ExamRepository(service(server, ExamApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    /** A paper with one single-choice (keys A/B) and one multi-choice question (keys A..C), as the server seals it. */
    private val paper = """{"cheatCount":0,"remainTime":550,"paper":{"paperId":"6101","name":"上岗考试","examPaperDoTitleList":[
        {"name":"单选题","questionFrameList":[{"questionId":"q1","questionType":1,"title":"收益按什么计算？","correctKey":"B",
          "questionItemFrames":[{"key":"A","content":"浏览量"},{"key":"B","content":"订单PV"}]}]},
        {"name":"多选题","questionFrameList":[{"questionId":"q3","questionType":2,"title":"笔记要素","correctArrayKey":["A","C"],
          "questionItemFrames":[{"key":"A","content":"真实"},{"key":"B","content":"夸大"},{"key":"C","content":"实用"}]}]}]},
        "answer":{"id":"7101","paperId":"6101","score":0,"questionAnswerFrameList":[
          {"questionId":"q1","questionType":1,"questionScore":"50"},{"questionId":"q3","questionType":2,"questionScore":"50"}]}}"""

    private fun loadPaper() {
        server.enqueue(ok("""{"examId":"7101","encryptPaperContent":"${AesUtil.encrypt(paper)}"}"""))
        vm.loadExamPaper("7101")
        awaitMain { vm.answerStatusList.value != null }
        server.takeRequest()
    }

    @Test
    fun answeringASingleChoiceQuestionWithoutACorrectKeyDoesNotCrash() {
        // Deletes the correctKey pair together with its leading comma, so the JSON stays valid and
        // q1 has no key.
        val noKey = paper.replace(""","correctKey":"B"""", "")
        server.enqueue(ok("""{"examId":"7101","encryptPaperContent":"${AesUtil.encrypt(noKey)}"}"""))
        vm.loadExamPaper("7101")
        awaitMain { vm.answerStatusList.value != null }

        // Index 0 is q1. 订单PV is its second option, so singleSelected is expected to be 1, and
        // with no key the answer is expected to be marked not correct.
        vm.updateAnswer(0, setOf("订单PV"))

        assertEquals(1, vm.answerStatusList.value!![0].singleSelected)
        assertEquals(false, vm.answerStatusList.value!![0].correct)
    }

    @Test
    fun blankPaperIsNotSubmitted() {
        loadPaper()

        // Nothing has been answered, so no submit request goes out. The count stays at the paper
        // load's one request and submitResult stays null.
        vm.submitExam()

        assertNull(vm.submitResult.value)
        assertEquals(1, server.requestCount)
    }
}
