/*
 * Checks how MyNoteViewModel pages through the user's notes and edits them in place. refresh asks
 * for current 1, and loadMore asks for the next page. A page shorter than 20 ends the paging, even
 * though every answer here says hasNextPage is true. updateLikeState and deleteRefresh change the
 * list at once, since their assertions run without waiting. After a failed page, the next loadMore
 * asks for that same page and keeps each earlier note once.
 */
package com.rallalor.business.cmpublish.note.viewmodel

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.body
import com.rallalor.business.cmpublish.CmpublishTestSupport.fail
import com.rallalor.business.cmpublish.CmpublishTestSupport.ok
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.note.api.NoteApiService
import com.rallalor.business.cmpublish.note.api.NoteRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Browse my notes page by page; a like seen in the detail comes back to the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MyNoteViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = MyNoteViewModel(NoteRepository(service(server, NoteApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    /**
     * Every page claims hasNextPage, 2 pages and 21 notes, and only the list differs, so these
     * fields are not what stops the paging here.
     */
    private fun page(ids: List<String>) =
        ids.joinToString(",", """{"hasNextPage":true,"pageNum":1,"pages":2,"total":21,"list":[""", "]}") {
            """{"id":"$it","title":"Note $it","status":2,"likeCount":1}"""
        }

    @Test
    fun refreshLoadsPageOneAndLoadMoreAppendsPageTwo() {
        // A full page of 20 lets the next page be asked for.
        server.enqueue(ok(page((1..20).map { "n$it" })))
        vm.refresh()
        awaitMain { vm.noteList.value?.size == 20 }
        val first = server.takeRequest()
        assertEquals("/business-learn-app/api/user/note/v1/myself/note/list", first.path)
        assertEquals(1, body(first)["current"].asInt)

        server.enqueue(ok(page(listOf("n21"))))
        vm.loadMore()
        awaitMain { vm.noteList.value?.size == 21 }
        assertEquals(2, body(server.takeRequest())["current"].asInt)
        // The short page ended the paging.
        vm.loadMore()
        // The page of 1 is under the size of 20, so this loadMore sends nothing.
        assertEquals(2, server.requestCount)

        // Sets a count of 5 and the liked flag on n2 only.
        vm.updateLikeState("n2", 5, true)
        val liked = vm.noteList.value!!.first { it.id == "n2" }
        assertEquals(5, liked.likeCount)
        assertEquals(true, liked.isLike)
        vm.deleteRefresh("n1")
        // 21 notes less n1 leaves 20.
        assertEquals(20, vm.noteList.value!!.size)
    }

    @Test
    fun aPageThatFailedIsAskedForAgainWithoutRepeatingEarlierPages() {
        server.enqueue(ok(page((1..20).map { "n$it" })))
        vm.refresh()
        awaitMain { vm.noteList.value?.size == 20 }
        server.enqueue(ok(page((21..40).map { "n$it" })))
        vm.loadMore()
        awaitMain { vm.noteList.value?.size == 40 }
        server.enqueue(fail(500, "busy"))
        vm.loadMore()
        // isLoading alone could already read false, so the request count confirms the failed call
        // was made.
        awaitMain { vm.isLoading.value == false && server.requestCount == 3 }
        server.enqueue(ok(page(listOf("n41"))))
        vm.loadMore()
        awaitMain { server.requestCount == 4 && vm.isLoading.value == false }
        repeat(3) { server.takeRequest() }
        // The retry after the failed third page still asks for current 3.
        assertEquals(3, body(server.takeRequest())["current"].asInt)
        // The notes run n1 to n41 in order with no repeats, so the failure added nothing and did
        // not reset the list.
        assertEquals((1..41).map { "n$it" }, vm.noteList.value!!.map { it.id })
    }
}
