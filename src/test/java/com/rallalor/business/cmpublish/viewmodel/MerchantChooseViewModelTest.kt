/*
 * Drives MerchantChooseViewModel against a MockWebServer through a real PublishRepository. It
 * checks that the category tree is flattened, that the first category is chosen and that its
 * products are fetched. Queued responses answer requests in arrival order, so the category list is
 * enqueued first and the product page second. The second test replaces the queue with a dispatcher
 * that routes by path and holds the group-buy reply on a latch. This checks that a group-buy load
 * still in flight does not stop the chosen category's products from loading.
 */
package com.rallalor.business.cmpublish.viewmodel

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.body
import com.rallalor.business.cmpublish.CmpublishTestSupport.ok
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.api.PublishApiService
import com.rallalor.business.cmpublish.repo.PublishRepository
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A merchant's categories flattened, the first chosen and its products loaded (the journey: NoteJourneyTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MerchantChooseViewModelTest {
    /**
     * The server is started during construction so the repository below can take its URL. JUnit
     * builds a new instance for each test, so each test gets a fresh server.
     */
    private val server = MockWebServer().apply { start() }
    private val vm = MerchantChooseViewModel(PublishRepository().apply { api = service(server, PublishApiService::class.java) })

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun categoriesAreFlattenedTheFirstIsChosenAndItsProductsLoad() {
        // c11 is nested under c1, so the flat list is expected to place it straight after its
        // parent: c1, c11, c2.
        server.enqueue(ok("""[{"id":"c1","name":"饮品","subList":[{"id":"c11","name":"咖啡"}]},{"id":"c2","name":"甜品"}]"""))
        server.enqueue(ok("""{"list":[{"productId":"p1","name":"Latte"},{"productId":"p2","name":"Mocha"}],"total":2}"""))
        vm.loadCategories("s1")
        awaitMain { vm.productList.value?.size == 2 }
        assertEquals(listOf("c1", "c11", "c2"), vm.categoryList.value!!.map { it.id })
        assertEquals(true, vm.categoryList.value!![0].isSelected)
        // takeRequest returns requests in arrival order: first the category call, then the
        // products call for the automatically chosen c1.
        assertEquals("s1", body(server.takeRequest())["shopId"].asString)
        val products = body(server.takeRequest())
        assertEquals("c1", products["productCategoryId"].asString)
        assertEquals("s1", products["shopId"].asString)

        val latte = vm.productList.value!![0]
        vm.toggleProductSelection(latte)
        assertEquals(1, vm.selectedCount.value)
        assertEquals(listOf("p1"), vm.getSelectedProducts().map { it.productId })
    }

    @Test
    fun productsStillLoadWhenTheCategoriesArriveWhileAGroupBuyPageIsLoading() {
        val groupBuyHeld = CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.endsWith("productCategory/list") -> ok("""[{"id":"c1","name":"饮品"}]""")
                request.path!!.endsWith("queryShopPage") -> {
                    // This blocks a server thread for up to five seconds, keeping the group-buy
                    // call open while categories and products are answered on other threads.
                    groupBuyHeld.await(5, TimeUnit.SECONDS)
                    ok("""{"list":[{"activityId":"g1"}]}""")
                }
                else -> ok("""{"list":[{"productId":"p1","name":"Latte"}],"total":1}""")
            }
        }
        vm.loadCategories("s1")
        vm.loadGroupBuyProducts("s1")
        awaitMain { vm.categoryList.value != null }
        // The latch is released only after the categories have arrived, so they land while the
        // group-buy request is still pending.
        groupBuyHeld.countDown()
        awaitMain { vm.productList.value?.map { it.productId } == listOf("p1") && vm.groupBuyProductList.value != null }
        assertEquals(listOf("g1"), vm.groupBuyProductList.value!!.map { it.activityId })
    }
}
