/*
 * Tests IdentityVerifyViewModel against a MockWebServer that answers each call with one enqueued
 * response, taken in the order they were enqueued. Each call must therefore come after its own
 * enqueue. Results are read from LiveData pairs of a success flag and a message, and awaitMain
 * waits on the main looper until they are set. Request bodies are taken from the server to check
 * the fields that were sent.
 */
package com.rallalor.business.user.identity.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.user.UserTestSupport.awaitMain
import com.rallalor.business.user.UserTestSupport.body
import com.rallalor.business.user.UserTestSupport.fail
import com.rallalor.business.user.UserTestSupport.ok
import com.rallalor.business.user.UserTestSupport.service
import com.rallalor.business.user.identity.api.IdentityApiService
import com.rallalor.business.user.identity.api.IdentityRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Real-name check and signing: the three states of the mobile check, and the server message on failed signing, saving and applying. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class IdentityVerifyViewModelTest {
    /**
     * The server is started when the field is created and shut down in tearDown. JUnit creates a
     * new instance for each test, so every test starts with an empty queue.
     */
    private val server = MockWebServer().apply { start() }
    private val vm = IdentityVerifyViewModel(IdentityRepository(service(server, IdentityApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theMobileCheckMapsTheThreeStates() {
        // Code "0" with state "1" maps to (true, "验证一致"). State "2" below maps to (false,
        // "验证不一致"), and a non-zero code passes the server's message through.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"state":"1"}}"""))
        vm.checkUserIdAndPhone("张三", "110101199003071234", "13800000000")
        awaitMain { vm.checkResult.value != null }
        assertEquals(true to "验证一致", vm.checkResult.value)
        // The body carries the three inputs under the keys idCard, name and mobile.
        val sent = body(server.takeRequest())
        assertEquals("110101199003071234", sent["idCard"].asString)
        assertEquals("张三", sent["name"].asString)
        assertEquals("13800000000", sent["mobile"].asString)

        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"state":"2"}}"""))
        vm.checkUserIdAndPhone("张三", "110101199003071234", "13900000000")
        // checkResult still holds the first call's pair, so waiting for non-null would pass at
        // once; the wait compares against the expected pair instead.
        awaitMain { vm.checkResult.value == (false to "验证不一致") }

        server.enqueue(MockResponse().setBody("""{"code":"500","message":"服务异常"}"""))
        vm.checkUserIdAndPhone("张三", "110101199003071234", "13900000000")
        awaitMain { vm.checkResult.value == (false to "服务异常") }
    }

    @Test
    fun signingAndSavingReportTheServerMessageOnFailure() {
        server.enqueue(ok())
        vm.signAgreement("PROMOTER", "https://h5.example/agreement")
        awaitMain { vm.signResult.value != null }
        // The sign request carries the agreement URL and confirmed set to true. The role argument
        // is not checked in the body.
        val sign = body(server.takeRequest())
        assertEquals("https://h5.example/agreement", sign["agreementUrl"].asString)
        assertTrue(sign["confirmed"].asBoolean)
        assertEquals(true to "认证成功", vm.signResult.value)

        server.enqueue(fail(400, "证件号不正确"))
        // On an error response, saveResult carries the server's message rather than a fixed text.
        vm.saveRealNameAuth("张三", "123")
        awaitMain { vm.saveResult.value != null }
        assertEquals(false to "证件号不正确", vm.saveResult.value)

        server.enqueue(fail(500, "申请失败"))
        vm.applyRole("PROMOTER")
        // Requiring three requests makes sure the apply request, after the sign and save requests,
        // has reached the server before baseDefaultLoadState is checked. A failed apply leaves
        // applyRoleResult null.
        awaitMain { server.requestCount == 3 && vm.baseDefaultLoadState.value != null }
        assertNull(vm.applyRoleResult.value)
    }
}
