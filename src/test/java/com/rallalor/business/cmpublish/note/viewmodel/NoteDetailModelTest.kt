/*
 * Checks NoteDetailModel, which is built from a PublishRepository and a NoteRepository on one
 * MockWebServer. loadData fetches a note by id and splits the answer into list items (the shop
 * first, then products and group-buys), banner urls, note info and author. toggleLike posts the
 * note id and keeps a local count that stays at zero when unliked past it. deleteNote sets
 * isDelete only on a successful answer.
 */
package com.rallalor.business.cmpublish.note.viewmodel

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.body
import com.rallalor.business.cmpublish.CmpublishTestSupport.fail
import com.rallalor.business.cmpublish.CmpublishTestSupport.ok
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.api.PublishApiService
import com.rallalor.business.cmpublish.note.api.NoteApiService
import com.rallalor.business.cmpublish.note.api.NoteRepository
import com.rallalor.business.cmpublish.note.entity.ProductsItem
import com.rallalor.business.cmpublish.repo.PublishRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** View a note (its merchant/location, products, group-buys), like it, delete it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NoteDetailModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = NoteDetailModel(
        PublishRepository().apply { api = service(server, PublishApiService::class.java) },
        NoteRepository(service(server, NoteApiService::class.java))
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * The note has a shop but no separate location, so its area and name become the address of
     * each product and group-buy. The resources arrive as b then a.
     */
    private val detail = """{"showTips":false,"message":"",
        "noteVo":{"author":{"userId":"7","userName":"Ann"},
          "infoVo":{"title":"T","address":"上海市","createTime":"2024-05-01 10:00:00","likeCount":1,"isLike":false,
            "resources":[{"url":"b.jpg"},{"url":"a.jpg"}]}},
        "shopDetail":{"shopId":"s1","shopName":"Cafe","area":"徐汇区","city":"上海市"},
        "productCustomerList":[{"productId":"p1","name":"Latte"}],
        "activityCustomerList":[{"activityId":"g1","name":"Set"}]}"""

    @Test
    fun noteWithoutLocationShowsItsShopThenProductsAndGroupBuys() {
        server.enqueue(ok(detail))
        vm.loadData("n1")
        awaitMain { vm.items.value != null }
        // The note id goes in the path, not in a body.
        assertEquals("/business-learn-app/api/user/note/v1/get/n1", server.takeRequest().path)
        val items = vm.items.value!!
        assertTrue(items[0] is ProductsItem.ShopDetailItem)
        // The address is the area, " | ", then the shop name.
        assertEquals("徐汇区 | Cafe", (items[1] as ProductsItem.ProductItem).products!!.address)
        assertEquals("徐汇区 | Cafe", (items[2] as ProductsItem.GroupBuyItem).groupItem!!.address)
        // The banner lists the urls as a then b, while the answer gave b then a.
        assertEquals(listOf("a.jpg", "b.jpg"), vm.bannerInfo.value)
        // createFullTime is the note address, two spaces, and the day part of createTime, with the
        // time of day dropped.
        assertEquals("上海市  2024-05-01", vm.notInfo.value!!.createFullTime)
        assertEquals("Ann", vm.starInfo.value!!.userName)
    }

    @Test
    fun likeCountsUpAndUnlikeNeverGoesBelowZero() {
        server.enqueue(ok("true"))
        vm.toggleLike("n1", true)
        awaitMain { vm.likeState.value!!.isLiked }
        assertEquals("n1", body(server.takeRequest())["id"].asString)
        // No detail was loaded in this test, so the like counts up from 0 to 1.
        assertEquals(1, vm.likeState.value!!.count)

        server.enqueue(ok("true"))
        vm.toggleLike("n1", false)
        awaitMain { !vm.likeState.value!!.isLiked }
        server.enqueue(ok("true"))
        vm.toggleLike("n1", false)
        // takeRequest blocks until each request arrives, so the first two are consumed before the
        // wait for the third.
        server.takeRequest(); server.takeRequest()
        awaitMain { server.requestCount == 3 }
        // The second unlike at count 0 still sends a request, but the count stays at 0.
        assertEquals(0, vm.likeState.value!!.count)
    }

    @Test
    fun deleteReportsOnlyASuccessfulAnswer() {
        server.enqueue(fail(500, "no"))
        vm.deleteNote("n1")
        awaitMain { server.requestCount == 1 }
        // A failed delete leaves isDelete null rather than false.
        assertEquals(null, vm.isDelete.value)
        server.enqueue(ok("true"))
        vm.deleteNote("n1")
        awaitMain { vm.isDelete.value == true }
        server.takeRequest()
        // After dropping the failed request, the second request is the delete, with the id in its
        // path.
        assertEquals("/business-learn-app/api/user/note/v1/note/delete/n1", server.takeRequest().path)
    }
}
