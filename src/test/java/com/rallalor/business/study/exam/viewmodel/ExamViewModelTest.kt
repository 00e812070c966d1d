package com.rallalor.business.study.exam.viewmodel

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rallalor.base.BaseApplication
import com.rallalor.business.study.StudyTestSupport.awaitMain
import com.rallalor.business.study.StudyTestSupport.ok
import com.rallalor.business.study.StudyTestSupport.service
import com.rallalor.business.study.exam.api.ExamApiService
import com.rallalor.business.study.exam.api.ExamRepository
import com.rallalor.business.study.exam.entity.AesUtil
import com.rallalor.business.study.exam.entity.QuestionType
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J31 (take an exam, answers sealed with the app's AES) and J32 (the result and its answers). */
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
    fun paperIsDecryptedIntoQuestionsWithCorrectOptionIndexes() {
        loadPaper()

        val questions = vm.questions.value!!
        assertEquals(listOf(QuestionType.SINGLE_CHOICE, QuestionType.MULTI_CHOICE), questions.map { it.type })
        assertEquals(setOf(1), questions[0].correctAnswer)
        assertEquals(setOf(0, 2), questions[1].correctAnswer)
        assertEquals(550L, vm.examRemainTime.value)
    }

    @Test
    fun submittedAnswerIsSealedWithTheEntityFieldNames() {
        loadPaper()
        vm.startTime = 1_000_000
        vm.updateAnswer(0, setOf("订单PV"))
        vm.updateAnswer(1, setOf("真实", "实用"))
        server.enqueue(ok("""{"score":100,"passed":true}"""))

        vm.submitExam(currentTime = 1_125_500)
        awaitMain { vm.submitResult.value != null }

        assertTrue(vm.submitResult.value!!.first)
        val body = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("7101", body["examId"].asString)
        val answer = JsonParser.parseString(AesUtil.decrypt(body["encryptAnswer"].asString)).asJsonObject
        assertEquals("6101", answer["paperId"].asString)
        assertEquals(125L, answer["doTime"].asLong)
        val frames = answer.getAsJsonArray("questionAnswerFrameList").map { it as JsonObject }
        assertEquals("B", frames[0]["contentKey"].asString)
        assertEquals(listOf("A", "C"), frames[1].getAsJsonArray("contentArrayKey").map { it.asString }.sorted())
        assertFalse(frames[1].has("contentKey"))
    }

    @Test
    fun blankPaperIsNotSubmitted() {
        loadPaper()

        vm.submitExam()

        assertNull(vm.submitResult.value)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun resultKeepsScoresAndUnlockedRolesAndDecryptsTheAnswers() {
        server.enqueue(ok(
            """{"examId":"7101","passed":true,"userScore":1000,"totalScore":1000,"paperName":"上岗考试","submitTime":"2024-01-01 10:00",
               "totalQuestionCount":2,"correctQuestionCount":2,"wrongQuestionCount":0,"totalTimeSeconds":125,"userSource":1,
               "jumpUrl":"","unlockedRoles":["PROMOTER"],"encryptAnswerContent":"${AesUtil.encrypt(paper)}"}"""
        ))

        vm.getExamResult("7101")
        awaitMain { vm.answerDetail.value != null }

        assertEquals("/business-learn-app/api/user/task/exam/result/7101", server.takeRequest().path)
        val result = vm.examResultDetail.value!!
        assertEquals(125L, result.totalTimeSeconds)
        assertEquals("PROMOTER", result.convertUnlockedRoles()!!.single().roleCode)
        assertEquals("推广达人", result.convertUnlockedRoles()!!.single().roleName)
        assertEquals(2, vm.answerDetail.value!!.answer!!.questionAnswerFrameList.size)
    }
}
