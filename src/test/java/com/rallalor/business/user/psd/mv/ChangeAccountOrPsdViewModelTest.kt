package com.rallalor.business.user.psd.mv

import com.rallalor.base.BaseApplication
import com.rallalor.business.user.UserTestSupport.awaitMain
import com.rallalor.business.user.UserTestSupport.body
import com.rallalor.business.user.UserTestSupport.fail
import com.rallalor.business.user.UserTestSupport.ok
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

/** J10–J12: SMS code, code check and then reset password or change the bound mobile. */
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
    fun forgotPasswordSendsCodeChecksItAndResetsWithTheToken() {
        server.enqueue(ok())
        vm.sendCode("13800000000")
        awaitMain { vm.isCodeSent.value == true }
        val send = server.takeRequest()
        assertEquals("/business-learn-app/o/v2/api/sms/commonSendSmsCode", send.path)
        assertEquals("13800000000", body(send)["mobile"].asString)
        assertEquals(60, vm.countDown.value)

        server.enqueue(ok("""{"token":"tk-1"}"""))
        vm.verifyCode("13800000000", "123456")
        awaitMain { vm.step.value == 2 }
        val check = body(server.takeRequest())
        assertEquals("123456", check["code"].asString)

        server.enqueue(ok())
        vm.resetPassword("Abc12345", "Abc12345")
        awaitMain { vm.resetSuccess.value == true }
        val reset = server.takeRequest()
        assertEquals("/business-learn-app/o/v2/api/user/resetPassword", reset.path)
        assertEquals("tk-1", body(reset)["key"].asString)
    }

    @Test
    fun changePasswordWhileLoggedInUsesTheV2Endpoint() {
        vm.pageType = "change_psd"
        server.enqueue(ok("""{"token":"tk-2"}"""))
        vm.verifyCode("13800000000", "654321")
        awaitMain { vm.step.value == 2 }
        server.takeRequest()

        server.enqueue(ok())
        vm.resetPassword("New12345", "New12345")
        awaitMain { vm.resetSuccess.value == true }
        assertEquals("/business-learn-app/v2/api/user/resetPassword", server.takeRequest().path)
    }

    @Test
    fun changeMobileVerifiesTheOldNumberThenModifiesWithItsToken() {
        vm.pageType = "change_mobile"
        server.enqueue(ok("""{"token":"old-tk"}"""))
        vm.verifyCode("13800000000", "111111")
        awaitMain { vm.isOldMobileVerified }
        server.takeRequest()
        assertEquals("请输入新手机号", vm.hint.value)
        assertEquals(1, vm.step.value)

        server.enqueue(ok())
        vm.verifyCode("13900000000", "222222")
        awaitMain { vm.verifySuccess.value == true }
        val modify = server.takeRequest()
        assertEquals("/business-learn-app/v2/api/user/modifyMobile", modify.path)
        val sent = body(modify)
        assertEquals("13900000000", sent["mobile"].asString)
        assertEquals("old-tk", sent["key"].asString)
    }

    @Test
    fun aWrongCodeKeepsTheFirstStep() {
        server.enqueue(fail(1001, "验证码错误"))
        vm.verifyCode("13800000000", "000000")
        awaitMain { vm.baseDefaultLoadState.value != null }
        assertEquals(1, vm.step.value)
        assertFalse(vm.isOldMobileVerified)
        assertEquals("验证码错误", vm.baseDefaultLoadState.value!!.getContentIfNotHandled()!!.message)
    }
}
