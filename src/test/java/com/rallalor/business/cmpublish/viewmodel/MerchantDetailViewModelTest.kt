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
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A merchant's products picked for a note: paged, selected and searched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MerchantDetailViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val repository = PublishRepository().apply { api = service(server, PublishApiService::class.java) }

    @After
    fun tearDown() = server.shutdown()

    private fun products(from: Int, count: Int): String =
        (from until from + count).joinToString(",", """{"list":[""", """],"total":40}""") {
            """{"productId":"p$it","name":"Product $it"}"""
        }

    @Test
    fun clearingTheKeywordBringsTheFirstPageBackInPlaceOfTheFilteredList() {
        val vm = MerchantDetailViewModel(repository)
        server.enqueue(ok(products(0, 20)))
        vm.loadInitialData()
        awaitMain { vm.productList.value?.size == 20 }
        server.takeRequest()
        vm.toggleProductSelection(vm.productList.value!![3])
        vm.searchProducts("Product 3")
        assertEquals(listOf("p3"), vm.productList.value!!.map { it.productId })

        server.enqueue(ok(products(0, 20)))
        vm.searchProducts("")
        awaitMain { vm.isLoading().value == false && server.requestCount == 2 }
        assertEquals(0, body(server.takeRequest())["current"].asInt)
        assertEquals((0 until 20).map { "p$it" }, vm.productList.value!!.map { it.productId })
    }

    @Test
    fun aMerchantWithoutCategoriesShowsAnEmptyCategoryList() {
        val vm = MerchantDetailViewModel(repository)
        server.enqueue(ok("[]"))
        vm.loadCategories("s1")
        awaitMain { vm.categoryList.value != null || vm.baseDefaultLoadState.value != null }
        assertEquals(emptyList<Any>(), vm.categoryList.value)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun presetSelectionsComeBackWhenTheUserConfirmsWithoutToggling() {
        val vm = MerchantDetailViewModel(repository)
        vm.initSelectedProducts(mutableSetOf(ProductItem(productId = "p1", name = "Latte")))
        vm.initSelectedGroupBuyProducts(setOf(GroupItem(productId = "p9", activityId = "a1")))
        assertEquals(listOf("p1"), vm.getSelectedProducts().map { it.productId })
        assertEquals(listOf("a1"), vm.getSelectedGroupBuyProducts().map { it.activityId })
    }
}
