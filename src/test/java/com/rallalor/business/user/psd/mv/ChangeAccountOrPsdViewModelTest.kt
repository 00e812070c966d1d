/*
 * Checks that a refused SMS code leaves ChangeAccountOrPsdViewModel on step 1, with the old mobile
 * unverified and the server's message in baseDefaultLoadState. One error response with code 1001
 * is enqueued for the single verifyCode call.
 */
package com.rallalor.business.user.psd.mv

import com.rallalor.base.BaseApplication
import com.rallalor.business.user.UserTestSupport.awaitMain
import com.rallalor.business.user.UserTestSupport.fail
import com.rallalor.business.user.UserTestSupport.service
import com.rallalor.business.user.psd.api.PsdApiService
import com.rallalor.business.user.psd.repo.ChangeAccountOrPsdRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Forgotten password and account changes (the journeys in PsdJourneyTest and LoginJourneyTest show the passing paths): a refused code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ChangeAccountOrPsdViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = ChangeAccountOrPsdViewModel(
        ChangeAccountOrPsdRepository(service(server, PsdApiService::class.java))
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aWrongCodeKeepsTheFirstStep() {
        server.enqueue(fail(1001, "验证码错误"))
        vm.verifyCode("13800000000", "000000")
        // baseDefaultLoadState being set is the sign that the failed call has been handled.
        awaitMain { vm.baseDefaultLoadState.value != null }
        assertEquals(1, vm.step.value)
        assertFalse(vm.isOldMobileVerified)
        // The message shown comes from the server's error body, read from the event's content.
        assertEquals("验证码错误", vm.baseDefaultLoadState.value!!.getContentIfNotHandled()!!.message)
    }
}
