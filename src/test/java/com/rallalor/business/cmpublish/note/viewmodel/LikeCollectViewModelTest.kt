/*
 * Checks the paging of LikeCollectViewModel. refresh asks for page 1 and loadMore for the next
 * page. hasMore turns false once the list holds the total the server reported. A failed loadMore
 * leaves the page index where it was, so the next call asks for the same page again.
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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Who liked or collected a note, ten a page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LikeCollectViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = LikeCollectViewModel(NoteRepository(service(server, NoteApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds one answer with ids from `from` to `from + count - 1` and the given total; for
     * example, page(0, 10, 12) gives ids 0 to 9 of 12.
     */
    private fun page(from: Int, count: Int, total: Int) =
        (from until from + count).joinToString(",", """{"total":$total,"list":[""", "]}") { """{"id":$it}""" }

    @Test
    fun refreshThenLoadMoreUntilTheTotalIsReached() {
        server.enqueue(ok(page(0, 10, 12)))
        vm.refresh("42")
        awaitMain { vm.optList.value?.size == 10 }
        val first = body(server.takeRequest())
        assertEquals(42, first["noteId"].asInt)
        assertEquals(1, first["pageIndex"].asInt)
        // totalCount is taken from the answer's total, not from the list size.
        assertEquals(12, vm.totalCount.value)

        server.enqueue(ok(page(10, 2, 12)))
        vm.loadMore()
        awaitMain { vm.optList.value?.size == 12 }
        assertEquals(2, body(server.takeRequest())["pageIndex"].asInt)
        // 10 + 2 = 12 reaches the total of 12, so hasMore is false.
        assertFalse(vm.hasMore.value!!)
        // Nothing more is asked for once all are shown.
        vm.loadMore()
        // Still two requests, so this loadMore sent nothing.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aLoadMoreThatFailedIsAskedForAgainNotSkipped() {
        // A total of 25 leaves more to load after the first ten.
        server.enqueue(ok(page(0, 10, 25)))
        vm.refresh("42")
        awaitMain { vm.optList.value?.size == 10 }
        server.enqueue(fail(500, "busy"))
        vm.loadMore()
        // This waits on both the request count and isLoadingMore, so the failure has been handled
        // before the retry.
        awaitMain { server.requestCount == 2 && vm.isLoadingMore.value == false }
        server.enqueue(ok(page(10, 10, 25)))
        vm.loadMore()
        awaitMain { vm.optList.value?.size == 20 }
        repeat(2) { server.takeRequest() }
        // Skipping the refresh and the failed call, the retry still asks for page 2.
        assertEquals(2, body(server.takeRequest())["pageIndex"].asInt)
    }
}
