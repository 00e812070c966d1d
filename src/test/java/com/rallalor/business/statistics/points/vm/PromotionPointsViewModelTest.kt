/*
 * Drives PromotionPointsViewModel against a MockWebServer, through a PromotionPointsRepository
 * whose api is a Retrofit service from the statistics test support. It checks the request bodies
 * the server records and the LiveData the view model publishes. Each answer is queued before the
 * call that triggers it. awaitMain then idles the main looper until the published value arrives,
 * so a later takeRequest finds the request already recorded. The paging checks rest on the list
 * total: hasMore is expected true while fewer items than the total are loaded, and false once they
 * match.
 */
package com.rallalor.business.statistics.points.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.statistics.StatisticsTestSupport.awaitMain
import com.rallalor.business.statistics.StatisticsTestSupport.body
import com.rallalor.business.statistics.StatisticsTestSupport.ok
import com.rallalor.business.statistics.StatisticsTestSupport.service
import com.rallalor.business.statistics.points.api.PromotionPointsApiService
import com.rallalor.business.statistics.points.repo.PromotionPointsRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Promotion points history, filtered by date and paged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PromotionPointsViewModelTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own started server
     * and a view model with nothing loaded.
     */
    private val server = MockWebServer().apply { start() }
    private val vm = PromotionPointsViewModel(PromotionPointsRepository().apply {
        api = service(server, PromotionPointsApiService::class.java)
    })

    @After
    fun tearDown() = server.shutdown()

    /**
     * Every item's orderNo is "O" plus its id, which the append check compares. The total is set
     * apart from the ids, so a page can claim more items than it lists.
     */
    private fun page(ids: List<String>, total: Int) = ok(
        """{"total":$total,"list":[${ids.joinToString(",") { """{"id":"$it","orderNo":"O$it","changePv":"+1.5"}""" }}]}"""
    )

    @Test
    fun dateFilterCoversWholeDaysAndMorePagesAppend() {
        server.enqueue(page(listOf("1", "2"), 3))
        vm.setTimeFilter("2025-01-01", "2025-01-31")
        awaitMain { vm.detailList.value != null }

        val first = server.takeRequest()
        assertEquals("/business-learn-app/v2/api/commission/pvPage", first.path)
        val sent = body(first)
        assertEquals(1, sent["current"].asInt)
        assertEquals(20, sent["size"].asInt)
        assertEquals("2025-01-01 00:00:00", sent["changeStartTime"].asString)
        assertEquals("2025-01-31 23:59:59", sent["changeEndTime"].asString)
        // Two items are loaded of a total of 3, so more remain.
        assertTrue(vm.hasMore.value!!)

        server.enqueue(page(listOf("3"), 3))
        vm.loadMore()
        awaitMain { vm.detailList.value!!.size == 3 }

        assertEquals(2, body(server.takeRequest())["current"].asInt)
        assertEquals(listOf("O1", "O2", "O3"), vm.detailList.value!!.map { it.orderNo })
        // 2 + 1 = 3 loaded items now equal the total of 3, so hasMore turns false.
        assertFalse(vm.hasMore.value!!)
    }

    @Test
    fun loadMoreSendsNothingOnceEverythingIsLoaded() {
        server.enqueue(page(listOf("1"), 1))
        vm.refresh()
        awaitMain { vm.hasMore.value != null }

        vm.loadMore()

        // The one loaded item equals the total of 1, so loadMore makes no request and the count
        // stays at the refresh's single request.
        assertEquals(1, server.requestCount)
    }
}
