/*
 * Checks two search view models against a MockWebServer. MerchantSearchViewModel pages a keyword
 * shop search, and MerchantLocationSearchViewModel sends a place search with a coordinate string.
 * Responses are queued, so each test enqueues exactly the replies its requests use. requestCount
 * then shows whether a further call was made at all.
 */
package com.rallalor.business.cmpublish.viewmodel

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.body
import com.rallalor.business.cmpublish.CmpublishTestSupport.ok
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.api.PublishApiService
import com.rallalor.business.cmpublish.repo.PublishRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search a merchant (paged shop list) or a place (map keyword search) for a note. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MerchantSearchViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val repository = PublishRepository().apply { api = service(server, PublishApiService::class.java) }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a JSON array of shops numbered from s{from}. shops(0, 20) fills a whole first page,
     * and shops(20, 3) gives a short second page.
     */
    private fun shops(from: Int, count: Int): String =
        (from until from + count).joinToString(",", "[", "]") { """{"shopId":"s$it","shopName":"Shop $it"}""" }

    @Test
    fun keywordSearchReplacesTheListAndAFullPageLetsTheNextOneAppend() {
        val vm = MerchantSearchViewModel(repository)
        // The shop array is wrapped in an object under "list", while the place search below
        // answers with a bare array.
        server.enqueue(ok("""{"list":${shops(0, 20)}}"""))
        vm.searchMerchants("咖啡")
        awaitMain { vm.merchantList.value?.size == 20 }
        val first = body(server.takeRequest())
        assertEquals("咖啡", first["query"].asString)
        assertEquals(0, first["page"].asInt)
        assertTrue(vm.isSearching.value!!)

        server.enqueue(ok("""{"list":${shops(20, 3)}}"""))
        vm.loadMoreData()
        awaitMain { vm.merchantList.value?.size == 23 }
        val second = body(server.takeRequest())
        assertEquals(1, second["page"].asInt)
        // page 1 follows page 0, and lastId 20 matches the number of shops already shown after the
        // first full page.
        assertEquals(20, second["lastId"].asInt)

        // A short page ends the paging: no further request is made.
        vm.loadMoreData()
        assertEquals(2, server.requestCount)
        // Twenty-three shops are listed, so the empty state must stay off.
        assertFalse(vm.isEmptyState.value!!)
    }

    @Test
    fun placeSearchSendsTheCoordinatesAsLngLatAndShowsEmptyWhenNothingMatches() {
        val vm = MerchantLocationSearchViewModel(repository)
        server.enqueue(ok("[]"))
        vm.searchMerchants("外滩")
        // The whole answer is an empty JSON array, and the wait ends once the view model raises
        // the empty state.
        awaitMain { vm.isEmptyState.value == true }
        val request = server.takeRequest()
        assertEquals("/business-learn-app/o/api/hive/v1/mapLocation/listByKeyword", request.path)
        val json = body(request)
        assertEquals("外滩", json["keywords"].asString)
        // Without a located position the fixed fallback is sent, longitude first.
        assertEquals("121.4737,31.2304", json["location"].asString)
    }
}
