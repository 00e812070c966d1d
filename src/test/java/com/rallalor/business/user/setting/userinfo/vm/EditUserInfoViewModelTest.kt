/*
 * Drives EditUserInfoViewModel against a MockWebServer through the real USettingRepository and API
 * service. Each step queues a canned response, calls one update method on the view model and waits
 * for its observable result. It then inspects the request the server recorded. Requests are taken
 * in the order they were sent, so each takeRequest pairs with the update just before it.
 */
package com.rallalor.business.user.setting.userinfo.vm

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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Edit the profile (avatar, gender) and the nickname. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class EditUserInfoViewModelTest {
    /**
     * Started during construction so that service(...) on the next line has a live URL. JUnit
     * builds a new instance for each test, so each test gets its own server and view model.
     */
    private val server = MockWebServer().apply { start() }
    private val vm = EditUserInfoViewModel(USettingRepository(service(server, USettingApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun nicknameAndAvatarGoToUserEditAndAreShownAfterSuccess() {
        server.enqueue(ok())
        vm.updateNickname("新昵称")
        // The nickname is expected to appear only once the queued success is handled, so the
        // request is already recorded when takeRequest runs.
        awaitMain { vm.userNickName.value == "新昵称" }
        val nick = server.takeRequest()
        assertEquals("/business-learn-app/v2/api/user/edit", nick.path)
        assertEquals("新昵称", body(nick)["nickName"].asString)

        server.enqueue(ok())
        vm.updateUserAvatar("f-1", "https://img/a.png")
        awaitMain { vm.avatarUpdateSuccess.value == true }
        val avatar = body(server.takeRequest())
        assertEquals("f-1", avatar["picFileId"].asString)
        assertEquals("https://img/a.png", avatar["picUrl"].asString)

        server.enqueue(ok())
        vm.updateGender("WOMAN", "女")
        // Gender has no result value checked here, so the wait relies on the server having
        // received its third request.
        awaitMain { server.requestCount == 3 }
        assertEquals("WOMAN", body(server.takeRequest())["sex"].asString)
    }

    @Test
    fun aRejectedNicknameChangesNothing() {
        // The queued error must end with baseDefaultLoadState being set while userNickName stays
        // null.
        server.enqueue(fail(400, "昵称长度需为1-20个字符"))
        vm.updateNickname("")
        awaitMain { vm.baseDefaultLoadState.value != null }
        assertNull(vm.userNickName.value)
    }
}
