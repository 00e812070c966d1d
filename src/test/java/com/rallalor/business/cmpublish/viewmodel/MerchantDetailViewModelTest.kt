/*
 * Tests MerchantDetailViewModel, the product picker, against a MockWebServer. It covers paging the
 * first 20 products and keeping selections while a local search filters the loaded list. It also
 * covers reloading the first page when the keyword is cleared and enabling items again once the
 * selection limit is no longer reached. Most tests queue responses in order. The concurrency test
 * installs a dispatcher that routes by path or by the productCategoryId in the JSON body, and
 * holds one reply on a latch so that a later request can overtake an earlier one.
 */
package com.rallalor.business.cmpublish.viewmodel

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.body
import com.rallalor.business.cmpublish.CmpublishTestSupport.ok
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.api.PublishApiService
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.business.cmpublish.repo.PublishRepository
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A merchant's products picked for a note: paged, selected and searched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MerchantDetailViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val repository = PublishRepository().apply { api = service(server, PublishApiService::class.java) }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds one page of JSON with products p{from} up to p{from+count-1}, each named "Product n",
     * and a total of 40. For example, products(0, 20) gives p0 to p19, so the total is larger than
     * the page.
     */
    private fun products(from: Int, count: Int): String =
        (from until from + count).joinToString(",", """{"list":[""", """],"total":40}""") {
            """{"productId":"p$it","name":"Product $it"}"""
        }

    /**
     * Enqueues one page and pumps the main looper until all 20 products are posted. Callers that
     * inspect the request must take it themselves.
     */
    private fun loadFirstPage(vm: MerchantDetailViewModel) {
        server.enqueue(ok(products(0, 20)))
        vm.loadInitialData()
        awaitMain { vm.productList.value?.size == 20 }
    }

    @Test
    fun clearingTheKeywordBringsTheFirstPageBackInPlaceOfTheFilteredList() {
        val vm = MerchantDetailViewModel(repository)
        loadFirstPage(vm)
        // Drains the first-page request so that the later takeRequest reads the reload caused by
        // clearing the keyword.
        server.takeRequest()
        vm.toggleProductSelection(vm.productList.value!![3])
        // The filter runs over the loaded list without a request, so the result is asserted at
        // once with no wait.
        vm.searchProducts("Product 3")
        assertEquals(listOf("p3"), vm.productList.value!!.map { it.productId })

        server.enqueue(ok(products(0, 20)))
        vm.searchProducts("")
        // A second request means that clearing the keyword reloaded page 0 from the server rather
        // than keeping the filtered list.
        awaitMain { vm.isLoading().value == false && server.requestCount == 2 }
        assertEquals(0, body(server.takeRequest())["current"].asInt)
        assertEquals((0 until 20).map { "p$it" }, vm.productList.value!!.map { it.productId })
    }

    @Test
    fun aMerchantWithoutCategoriesShowsAnEmptyCategoryList() {
        val vm = MerchantDetailViewModel(repository)
        server.enqueue(ok("[]"))
        vm.loadCategories("s1")
        // The wait also stops on a load-state value, so an empty answer that ended in an error
        // state would fail the assertion below instead of timing out.
        awaitMain { vm.categoryList.value != null || vm.baseDefaultLoadState.value != null }
        assertEquals(emptyList<Any>(), vm.categoryList.value)
        // An empty category list leads to no product request, so the category call is the only
        // one.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun presetSelectionsComeBackWhenTheUserConfirmsWithoutToggling() {
        val vm = MerchantDetailViewModel(repository)
        // Preset selections are only recorded: nothing is loaded and no request is sent before
        // they are read back.
        vm.initSelectedProducts(mutableSetOf(ProductItem(productId = "p1", name = "Latte")))
        vm.initSelectedGroupBuyProducts(setOf(GroupItem(productId = "p9", activityId = "a1")))
        assertEquals(listOf("p1"), vm.getSelectedProducts().map { it.productId })
        assertEquals(listOf("a1"), vm.getSelectedGroupBuyProducts().map { it.activityId })
    }

    @Test
    fun aCategoryAndTheGroupBuysAskedForWhileTheFirstPageLoadsStillLoad() {
        val vm = MerchantDetailViewModel(repository)
        val firstPageHeld = CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.endsWith("productCategory/list") -> ok("""[{"id":"c1","name":"饮品"},{"id":"c2","name":"甜品"}]""")
                request.path!!.endsWith("queryShopPage") -> ok("""{"list":[{"activityId":"g1"}],"total":1}""")
                // Any request matching neither path is a product page. The body's
                // productCategoryId tells c1's page, which is held, apart from c2's page.
                body(request)["productCategoryId"].asString == "c1" -> {
                    firstPageHeld.await(5, TimeUnit.SECONDS)
                    ok("""{"list":[{"productId":"p1","name":"Latte"}],"total":1}""")
                }
                else -> ok("""{"list":[{"productId":"p2","name":"Cake"}],"total":1}""")
            }
        }
        vm.loadCategories("s1")
        awaitMain { vm.categoryList.value != null }
        // Switches to c2 while c1's page is still held. The assertions below expect c2's products
        // to be shown even though c1's reply is released later.
        vm.selectCategory("c2")
        vm.loadGroupBuyProducts("s1")
        firstPageHeld.countDown()
        awaitMain { vm.isLoading().value == false && vm.productList.value != null }
        assertEquals(listOf("p2"), vm.productList.value!!.map { it.productId })
        assertEquals(listOf("g1"), vm.groupBuyProductList.value?.map { it.activityId })
    }

    @Test
    fun aProductSelectedAgainIsFoundAndReturnedOnce() {
        val vm = MerchantDetailViewModel(repository)
        loadFirstPage(vm)
        val product = vm.productList.value!![3]
        // Three toggles leave the product selected (on, off, on), and the selection must still
        // hold it only once.
        repeat(3) { vm.toggleProductSelection(product) }
        vm.searchProducts("Product 3")
        assertEquals(listOf("p3"), vm.productList.value!!.map { it.productId })
        assertEquals(listOf("p3"), vm.getSelectedProducts().map { it.productId })
    }

    @Test
    fun theSearchFindsALoadedProductThatIsNotSelected() {
        val vm = MerchantDetailViewModel(repository)
        loadFirstPage(vm)
        vm.searchProducts("Product 7")
        assertEquals(listOf("p7"), vm.productList.value!!.map { it.productId })
    }

    @Test
    fun itemsDisabledAtTheLimitCanBeSelectedOnceAnItemIsDeselected() {
        val vm = MerchantDetailViewModel(repository)
        // Ten preset selections, p0 to p9. With these in place, the group buy's first toggle must
        // not select it, because its second toggle after p0 is freed ends with it selected.
        vm.initSelectedProducts((0 until 10).map { ProductItem(productId = "p$it") }.toMutableSet())
        loadFirstPage(vm)
        server.enqueue(ok("""{"list":[{"productId":"p90","activityId":"g1"}],"total":1}"""))
        vm.loadGroupBuyProducts("s1")
        awaitMain { vm.groupBuyProductList.value != null }
        val products = vm.productList.value!!
        val groupBuy = vm.groupBuyProductList.value!![0]
        vm.toggleProductSelection(products[10])
        vm.toggleGroupBuyProductSelection(groupBuy)

        // Deselecting p0 frees one place. The group buy's next toggle then selects it, and p10,
        // which was disabled at the limit, must be enabled again.
        vm.toggleProductSelection(products[0])
        vm.toggleGroupBuyProductSelection(groupBuy)
        assertEquals(listOf("g1"), vm.getSelectedGroupBuyProducts().map { it.activityId })
        assertEquals(false, products[10].isDisabled)
    }
}
