/*
 * Tests MessageViewModel's type list, paged message list and read marking against a MockWebServer
 * whose enqueued answers are served in order. setMessageType loads page 1, loadMore asks for the
 * next page and appends it, and markMessageRead updates the loaded items. Requests are taken from
 * the server to check their path and JSON body. awaitMain waits on the main looper for the
 * LiveData to change.
 */
package com.rallalor.business.user.msg.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.user.UserTestSupport.awaitMain
import com.rallalor.business.user.UserTestSupport.body
import com.rallalor.business.user.UserTestSupport.fail
import com.rallalor.business.user.UserTestSupport.ok
import com.rallalor.business.user.UserTestSupport.service
import com.rallalor.business.user.msg.api.MessageApiService
import com.rallalor.business.user.msg.api.MessageRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Messages by type, paging, mark read and all read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MessageViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = MessageViewModel(MessageRepository(service(server, MessageApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds one list item's JSON with only the id, the title, the read flag and a fixed
     * timestamp.
     */
    private fun item(id: String, read: Boolean) =
        """{"messageId":"$id","title":"t$id","isRead":$read,"createTimestamp":1700000000000}"""

    @Test
    fun typeListKeepsTheFourFixedTypesAndSumsUnread() {
        // The server lists a lowercase "proceeds", "SYSTEM" and an unknown "OTHER", in that order.
        // The view model returns the four fixed types in its own order, gives 0 to the missing
        // ones and drops OTHER.
        server.enqueue(ok("""[{"type":"proceeds","unread":3},{"type":"SYSTEM","unread":2},{"type":"OTHER","unread":9}]"""))
        vm.loadMessageTypeList()
        awaitMain { vm.unreadTotal.value != null }

        assertEquals("/business-learn-app/api/user/message/type/list", server.takeRequest().path)
        assertEquals(listOf("SYSTEM", "INTERACTIVE", "ANNOUNCEMENT", "proceeds"), vm.messageTypeList.value!!.map { it.type })
        assertEquals(listOf(2, 0, 0, 3), vm.messageTypeList.value!!.map { it.unread })
        // 5 = 2 + 0 + 0 + 3; OTHER's 9 is not counted.
        assertEquals(5, vm.unreadTotal.value)
    }

    @Test
    fun listPagesAppendAndReadMarksOnlyTheReadOnes() {
        server.enqueue(ok("""{"total":3,"hasNextPage":true,"list":[${item("1", false)},${item("2", false)}]}"""))
        vm.setMessageType("SYSTEM")
        awaitMain { vm.messageList.value != null }
        val first = body(server.takeRequest())
        assertEquals("SYSTEM", first["type"].asString)
        // Paging starts at index 1.
        assertEquals(1, first["pageIndex"].asInt)
        assertTrue(vm.hasNextPage.value!!)

        server.enqueue(ok("""{"total":3,"hasNextPage":false,"list":[${item("3", true)}]}"""))
        vm.loadMore()
        // Page 2's item 3 is appended after items 1 and 2, and the server's hasNextPage false ends
        // paging.
        awaitMain { vm.messageList.value!!.size == 3 }
        assertEquals(2, body(server.takeRequest())["pageIndex"].asInt)
        assertFalse(vm.hasNextPage.value!!)

        server.enqueue(ok())
        // With shouldRefresh false, no reload is enqueued, so the change in the list comes from
        // marking item 1 in place.
        vm.markMessageRead("SYSTEM", listOf("1"), shouldRefresh = false)
        awaitMain { vm.messageList.value!!.first().isRead == true }
        val read = server.takeRequest()
        assertEquals("/business-learn-app/api/user/message/read", read.path)
        assertEquals("1", body(read)["idList"].asJsonArray[0].asString)
        // Only item 1 changes; item 3 arrived already read.
        assertEquals(listOf(true, false, true), vm.messageList.value!!.map { it.isRead })
    }

    @Test
    fun aFailedPageIsAskedForAgainOnTheNextPullUp() {
        server.enqueue(ok("""{"total":3,"hasNextPage":true,"list":[${item("1", false)},${item("2", false)}]}"""))
        vm.setMessageType("SYSTEM")
        awaitMain { vm.messageList.value != null }
        server.takeRequest()

        server.enqueue(fail(500, "网络错误"))
        server.enqueue(ok("""{"total":3,"hasNextPage":false,"list":[${item("3", true)}]}"""))
        vm.loadMore()
        // This request is the page 2 request that receives the 500 error.
        assertEquals(2, body(server.takeRequest())["pageIndex"].asInt)
        // loadMore is repeated inside the wait until a third request arrives, because a call made
        // before the failure is handled need not send one. The retry asks again for page 2, so a
        // failed page does not move the page index forward.
        awaitMain { vm.loadMore(); server.requestCount == 3 }
        assertEquals(2, body(server.takeRequest())["pageIndex"].asInt)
        awaitMain { vm.messageList.value!!.size == 3 }
    }
}
