/*
 * Checks CourseListViewModel's catalogue loading against a MockWebServer. getCategoryTabs requests
 * the categories and puts an entry with an empty id and the name 全部分类 ahead of them. It then
 * requests that entry's first course page. Answers are queued in request order, categories first,
 * so takeRequest returns the requests in the same order. Paging follows the server's hasNextPage:
 * loadMore asks for the next pageIndex of the given category id and appends the results. A page
 * with hasNextPage false stops further requests.
 */
package com.rallalor.business.study.training.course.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.study.StudyTestSupport.awaitMain
import com.rallalor.business.study.StudyTestSupport.ok
import com.rallalor.business.study.StudyTestSupport.service
import com.rallalor.business.study.training.course.repo.CourseRepository
import com.rallalor.business.study.training.net.api.CourseApiService
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Browse the course catalogue by category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CourseListViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = CourseListViewModel(CourseRepository(service(server, CourseApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    /**
     * Every page claims a total of 3 over 2 pages; only pageNum and hasNextPage vary between
     * answers.
     */
    private fun page(ids: List<String>, pageNum: Int, hasNext: Boolean) = ok(
        """{"list":[${ids.joinToString(",") { """{"id":"$it","name":"课$it","coverImage":"c$it.png"}""" }}],
           "total":3,"pageNum":$pageNum,"pages":2,"hasNextPage":$hasNext}"""
    )

    @Test
    fun allCategoriesComeFirstAndItsFirstPageLoadsThenMoreAppends() {
        server.enqueue(ok("""[{"id":"11","name":"平台入门"}]"""))
        server.enqueue(page(listOf("5001", "5002"), 1, true))

        vm.getCategoryTabs()
        awaitMain { vm.courseList.value != null }

        assertEquals(listOf("", "11"), vm.categoryList.value!!.map { it.id })
        assertEquals("全部分类", vm.categoryList.value!![0].name)
        // The first recorded request is the category list; the second is the course page.
        server.takeRequest()
        val first = server.takeRequest()
        assertEquals("/business-learn-app/o/api/user/courseware/list", first.path)
        assertEquals("""{"categoryId":"","pageIndex":1,"pageSize":10}""", first.body.readUtf8())

        server.enqueue(page(listOf("5003"), 2, false))
        // The empty string is the id of the inserted all-categories entry.
        vm.loadMore("")
        awaitMain { vm.courseList.value!!.size == 3 }

        assertEquals(listOf("5001", "5002", "5003"), vm.courseList.value!!.map { it.id })
        assertEquals(2, com.google.gson.JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject["pageIndex"].asInt)
        assertFalse(vm.hasNextPage)
    }

    @Test
    fun anotherCategoryPagesFromItsOwnSecondPage() {
        server.enqueue(ok("""[{"id":"11","name":"平台入门"}]"""))
        server.enqueue(page(listOf("5001"), 1, true))
        vm.getCategoryTabs()
        awaitMain { vm.courseList.value != null }
        server.enqueue(page(listOf("5002"), 2, true))
        vm.loadMore("")
        awaitMain { vm.courseList.value!!.size == 2 }

        server.enqueue(page(listOf("5101"), 1, true))
        // Index 1 is category 11, the first one after the inserted entry. Selecting it loads its
        // page 1 and replaces the list instead of appending to it.
        vm.selectCategory(1)
        awaitMain { vm.courseList.value!!.map { it.id } == listOf("5101") }
        server.enqueue(page(listOf("5102"), 2, false))
        vm.loadMore("11")
        awaitMain { vm.courseList.value!!.size == 2 }

        // Skips four requests: the category list, both all-category pages and category 11's first
        // page. The fifth request is then category 11's load-more, at pageIndex 2 and not 3.
        repeat(4) { server.takeRequest() }
        assertEquals("""{"categoryId":"11","pageIndex":2,"pageSize":10}""", server.takeRequest().body.readUtf8())
    }

    @Test
    fun noMorePagesMeansLoadMoreSendsNothing() {
        server.enqueue(ok("""[]"""))
        server.enqueue(page(listOf("5001"), 1, false))
        vm.getCategoryTabs()
        awaitMain { vm.courseList.value != null }

        vm.loadMore("")

        // The category list and the single page are the only two requests.
        assertEquals(2, server.requestCount)
    }
}
