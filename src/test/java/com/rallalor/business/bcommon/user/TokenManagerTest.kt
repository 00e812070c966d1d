package com.rallalor.business.bcommon.user

import com.rallalor.base.BaseApplication
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.BcommonTestSupport
import com.rallalor.business.bcommon.user.entity.LoginResponse
import com.rallalor.network.NetworkConfig
import com.rallalor.network.NetworkConfigManager
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The token store that getValidAccessToken renews through user/refreshToken. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TokenManagerTest {

    companion object {
        /** One server for the class: the refresh client keeps the base URL it was first built with. */
        private val server: MockWebServer by lazy { MockWebServer().apply { start() } }
    }

    @After
    fun tearDown() {
        UserInfoManager.clearUserTokenInfo()
    }

    @Test
    fun aRefreshedTokenReachesUserManagerToo() {
        SpUtils.initMMKV(RuntimeEnvironment.getApplication())
        NetworkConfigManager.init(NetworkConfig(server.url("/").toString(), retryCount = 0))
        server.enqueue(BcommonTestSupport.ok(
            """{"accessToken":"new-access","refreshToken":"new-refresh","tokenExpiresIn":600000,"refreshTokenExpiresIn":6000000}"""
        ))
        // logged in with an access token that has expired and a refresh token that has not
        UserInfoManager.saveUserTokenInfo(LoginResponse("old-access", "old-refresh", 6_000_000L, 0L))

        assertEquals("new-access", UserInfoManager.getValidAccessToken())
        assertEquals("new-access", UserManager.getAccessToken())
    }
}
