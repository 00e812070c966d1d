/*
 * Checks two view models against a MockWebServer: the merchant group search, which puts city, sort
 * and query into one request body, and the merchant detail product list, which pages by a current
 * index. Each test builds a real repository whose api comes from service() pointed at the server.
 * It then enqueues canned answers in the order the requests will be made, calls the view model,
 * and waits with awaitMain until a LiveData shows the result. Only then does it read the recorded
 * requests, which takeRequest returns in order.
 */
package com.rallalor.business.cmpublish.group.viewmodel

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.body
import com.rallalor.business.cmpublish.CmpublishTestSupport.ok
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.api.PublishApiService
import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService
import com.rallalor.business.cmpublish.group.repo.MerchantDetailRepository
import com.rallalor.business.cmpublish.repo.PublishRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Marketplace search by sort and area, merchant products paging (MarketplaceJourneyTest runs the jobs). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MerchantPagesTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets a fresh server with an
     * empty queue and a request count of zero.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun marketplaceSearchSendsSortAndArea() {
        val vm = MerchantGroupSearchViewModel(PublishRepository().apply { api = service(server, PublishApiService::class.java) })
        // Changing the city or the sort reloads the list at once.
        server.enqueue(ok("""{"list":[]}"""))
        // No explicit load is needed here, because setting the city by itself sends a request.
        vm.setCurrentCity("杭州", 330100)
        awaitMain { vm.isLoading.value == false }
        // The reload sends the areaId that was passed to setCurrentCity.
        assertEquals(330100, body(server.takeRequest())["areaId"].asInt)
        server.enqueue(ok("""{"list":[]}"""))
        vm.setSort(MerchantGroupSearchViewModel.SortType.RATING)
        awaitMain { vm.isLoading.value == false }
        // RATING goes out as sortType 1.
        assertEquals(1, body(server.takeRequest())["sortType"].asInt)
        server.enqueue(ok("""{"list":[{"shopId":"s1","shopName":"A"}]}"""))
        vm.searchMerchants("面")
        // This waits on the list size rather than on isLoading, since isLoading already reads
        // false from the load before.
        awaitMain { vm.merchantList.value?.size == 1 }
        val request = server.takeRequest()
        assertEquals("/business-learn-app/v2/api/shop/queryList", request.path)
        val json = body(request)
        assertEquals("面", json["query"].asString)
        // The query request still carries the sort and area set earlier, so those settings persist
        // in the view model between calls.
        assertEquals(1, json["sortType"].asInt)
        assertEquals(330100, json["areaId"].asInt)
    }

    @Test
    fun merchantProductsCarryTheMerchantNameAndAFullPageAllowsMore() {
        val vm = MerchantDetailNewViewModel(MerchantDetailRepository().apply { api = service(server, MerchantDetailApiService::class.java) })
        vm.setMerchantName("Cafe")
        // Builds an answer of twelve products, p1 to p12, with joinToString supplying the list
        // prefix and suffix.
        val page = (1..12).joinToString(",", """{"list":[""", "]}") { """{"productId":"p$it"}""" }
        server.enqueue(ok(page))
        vm.loadProducts("s1")
        awaitMain { vm.productList.value?.size == 12 }
        val json = body(server.takeRequest())
        assertEquals("s1", json["shopId"].asString)
        assertEquals(1, json["current"].asInt)
        // The answer has no shopName, so the name on each item comes from setMerchantName.
        assertEquals("Cafe", vm.productList.value!![0].shopName)
        // Twelve items count as a full page, so hasMoreData turns true.
        assertEquals(true, vm.hasMoreData.value)
    }

    @Test
    fun aProductPageWithNoDataLetsTheSamePageBeAskedForAgain() {
        val vm = MerchantDetailNewViewModel(MerchantDetailRepository().apply { api = service(server, MerchantDetailApiService::class.java) })
        server.enqueue(ok((1..12).joinToString(",", """{"list":[""", "]}") { """{"productId":"p$it"}""" }))
        vm.loadProducts("s1")
        awaitMain { vm.productList.value?.size == 12 }
        // This answer carries no product list.
        server.enqueue(ok())
        vm.loadProducts("s1", isLoadMore = true)
        // The request count is checked too, because isLoadingMore may already read false before
        // this request lands.
        awaitMain { server.requestCount == 2 && vm.isLoadingMore.value == false }
        server.enqueue(ok("""{"list":[{"productId":"p13"}]}"""))
        vm.loadProducts("s1", isLoadMore = true)
        awaitMain { vm.productList.value?.size == 13 }
        repeat(2) { server.takeRequest() }
        // After skipping the first load and the empty one, the third request still asks for page
        // 2, so an empty answer does not move the page on.
        assertEquals(2, body(server.takeRequest())["current"].asInt)
    }
}
