package com.rallalor.business.study.journey

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.rallalor.business.app.Journey
import com.rallalor.business.bcommon.act.FragmentContainerActivity
import com.rallalor.business.study.R
import com.rallalor.business.study.exam.AnalysisActivity
import com.rallalor.business.study.exam.ExamActivity
import com.rallalor.business.study.exam.ExamResultActivity
import com.rallalor.business.study.training.course.ui.CourseClassificationActivity
import com.rallalor.business.study.training.course.ui.CourseDetailActivity
import com.rallalor.business.study.training.course.ui.DocCourseDetailActivity
import com.rallalor.business.study.training.course.ui.VideoCourseDetailActivity
import com.rallalor.business.study.training.study.ui.StudyCenterActivity
import com.rallalor.business.study.training.study.ui.StudyTaskDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The study part's jobs from the program's start: catalogue, coursewares, study tasks, exams. */
class StudyJourneyTest : Journey() {

    private val standIn by lazy { StudyStandIn(server.port()) }

    /** Clicks the nearest clickable view holding the shown [text] in [activity]'s window. */
    private fun clickText(activity: Activity, text: String) {
        var view: View? = waitFor(shown = { shownText(activity) }) {
            textViews(activity.window.decorView).lastOrNull { it.isShown && it.text.toString() == text }
        }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        click(view!!)
    }
    private fun view(activity: Activity, name: String): View = activity.window.decorView.findViewById(idOf(name))

    @Test
    fun browseTheCourseCatalogueByCategory() {
        val main = login("13900007001")
        click(view(main, "flCourse"))
        val catalogue = follow() as CourseClassificationActivity
        waitForText(catalogue, "推广收益说明")
        clickText(catalogue, "内容创作")
        waitFor(shown = { shownText(catalogue) }) { shownText(catalogue).takeIf { !it.contains("推广收益说明") } }
        waitForText(catalogue, "如何写好一篇探店笔记")
        clickText(catalogue, "笔记配图规范")
        waitForText(waitFor { follow() } as DocCourseDetailActivity, "笔记配图规范")
    }

    @Test
    fun studyTaskOverviewAndGivingItUp() {
        login("13900007002")
        standIn.applyForPromoter()
        standIn.post("api/user/study/courseware/start", """{"coursewareId":"5001"}""")
        val training = open("rallalor://business/main/training")
        clickText(training, "推广达人上岗学习")
        val center = follow() as StudyCenterActivity
        waitForText(center, "平台入门")
        waitForText(center, "内容创作")
        click(view(center, "giveUpStudy"))
        clickText(center, "放弃")
        waitFor { center.isFinishing.takeIf { it } }
        val again = open("rallalor://business/main/training")
        waitForText(again, "暂无学习计划")
        assertTrue(textViews(again.window.decorView).none { it.isShown && it.text == "推广达人上岗学习" })
    }

    /** Runs the main looper's tasks due within [ms] (the app's delays and countdowns). */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A user with the promoter study task, on its study center reached from the home study card. */
    private fun studyCenter(mobile: String, prepare: () -> Unit = {}): StudyCenterActivity {
        login(mobile)
        standIn.applyForPromoter()
        prepare()
        val home = open("rallalor://business/main/home")
        click(waitFor(shown = { shownText(home) }) { home.window.decorView.findViewById<View>(idOf("rlTaskList")) })
        return follow() as StudyCenterActivity
    }

    /** The study center's course [course], opened from its task list. */
    private fun taskDetail(center: StudyCenterActivity, course: String): StudyTaskDetailActivity {
        clickText(center, course)
        return follow() as StudyTaskDetailActivity
    }

    @Test
    fun studyTaskCourseList() {
        val detail = taskDetail(studyCenter("13900007003"), "内容创作")
        waitForText(detail, "如何写好一篇探店笔记")
        waitForText(detail, "笔记配图规范")
        waitForText(detail, "从选题、拍摄到文案。")
        assertEquals(2, textViews(detail.window.decorView).count { it.isShown && it.text == "开始学习" })
    }

    @Test
    fun viewACourseAndStartIt() {
        val detail = taskDetail(studyCenter("13900007004"), "平台入门")
        clickText(detail, "平台规则速览")
        val course = follow() as CourseDetailActivity
        waitForText(course, "了解平台的基本规则与推广流程。")
        clickText(course, "开始学习")
        clickText(course, "立即开始")
        assertTrue(follow() is VideoCourseDetailActivity)
        // the start is stored: the course list shows the courseware to go on with
        val again = open("rallalor://business/study/detail?courseId=8101")
        waitForText(again, "继续学习")
    }

    @Test
    fun studyADocumentCourseware() {
        // 58 of the rich-text courseware's 60 seconds studied before
        val center = studyCenter("13900007005") {
            standIn.post("api/user/study/courseware/progress", """{"coursewareId":"5002","studiedDuration":58}""")
        }
        val detail = taskDetail(center, "平台入门")
        clickText(detail, "推广收益说明")
        val course = follow() as CourseDetailActivity
        clickText(course, "继续学习")
        val doc = follow() as DocCourseDetailActivity
        Thread.sleep(2100)
        later(3000)
        clickText(doc, "返回学习中心")
        val back = follow() as StudyCenterActivity
        waitForText(back, "平台入门")
        val list = open("rallalor://business/study/detail?courseId=8101")
        waitForText(list, "已学完")
    }

