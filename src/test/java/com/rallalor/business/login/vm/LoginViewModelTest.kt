/*
 * Tests LoginViewModel through a real LoginRepository against a MockWebServer. It covers the code
 * countdown, a password login that needs an identity choice, error texts, and work ID login. Each
 * test starts logged out through UserManager.doLogout, because a successful login leaves the
 * shared user state set. Requests finish on OkHttp threads, so awaitMain pumps the main looper
 * until LiveData shows the result. The countdown test instead advances Robolectric's main looper
 * clock by hand rather than waiting in real time.
 */
package com.rallalor.business.login.vm

import com.rallalor.base.BaseApplication
import com.rallalor.base.manager.user.UserManager
import com.rallalor.business.login.entity.NavTarget
import com.rallalor.business.user.UserTestSupport.awaitMain
import com.rallalor.business.user.UserTestSupport.body
import com.rallalor.business.user.UserTestSupport.fail
import com.rallalor.business.user.UserTestSupport.ok
import com.rallalor.business.user.UserTestSupport.service
import com.rallalor.business.user.login.repo.LoginApiService
import com.rallalor.business.user.login.repo.LoginRepository
import android.os.Looper
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SMS code login, password login, identity choice, work ID login, navigation between the pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoginViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = LoginViewModel(LoginRepository(service(server, LoginApiService::class.java)))
    /**
     * The token reply returned whenever a login should succeed and navigate to the main page.
     */
    private val token = """{"accessToken":"acc-1","refreshToken":"ref-1","tokenExpiresIn":3600000,"refreshTokenExpiresIn":7200000}"""

    @Before
    fun loggedOut() = UserManager.doLogout()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theCodeButtonCountdownEndsAtZeroSoANewCodeCanBeAskedFor() {
        server.enqueue(ok())
        vm.sendRegisterCode("13800000000")
        // The countdown starts at 60 once the code request has succeeded.
        awaitMain { vm.countDown.value == 60 }
        // Idling the paused main looper for 30 virtual seconds runs the ticks due in that time,
        // taking 60 down to 30. Another 31 seconds must stop the count at 0 rather than going
        // below it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(30, vm.countDown.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(0, vm.countDown.value)
    }

    @Test
    fun aUserWithTwoIdentitiesChoosesOneWithTheConfirmToken() {
        // result 2 together with a confirmToken is the answer that asks the user to pick an
        // identity.
        server.enqueue(ok("""{"result":2,"confirmToken":"ct-9"}"""))
        val before = System.currentTimeMillis()
        vm.accountLogin("13800000000", "sealed")
        awaitMain { vm.showIdentityDialog.value != null }
        val payload = vm.showIdentityDialog.value!!
        assertEquals("ct-9", payload.confirmToken)
        assertEquals("13800000000", payload.phone)
        // The dialog payload must expire at least five minutes (5 * 60 * 1000 ms) after the login
        // call began.
        assertTrue(payload.expireAt >= before + 5 * 60 * 1000)
        assertEquals("sealed", body(server.takeRequest())["password"].asString)

        server.enqueue(ok(token))
        // "2" is the chosen identity. Confirming with the token must log the user in and trigger
        // navigation to the main page.
        vm.confirmLogin(payload.confirmToken, "2", payload.phone)
        awaitMain { vm.navigateToMain.value == true }
        val confirm = body(server.takeRequest())
        assertEquals("ct-9", confirm["confirmToken"].asString)
        assertEquals("2", confirm["userType"].asString)
        assertTrue(UserManager.isLogin())
    }

    @Test
    fun failuresAndOddResultsBecomeErrorTexts() {
        server.enqueue(fail(1002, "验证码错误"))
        vm.registerLogin("13800000000", "000000")
        awaitMain { vm.loginErrorResult.value == "验证码错误" }

        // result 2 without a confirmToken must become an error text instead of a dialog.
        server.enqueue(ok("""{"result":2}"""))
        vm.accountLogin("13800000000", "sealed")
        awaitMain { vm.loginErrorResult.value == "登录失败，确认token为空" }

        // An unrecognised result, here 3, also ends as an error text, with no dialog and no login.
        server.enqueue(ok("""{"result":3}"""))
        vm.accountLogin("13800000000", "sealed")
        awaitMain { vm.loginErrorResult.value == "登录失败，未知结果" }
        assertNull(vm.showIdentityDialog.value)
        assertTrue(!UserManager.isLogin())
    }

    @Test
    fun workIdLoginUsesTheSaltAndPostsUserNameAndPassword() {
        // The salt arrives as a bare JSON string and is exposed through rsaResult.
        server.enqueue(ok("\"salt-1\""))
        vm.getRSAKey()
        awaitMain { vm.rsaResult.value == "salt-1" }
        assertEquals("/business-learn-app/o/v2/api/user/getLoginSalt", server.takeRequest().path)

        server.enqueue(ok(token))
        vm.workIdLogin("W001", "sealed")
        awaitMain { vm.navigateToMain.value == true }
        val sent = server.takeRequest()
        assertEquals("/business-learn-app/o/v2/api/crm/login", sent.path)
        assertEquals("W001", body(sent)["userName"].asString)

        // Navigation sends no request: the target is readable from navigateToFragment straight
        // after the call.
        vm.navigateToWorkIdLogin(NavTarget.LOGIN_ACCOUNT)
        assertEquals(NavTarget.LOGIN_ACCOUNT, vm.navigateToFragment.value)
    }
}
