/*
 * Covers FinanceCenterViewModel paths the UI journeys do not reach: payout retry and detail
 * failures, the ID-card check and signing the settlement contract. It uses the real repository
 * over a Retrofit service on a MockWebServer. Each case queues envelopes in the order the calls
 * will consume them, calls the view model, and idles the main looper until a LiveData reflects the
 * answer. It then checks the request path or body and the published value.
 */
package com.rallalor.business.user.finance.mv

import com.rallalor.base.BaseApplication
import com.rallalor.business.user.UserTestSupport.awaitMain
import com.rallalor.business.user.UserTestSupport.body
import com.rallalor.business.user.UserTestSupport.fail
import com.rallalor.business.user.UserTestSupport.ok
import com.rallalor.business.user.UserTestSupport.service
import com.rallalor.business.user.finance.api.FinanceCenterApiService
import com.rallalor.business.user.finance.entity.IdCardCheckRequest
import com.rallalor.business.user.finance.entity.SettlementDetailRequest
import com.rallalor.business.user.finance.entity.SettlementRetryRequest
import com.rallalor.business.user.finance.entity.SimpleSubmitRequest
import com.rallalor.business.user.finance.repo.FinanceCenterRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules the journeys do not reach: payout retry and detail failures, the ID-card check, signing the settlement contract. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FinanceCenterViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = FinanceCenterViewModel(FinanceCenterRepository(service(server, FinanceCenterApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aFailedPayoutCanBeRetriedAndAFailedDetailClearsIt() {
        server.enqueue(ok())
        vm.retrySettlementPayment(SettlementRetryRequest("r1"))
        // A success envelope with null data still has to yield true.
        awaitMain { vm.retryRequest.value == true }
        assertEquals("/business-learn-app/api/user/promotion/payment/retry", server.takeRequest().path)

        server.enqueue(fail(500, "打款记录不存在"))
        vm.retrySettlementPayment(SettlementRetryRequest("r2"))
        // A business error code on the same call must turn the flag false, so retryRequest carries
        // both outcomes.
        awaitMain { vm.retryRequest.value == false }

        server.enqueue(fail(404, "not found"))
        vm.getSettlementDetail(SettlementDetailRequest("r3"))
        // A request count of 3 shows the detail request was served, and a load state shows its
        // failure was handled. Only after both is a null detail meaningful.
        awaitMain { server.requestCount == 3 && vm.baseDefaultLoadState.value != null }
        assertNull(vm.settlementDetail.value)
    }

    @Test
    fun idCardCheckKeepsTheSideAndSigningReturnsTheBoundCard() {
        server.enqueue(ok("""{"fullName":"张三","idCardNo":"110101199003071234"}"""))
        vm.checkIdCard(IdCardCheckRequest(side = "front", imageUrl = "https://img/front.jpg"))
        awaitMain { vm.idCardCheckResult.value != null }
        assertEquals("/business-learn-app/api/user/settlement/sign/check/idCard", server.takeRequest().path)
        // The server's answer holds only a name and a number. The test expects the result to also
        // carry the side and image URL given in the request.
        assertEquals("front", vm.idCardCheckResult.value!!.side)
        assertEquals("https://img/front.jpg", vm.idCardCheckResult.value!!.imageUrl)

        server.enqueue(ok("""{"success":true,"bankCard":{"accountId":"a1","cardNo":"6225","bankIcon":""}}"""))
        vm.simpleSubmit(SimpleSubmitRequest(fullName = "张三", idCardNo = "110101199003071234", agree = true))
        awaitMain { vm.simpleSubmitResult.value != null }
        // The agreement flag must reach the request body, and the bound card's id must come back
        // in the result.
        assertTrue(body(server.takeRequest())["agree"].asBoolean)
        assertEquals("a1", vm.simpleSubmitResult.value!!.bankCard!!.accountId)
    }
}
