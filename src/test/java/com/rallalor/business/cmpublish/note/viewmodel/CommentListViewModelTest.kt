/*
 * Checks that CommentListViewModel flattens one page of nested comments into rows: the top
 * comment, at most two replies, then a view-more row. refresh sends the note id with page 1. The
 * view model and its NoteRepository are built on a MockWebServer that belongs to each test
 * instance.
 */
package com.rallalor.business.cmpublish.note.viewmodel

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.body
import com.rallalor.business.cmpublish.CmpublishTestSupport.ok
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.note.api.NoteApiService
import com.rallalor.business.cmpublish.note.api.NoteRepository
import com.rallalor.business.cmpublish.note.entity.CommentListItem
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Read a note's comments; a collapsed comment shows two replies and a "more" row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CommentListViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = CommentListViewModel(NoteRepository(service(server, NoteApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aCommentWithFiveRepliesShowsTwoAndAMoreButtonForTheRest() {
        // Only three replies come back, although the children total says five.
        val replies = (1..3).joinToString(",") { """{"id":${10 + it},"content":"r$it"}""" }
        server.enqueue(ok("""{"total":1,"list":[{"id":1,"content":"c1","children":{"total":5,"list":[$replies]}}]}"""))
        vm.refresh("77")
        awaitMain { vm.flattenedCommentList.value?.isNotEmpty() == true }
        val request = body(server.takeRequest())
        assertEquals(77, request["noteId"].asInt)
        assertEquals(1, request["pageIndex"].asInt)

        val rows = vm.flattenedCommentList.value!!
        // There are four rows: the comment, two replies and the more button, so the third reply
        // that was returned is held back.
        assertEquals(4, rows.size)
        assertEquals(2, rows.count { it is CommentListItem.SubComment })
        val more = rows.last() as CommentListItem.ViewMoreButton
        // remainingCount is 2, which is the total of 5 less the 3 replies the answer carried, not
        // less the 2 shown.
        assertEquals(2, more.remainingCount)
        assertEquals(5, more.total)
        // totalCount follows the outer total of 1 top-level comment, not the replies.
        assertEquals(1, vm.totalCount.value)
    }
}
