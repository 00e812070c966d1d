/*
 * Drives the app's shared OkHttpClient against a MockWebServer whose dispatcher answers
 * user/refreshToken with refreshAnswer and every other path by its Authorization header. Only
 * "new-access" gets a success body; any other token gets staleAnswer. Each test seeds tokens
 * through login, makes one call, then checks the recorded headers, the refresh bodies and the
 * login state. tearDown clears the tokens so tests do not share them.
 */
package app.auth

import com.rallalor.base.BaseApplication
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.user.entity.LoginResponse
import com.rallalor.network.NetworkConfig
import com.rallalor.network.NetworkConfigManager
import com.rallalor.network.RetrofitFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Staying logged in. The app's OkHttp client (TokenInterceptor, TokenAuthenticator) against a
 * server that checks the access token and renews it on user/refreshToken.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TokenRefreshTest {

    companion object {
        /** One server for the class: the shared client keeps the base URL it was first built with. */
        private val server: MockWebServer by lazy { MockWebServer().apply { start() } }
    }

    /**
     * Thread-safe lists, because the dispatcher records on MockWebServer's threads while the test
     * reads on its own.
     */
    private val refreshBodies = CopyOnWriteArrayList<String>()
    private val businessAuth = CopyOnWriteArrayList<String?>()

    /** How the server answers user/refreshToken: the JSON body. */
    @Volatile
    private var refreshAnswer = """{"code":0,"message":"ok","data":{"accessToken":"new-access",""" +
        """"refreshToken":"new-refresh","tokenExpiresIn":600000,"refreshTokenExpiresIn":6000000}}"""

    /** The business endpoint's answer when the token is not "new-access". */
    @Volatile
    private var staleAnswer = MockResponse().setResponseCode(401)

    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        SpUtils.initMMKV(RuntimeEnvironment.getApplication())
        // The dispatcher is replaced before each test so it reads this instance's fields, although
        // the server itself lives across tests.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                if (path.contains("user/refreshToken")) {
                    refreshBodies.add(request.body.readUtf8())
                    return MockResponse().setBody(refreshAnswer)
                }
                val auth = request.getHeader("Authorization")
                businessAuth.add(auth)
                // Only the renewed token succeeds, so a success body proves the client refreshed
                // the token and retried.
                return if (auth == "new-access") {
                    MockResponse().setBody("""{"code":0,"message":"ok","data":"done"}""")
                } else {
                    staleAnswer
                }
            }
        }
        // The shared client is built once per process from the configured base URL.
        NetworkConfigManager.init(NetworkConfig(server.url("/").toString(), retryCount = 0))
        // The shared Retrofit's call factory is cast to OkHttpClient, so these requests pass
        // through the same interceptors and authenticator as the app's.
        client = RetrofitFactory.instance.retrofit.callFactory() as OkHttpClient
    }

    @After
    fun tearDown() {
        UserInfoManager.clearUserTokenInfo()
    }

    private fun login(accessExpiresIn: Long) {
        // Seeds old-access and old-refresh; the tests vary only the value passed as
        // accessExpiresIn, which is 600_000 in two tests and 0 in refusedRefreshLogsOut.
        UserInfoManager.saveUserTokenInfo(LoginResponse("old-access", "old-refresh", 6_000_000L, accessExpiresIn))
    }

    private fun call(): String {
        // Resolved against the client's base URL, so the request lands on the mock server.
        val url = RetrofitFactory.instance.retrofit.baseUrl().resolve("business-learn-app/v2/api/user/currentUser")!!
        client.newCall(Request.Builder().url(url).build()).execute().use { return it.body!!.string() }
    }

    @Test
    fun unknownTokenAnsweredWithHttp401IsRefreshedAndRetried() {
        login(accessExpiresIn = 600_000)

        assertTrue(call().contains("done"))
        // Exactly two business requests: the first with the old token, answered 401, and the retry
        // with the renewed token.
        assertEquals(listOf<String?>("old-access", "new-access"), businessAuth)
        assertEquals(1, refreshBodies.size)
    }

    @Test
    fun businessCode403IsRefreshedAndRetried() {
        // A 200 response whose JSON code is 403 must lead to the same refresh and retry as HTTP
        // 401.
        staleAnswer = MockResponse().setBody("""{"code":403,"message":"token已过期"}""")
        login(accessExpiresIn = 600_000)

        assertTrue(call().contains("done"))
        assertEquals(listOf<String?>("old-access", "new-access"), businessAuth)
    }

    @Test
    fun refusedRefreshLogsOut() {
        refreshAnswer = """{"code":401,"message":"refreshToken无效或已过期，请重新登录"}"""
        login(accessExpiresIn = 0)

        // The body is ignored; only the refresh attempt and the logout are checked.
        call()
        assertEquals(1, refreshBodies.size)
        assertFalse(UserManager.isLogin())
    }
}
