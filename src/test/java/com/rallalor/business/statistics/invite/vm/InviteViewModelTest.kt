/*
 * Checks InviteViewModel against a MockWebServer whose dispatcher answers the statistics path with
 * a fixed overview and any other request with the next queued page. Building the view model starts
 * both loads. loadMore fetches the next pageIndex and appends it. hasMore follows the rows held
 * against the total. setTimeFilter restarts at page 1, with each day widened to its first and last
 * second. Page request bodies are kept in order so a test can read what was sent.
 */
package com.rallalor.business.statistics.invite.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.statistics.StatisticsTestSupport.awaitMain
import com.rallalor.business.statistics.StatisticsTestSupport.body
import com.rallalor.business.statistics.StatisticsTestSupport.ok
import com.rallalor.business.statistics.StatisticsTestSupport.service
import com.rallalor.business.statistics.invite.api.InviteApiService
import com.rallalor.business.statistics.invite.repo.InviteRepository
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue

/** Invitation statistics: overview, invited users by bind date, paged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class InviteViewModelTest {
    private val server = MockWebServer().apply { start() }
    /**
     * The dispatcher runs on the server's threads while the test reads this queue, and take blocks
     * until a body has been recorded.
     */
    private val pageBodies = LinkedBlockingQueue<com.google.gson.JsonObject>()
    private val pages = LinkedBlockingQueue<MockResponse>()

    /**
     * total is the server's full count, separate from the names in the page. In the first test, 2
     * rows out of a total of 3 leave hasMore true, and 3 out of 3 make it false.
     */
    private fun page(names: List<String>, total: Int) = ok(
        """{"total":$total,"list":[${names.joinToString(",") { """{"userId":"u$it","invitedUserName":"$it","createTime":"2025-01-02 10:00:00"}""" }}]}"""
    )

    private fun start(vararg answers: MockResponse): InviteViewModel {
        answers.forEach(pages::add)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.endsWith("statisticByInviteUserId")) {
                    ok("""{"totalNum":"1234","todayNum":2,"yesterdayNum":1,"invitationCode":"RA8K2"}""")
                } else {
                    pageBodies.add(body(request))
                    // Once the queued pages run out, any further page request gets a 500 instead
                    // of a repeat of an earlier page.
                    pages.poll() ?: MockResponse().setResponseCode(500)
                }
        }
        return InviteViewModel(InviteRepository().apply { api = service(server, InviteApiService::class.java) })
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun overviewAndFirstPageLoadAtOnceThenMoreAppend() {
        val vm = start(page(listOf("甲", "乙"), 3), page(listOf("丙"), 3))
        awaitMain { vm.inviteOverview.value != null && vm.inviteDetails.value != null }

        assertEquals("RA8K2", vm.inviteOverview.value!!.invitationCode)
        assertEquals(2, vm.inviteOverview.value!!.todayNum)
        assertEquals(1, pageBodies.take()["pageIndex"].asInt)
        assertTrue(vm.hasMore.value!!)

        vm.loadMore()
        awaitMain { vm.inviteDetails.value!!.size == 3 }

        assertEquals(2, pageBodies.take()["pageIndex"].asInt)
        assertEquals(listOf("甲", "乙", "丙"), vm.inviteDetails.value!!.map { it.invitedUserName })
        assertFalse(vm.hasMore.value!!)
    }

    @Test
    fun dateFilterRestartsAtPageOneWithWholeDays() {
        val vm = start(page(listOf("甲", "乙"), 2), page(listOf("乙"), 1))
        awaitMain { vm.inviteDetails.value?.size == 2 }
        // Drops the first page's body so the next take returns the filtered request.
        pageBodies.take()

        vm.setTimeFilter("2025-01-02", "2025-01-02")
        awaitMain { vm.inviteDetails.value?.size == 1 }

        val sent = pageBodies.take()
        assertEquals(1, sent["pageIndex"].asInt)
        assertEquals("2025-01-02 00:00:00", sent["createTimeBgn"].asString)
        assertEquals("2025-01-02 23:59:59", sent["createTimeEnd"].asString)
        assertEquals(listOf("乙"), vm.inviteDetails.value!!.map { it.invitedUserName })
    }
}
