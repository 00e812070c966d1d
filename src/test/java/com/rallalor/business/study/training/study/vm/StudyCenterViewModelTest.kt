/*
 * Drives StudyCenterViewModel and StudyTaskDetailViewModel over one StudyCenterRepository bound to
 * a MockWebServer; each test creates the view model it needs. The overview helper builds a task
 * overview answer with one course. Only the task status, remaining time and task type vary, so the
 * tests can show which of them the button state and the course expiry follow.
 */
package com.rallalor.business.study.training.study.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.study.StudyTestSupport.awaitMain
import com.rallalor.business.study.StudyTestSupport.ok
import com.rallalor.business.study.StudyTestSupport.service
import com.rallalor.business.study.training.net.api.StudyCenterApiService
import com.rallalor.business.study.training.study.repo.StudyCenterRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A study task's overview, giving it up, and one course's coursewares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class StudyCenterViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val repo = StudyCenterRepository(service(server, StudyCenterApiService::class.java))

    @After
    fun tearDown() = server.shutdown()

    private fun overview(status: Int, remaining: Long, taskType: Int) = ok(
        """{"courseList":[{"courseId":"8101","courseName":"平台入门","status":2,"studiedCourseware":1,"totalCourseware":2}],
           "progress":50.0,"remainingTime":$remaining,"status":$status,"studiedDuration":60,"studyMode":1,
           "studyRole":"PROMOTER","taskId":"9101","totalDuration":120,"taskType":$taskType}"""
    )

    @Test
    fun overviewPassesStatusToTheButtonAndMarksExpiredCourses() {
        val vm = StudyCenterViewModel(repo)
        // Status 3, no remaining time and task type 1.
        server.enqueue(overview(status = 3, remaining = 0, taskType = 1))

        vm.getStudyCenterInfo("9101")
        awaitMain { vm.buttonStatus.value != null }

        // The task id travels in the path, not in a body.
        assertEquals("/business-learn-app/api/user/study/task/overview/9101", server.takeRequest().path)
        assertEquals(3, vm.buttonStatus.value)
        // With remainingTime 0, the single course is marked expired.
        assertTrue(vm.courseTasks.value!!.single().isExpire)
    }

    @Test
    fun longTermTaskHidesTheButton() {
        val vm = StudyCenterViewModel(repo)
        server.enqueue(overview(status = 3, remaining = 100, taskType = 2))
        vm.getStudyCenterInfo("9101")
        awaitMain { vm.buttonStatus.value != null }

        // The status is 3, as before, but with taskType 2 the button state becomes -1.
        assertEquals(-1, vm.buttonStatus.value)
    }

    @Test
    fun courseDetailGivesCoursewaresAndButtonState() {
        val vm = StudyTaskDetailViewModel(repo)
        server.enqueue(ok(
            """{"courseId":"8101","courseName":"平台入门","mainTaskStatus":2,"nextCourseId":"8102","status":3,
               "studiedCourseware":2,"totalCourseware":2,"taskType":1,"coursewareList":[{"completed":true,
               "coursewareId":"5001","coverImage":"c.png","description":"d","duration":120,"name":"n","status":3,
               "studiedDuration":120,"type":1}]}"""
        ))

        // One answer feeds three values: the bottom button state, the courseware list and the
        // progress that carries nextCourseId.
        vm.getCourseDetail("8101")
        awaitMain { vm.bottomBtnStatus.value != null }

        assertEquals(Triple(2, 3, 1), vm.bottomBtnStatus.value)
        assertEquals(listOf("5001"), vm.tasks.value!!.map { it.coursewareId })
        assertEquals("8102", vm.progress.value!!.nextCourseId)
    }
}
