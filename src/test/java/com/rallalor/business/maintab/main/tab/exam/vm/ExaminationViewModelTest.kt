package com.rallalor.business.maintab.main.tab.exam.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.maintab.main.api.MainTabTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ExaminationViewModelTest {
    private val backend = MainTabTestServer()

    @After
    fun tearDown() = backend.shutdown()

    /** J30: the exam tab lists my pending exams with the id that opens one. */
    @Test
    fun ongoingListAsksForPendingExams() {
        val vm = ExaminationViewModel(backend.repository)
        backend.enqueue("""{"code":0,"data":[{"examId":"7101","examPaperName":"达人上岗考试","businessRole":"PROMOTER","title":"达人考试","status":0}]}""")
        vm.fetchOngoingList()
        backend.await { vm.ongoingList.value != null }

        val request = backend.server.takeRequest()
        assertEquals("/business-learn-app/api/user/task/exam/list", request.path)
        assertEquals("""{"statusType":"PENDING"}""", request.body.readUtf8())
        val exam = vm.ongoingList.value!!.single()
        assertEquals("7101", exam.examId)
        assertEquals("达人上岗考试", exam.examPaperName)
    }

    @Test
    fun completedListAsksForPassedExamsAndTurnsNullIntoEmpty() {
        val vm = ExaminationViewModel(backend.repository)
        backend.enqueue("""{"code":0,"data":null}""")
        vm.fetchCompletedList()
        backend.await { vm.completedList.value != null }

        assertEquals("""{"statusType":"PASSED"}""", backend.server.takeRequest().body.readUtf8())
        assertTrue(vm.completedList.value!!.isEmpty())
    }
}