    @Test
    fun watchAVideoCourseware() {
        val detail = taskDetail(studyCenter("13900007006"), "平台入门")
        clickText(detail, "平台规则速览")
        val course = follow() as CourseDetailActivity
        // the device's player: the stand-in's video lasts the courseware's 120 seconds
        val url = "http://127.0.0.1:${server.port()}/static/course-5001.mp4"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(120_000, 0))
        clickText(course, "开始学习")
        clickText(course, "立即开始")
        val video = follow() as VideoCourseDetailActivity
        later(121_000)
        clickText(video, "返回学习中心")
        assertTrue(follow() is StudyCenterActivity)
        waitForText(open("rallalor://business/study/detail?courseId=8101"), "已学完")
    }

    /** From the study center of a user who studied everything: the exam list, the exam opened and started. */
    private fun startExam(center: StudyCenterActivity): ExamActivity {
        clickText(center, "去考试")
        return startExamFromList(follow()!!)
    }

    private fun startExamFromList(exams: Activity): ExamActivity {
        clickText(exams, "推广达人考试")
        val exam = follow() as ExamActivity
        clickText(exam, "立即开始")
        return exam
    }

    /** Answers q1 with [q1] (right: 订单PV), q2 and q3 right, submits on the answer sheet; returns the result. */
    private fun answerAndSubmit(exam: ExamActivity, q1: String): ExamResultActivity {
        clickText(exam, q1)
        later(500)
        clickText(exam, "B. 错误")
        later(500)
        for (option in listOf("真实体验", "清晰配图", "实用信息")) clickText(exam, option)
        // the user swipes on to the answer sheet after the last question
        exam.window.decorView.findViewById<ViewPager2>(idOf("view_pager_questions")).currentItem = 3
        later(500)
        clickText(exam, "交卷")
        clickText(exam, "立即交卷")
        clickText(exam, "好的")
        return follow() as ExamResultActivity
    }

    @Test
    fun takeAnExamAfterGivingUpAFirstTry() {
        val center = studyCenter("13900007007") { standIn.finishPromoterStudy() }
        val first = startExam(center)
        waitForText(first, "推广收益按什么计算？")
        assertEquals("考试", (view(first, "tvTitle") as TextView).text.toString())
        click(view(first, "examGiveUp"))
        clickText(first, "放弃")
        waitFor { first.isFinishing.takeIf { it } }
        Thread.sleep(800) // a user's pause: the list ignores a second tap within 800 ms
        val result = answerAndSubmit(startExamFromList(screens.last { it !is ExamActivity }), "订单PV")
        waitForText(result, "恭喜您， 通过考试")
        waitForText(result, "总分：100.0分")
        assertEquals("3题", (view(result, "tvCorrectQ") as TextView).text.toString())
    }

    @Test
    fun examResultAndTheRoleItUnlocks() {
        val center = studyCenter("13900007008") { standIn.finishPromoterStudy() }
        val result = answerAndSubmit(startExam(center), "浏览量")
        waitForText(result, "推广达人上岗考试")
        assertEquals("2题", (view(result, "tvCorrectQ") as TextView).text.toString())
        assertEquals("1题", (view(result, "tvWrongQ") as TextView).text.toString())
        assertEquals("推广达人", waitFor { (view(result, "obtainRole") as? TextView)?.text?.toString() })
        // the unlocked role's centre
        clickText(result, "快去推广吧")
        waitFor { follow(); screens.firstOrNull { it is FragmentContainerActivity } }
    }

    @Test
    fun reviewTheAnswerAnalysis() {
        val center = studyCenter("13900007009") { standIn.finishPromoterStudy() }
        val submitted = answerAndSubmit(startExam(center), "浏览量")
        click(waitFor { view(submitted, "ivClose") })
        // the finished exam, from the exam tab's finished list
        val exams = open("rallalor://business/main/exam")
        click(view(exams, "tvCompleted"))
        clickText(exams, "推广达人考试")
        val result = follow() as ExamResultActivity
        waitForText(result, "推广达人上岗考试")
        val grid = view(result, "gridSheet") as android.widget.GridView
        waitFor { grid.adapter?.takeIf { it.count == 3 } }
        // a tap on the sheet's first number: the grid, not the cell, takes an item's tap
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        val analysis = follow() as AnalysisActivity
        waitForText(analysis, "正确答案：A")
        waitForText(analysis, "收益按订单PV计算。")
        // the user's choice B is marked: its letter white on the wrong-answer badge
        val letters = textViews(analysis.window.decorView).filter { it.isShown && it.id == idOf("tvOptionChar") }
        val chosen = letters.single { it.text == "B" }
        assertEquals(Color.WHITE, chosen.currentTextColor)
        assertEquals(R.drawable.ic_option_wrong_bg, shadowOf(chosen.background).createdFromResId)
    }
}
