/*
 * Drives ReceivingAccountViewModel through its real repository and a Retrofit service aimed at a
 * local MockWebServer, so one test can check both the request sent and the LiveData answer. The
 * test queues a canned envelope and calls the view model. It then idles the main looper until the
 * result changes and reads the recorded request.
 */
package com.rallalor.business.user.bank.mv

import com.rallalor.base.BaseApplication
import com.rallalor.business.user.UserTestSupport.awaitMain
import com.rallalor.business.user.UserTestSupport.body
import com.rallalor.business.user.UserTestSupport.fail
import com.rallalor.business.user.UserTestSupport.ok
import com.rallalor.business.user.UserTestSupport.service
import com.rallalor.business.user.bank.api.ReceivingAccountApiService
import com.rallalor.business.user.bank.repo.ReceivingAccountRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adding a card reports the card, or false on a refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ReceivingAccountViewModelTest {
    /**
     * Started at construction, so the service built on the next line gets the server's URL;
     * tearDown shuts it down after the test.
     */
    private val server = MockWebServer().apply { start() }
    private val vm = ReceivingAccountViewModel(ReceivingAccountRepository(service(server, ReceivingAccountApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    /**
     * Card JSON in the shape the server returns; only the id and the default flag vary.
     */
    private fun card(id: String, default: Boolean) =
        """{"accountId":"$id","bankName":"招商银行","cardNo":"6225880000001234","isDefault":$default,"bankIcon":""}"""

    @Test
    fun addingACardReportsTheCardOrFalse() {
        server.enqueue(ok(card("9", false)))
        vm.addBankCard("6225880000009999", "13800000000", true)
        // awaitMain idles the main looper and polls every 10 ms, for up to 5 s, until the pair is
        // set.
        awaitMain { vm.bankAddResult.value != null }
        val add = body(server.takeRequest())
        assertEquals("6225880000009999", add["cardNo"].asString)
        assertEquals("13800000000", add["phoneNumber"].asString)
        assertEquals(true to "9", vm.bankAddResult.value!!.let { it.first to it.second!!.accountId })

        // A code-500 envelope. The wait checks for a false flag rather than a non-null value,
        // because the earlier success already left a value in place.
        server.enqueue(fail(500, "银行卡校验失败"))
        vm.addBankCard("1", "13800000000", true)
        awaitMain { vm.bankAddResult.value!!.first == false }
        assertNull(vm.bankAddResult.value!!.second)
    }
}
