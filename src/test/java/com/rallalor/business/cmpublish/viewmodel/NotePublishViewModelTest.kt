/*
 * Tests NotePublishViewModel against one MockWebServer shared by the publish repository and the
 * merchant detail service. It covers what a published or edited note sends and how finished image
 * uploads land in the image list. fillNote prepares a note with one uploaded image and one failed
 * image, a merchant, and linked products plus a group buy. Each test then reads the JSON body of
 * the request to see which parts are kept. The last test uses a dispatcher that answers each
 * upload according to the file name in its body, so a late upload can be matched to its own image.
 */
package com.rallalor.business.cmpublish.viewmodel

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.body
import com.rallalor.business.cmpublish.CmpublishTestSupport.fail
import com.rallalor.business.cmpublish.CmpublishTestSupport.ok
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.api.PublishApiService
import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.MerchantAddressItem
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.business.cmpublish.model.UploadImageItem
import com.rallalor.business.cmpublish.model.UploadStatus
import com.rallalor.business.cmpublish.repo.PublishRepository
import java.io.File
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

/** Publish a note, edit a published note. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NotePublishViewModelTest {
    private val server = MockWebServer().apply { start() }
    /**
     * Both services point at the same server, so all their requests share its queue and its
     * requestCount.
     */
    private val vm = NotePublishViewModel(
        PublishRepository().apply { api = service(server, PublishApiService::class.java) },
        service(server, MerchantDetailApiService::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    private fun fillNote() {
        // Only the first image has SUCCESS status with a URL and file id. The second failed, and
        // the publish test expects a single resource.
        vm.updateImageList(listOf(
            UploadImageItem("/x/a.jpg", url = "https://cdn/a.jpg", fileId = "f1", status = UploadStatus.SUCCESS, width = 3, height = 4),
            UploadImageItem("/x/b.jpg", status = UploadStatus.FAILED, width = 3, height = 4)
        ))
        vm.addMerchant(MerchantItem(shopId = "s1", shopName = "Cafe"))
        // Products and a group buy go in through one call. The request later carries them in
        // separate product and groupon objects.
        vm.addProducts(listOf(ProductItem(productId = "p1"), ProductItem(productId = ""), GroupItem(activityId = "g1")))
    }

    @Test
    fun publishSendsUploadedImagesLinkedItemsAndTheMerchant() {
        fillNote()
        // A bare JSON string is enough as the reply, because the test only waits for publishState
        // to become true.
        server.enqueue(ok("\"n10\""))
        vm.publishNote("标题", "正文", listOf("t1"))
        awaitMain { vm.publishState.value == true }
        val request = server.takeRequest()
        assertEquals("/business-learn-app/api/user/note/v1/note/sendNote", request.path)
        val json = body(request)
        assertEquals(1, json["resources"].asJsonArray.size())
        assertEquals("https://cdn/a.jpg", json["resources"].asJsonArray[0].asJsonObject["url"].asString)
        assertEquals("p1", json["product"].asJsonObject["productIds"].asJsonArray.single().asString)
        assertEquals("g1", json["groupon"].asJsonObject["activityIds"].asJsonArray.single().asString)
        // Without a picked place the note is tied to the merchant.
        assertEquals("s1", json["merchantId"].asString)
        assertEquals("t1", json["topics"].asJsonArray.single().asString)
    }

    @Test
    fun aPickedPlaceIsSentAsLocationInsteadOfTheMerchant() {
        fillNote()
        vm.addLocation(MerchantAddressItem(name = "外滩", address = "中山东一路", adcode = "310101", location = "121.49,31.24"))
        server.enqueue(ok("\"n11\""))
        // An empty title is passed, and the request below must then carry no title field at all.
        vm.publishNote("", "正文", emptyList())
        awaitMain { vm.publishState.value == true }
        val json = body(server.takeRequest())
        assertFalse(json.has("merchantId"))
        assertFalse(json.has("title"))
        val location = json["location"].asJsonObject
        // The place's location string, with longitude first, ends up as separate longitude and
        // latitude fields: "121.49,31.24" gives 121.49 and 31.24.
        assertEquals("121.49", location["longitude"].asString)
        assertEquals("31.24", location["latitude"].asString)
        assertEquals("外滩", location["name"].asString)
    }

    @Test
    fun editingUpdatesTheNoteAndAFailureIsReported() {
        fillNote()
        // An error reply with code 500. The edit must report it by setting publishState to false,
        // and must send only this one request.
        server.enqueue(fail(500, "审核中不可修改"))
        vm.publishNote("标题", "正文", emptyList(), isEdit = true, noteId = "n9")
        awaitMain { vm.publishState.value == false }
        // An edit goes to updateNote with the note id as the last path segment, not to sendNote.
        assertEquals("/business-learn-app/api/user/note/v1/note/updateNote/n9", server.takeRequest().path)
        assertTrue(server.requestCount == 1)
    }

    @Test
    fun anUploadThatEndsAfterAnImageWasInsertedInFrontUpdatesItsOwnImage() {
        val a = File.createTempFile("imgA", ".jpg").apply { deleteOnExit() }
        val b = File.createTempFile("imgB", ".jpg").apply { deleteOnExit() }
        // Each upload answers with a URL named after the file it received.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Uploads can reach the server in either order, so the reply is chosen from the
                // file name in the request body rather than by arrival order.
                val name = if (request.body.readUtf8().contains(a.name)) "a" else "b"
                return ok("""{"url":"https://cdn/$name.jpg","fileId":"$name"}""")
            }
        }
        vm.addImage(a.path)
        // b is inserted in front of a while a's upload may still be running. Each finished upload
        // must update its own image, not the entry at its old index.
        vm.addSingleImage(b.path)
        awaitMain { vm.imageList.value!!.none { it.status == UploadStatus.UPLOADING } }
        val images = vm.imageList.value!!
        assertEquals(listOf(b.path, a.path), images.map { it.filePath })
        assertEquals(listOf("https://cdn/b.jpg", "https://cdn/a.jpg"), images.map { it.url })
        assertEquals(listOf("b", "a"), images.map { it.fileId })
    }
}
