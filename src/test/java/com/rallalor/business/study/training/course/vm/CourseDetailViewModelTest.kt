/*
 * Runs CourseDetailViewModel against a MockWebServer through CourseRepository and checks two
 * calls. The first is a detail request that the server answers with a nonzero code. The second is
 * the study progress report, whose answer is a courseware detail. showDialog follows that detail's
 * status: 2 gives false and 3 gives true.
 */
package com.rallalor.business.study.training.course.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.study.StudyTestSupport.awaitMain
import com.rallalor.business.study.StudyTestSupport.ok
import com.rallalor.business.study.StudyTestSupport.service
import com.rallalor.business.study.training.course.repo.CourseRepository
import com.rallalor.business.study.training.net.api.CourseApiService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Open a course, start it, report study time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CourseDetailViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = CourseDetailViewModel(CourseRepository(service(server, CourseApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    private fun detail(status: Int) = ok(
        """{"coursewareId":"5001","type":1,"name":"平台规则速览","duration":120,"studiedDuration":30,
           "fileUrl":"v.mp4","status":$status}"""
    )

    @Test
    fun failedDetailPublishesNull() {
        server.enqueue(MockResponse().setBody("""{"code":1,"message":"课件不存在","data":null}"""))
        vm.getTaskCurseDetail("x")
        // Waiting for the load state as well as the request count lets the failed answer be fully
        // handled before courseDetail is read.
        awaitMain { server.requestCount == 1 && vm.baseDefaultLoadState.value != null }

        assertNull(vm.courseDetail.value)
    }

    @Test
    fun progressReportShowsTheFinishDialogOnlyWhenTheCourseIsDone() {
        server.enqueue(detail(2))
        vm.updateStudyProgress("5001", 40, 40)
        awaitMain { vm.showDialog.value != null }
        assertFalse(vm.showDialog.value!!)
        // The report body carries the courseware id, the studied duration and the video progress,
        // in that field order.
        assertEquals("""{"coursewareId":"5001","studiedDuration":40,"videoProgress":40}""", server.takeRequest().body.readUtf8())

        server.enqueue(detail(3))
        // Even with video progress 0, an answer of status 3 opens the dialog.
        vm.updateStudyProgress("5001", 90, 0)
        awaitMain { vm.showDialog.value == true }
    }
}
