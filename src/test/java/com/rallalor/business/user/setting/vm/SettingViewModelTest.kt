/*
 * Tests SettingViewModel's inviter search and bind against a MockWebServer. The main looper clock
 * is advanced by hand, so the debounced search fires at a known point rather than in real time.
 * bindResult is shared by both bind calls, so each wait only passes once the value has changed to
 * what that call should produce.
 */
package com.rallalor.business.user.setting.vm

import android.os.Looper
import com.rallalor.base.BaseApplication
import com.rallalor.business.user.UserTestSupport.awaitMain
import com.rallalor.business.user.UserTestSupport.body
import com.rallalor.business.user.UserTestSupport.fail
import com.rallalor.business.user.UserTestSupport.ok
import com.rallalor.business.user.UserTestSupport.service
import com.rallalor.business.user.setting.api.USettingApiService
import com.rallalor.business.user.setting.api.USettingRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** My inviter: search by code (debounced) and bind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SettingViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = SettingViewModel(USettingRepository(service(server, USettingApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun onlyTheLastCodeTypedWithinTheDebounceIsSearched() {
        server.enqueue(ok("""{"invitationUserId":"u7","invitationNickName":"小王","myInvitationCode":"ABC123"}"""))
        vm.searchInvitationDebounce("A")
        // Only 300 ms pass before the next code is typed. The test relies on the debounce window
        // being longer than this, so the search for "A" is still pending and is replaced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        vm.searchInvitationDebounce("ABC123")
        // After the last call, 1000 ms is expected to be enough for the pending search to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        awaitMain { vm.searchResult.value != null }

        // A count of 1 shows the first code was dropped. Without a debounce, the two calls 300 ms
        // apart would have produced 2 requests.
        assertEquals(1, server.requestCount)
        val search = server.takeRequest()
        assertEquals("/business-learn-app/v2/api/invitation/searchInvitation", search.path)
        assertEquals("ABC123", body(search)["invitationCode"].asString)
        assertEquals("小王", vm.searchResult.value!!.invitationNickName)
    }

    @Test
    fun bindReportsSuccessAndFailure() {
        // Failure is queued first, so the false result is seen before the later success changes
        // bindResult to true.
        server.enqueue(fail(1, "已绑定过邀请人"))
        vm.bindInvitation("ABC123", "u7")
        awaitMain { vm.bindResult.value == false }
        // The request body carries the inviter's user id taken from the bind call's second
        // argument.
        val bind = body(server.takeRequest())
        assertEquals("u7", bind["invitationUserId"].asString)

        server.enqueue(ok())
        vm.bindInvitation("ABC123", "u7")
        awaitMain { vm.bindResult.value == true }
    }
}
