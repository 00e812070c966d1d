/*
 * Sends a real OkHttp request through HeaderInterceptor to a MockWebServer and checks the headers
 * that arrive. HeaderInterceptor gets its INetWorkService through TheRouter. The companion
 * registers a TheRouter interceptor that answers INetWorkService lookups with the static service
 * field. Each test therefore sets that field before sending, and teardown clears it.
 */
package com.rallalor.network.interceptor

import com.rallalor.network.arouter.INetWorkService
import com.therouter.TheRouter
import com.therouter.inject.Interceptor
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class HeaderInterceptorTest {
    private val server = MockWebServer()

    /**
     * Only configInfo carries data, and the other three members are null.
     */
    private class TestNetWorkService(override val configInfo: Map<String, String>?) : INetWorkService {
        override val releaseBaseUrl: String? = null
        override val tokenRefreshInterceptor: okhttp3.Interceptor? = null
        override val tokenAuthenticator: Authenticator? = null
    }

    companion object {
        /** What the registered provider answers; the registry keeps providers for the whole run. */
        @Volatile
        var service: INetWorkService? = null

        init {
            // Registering in the companion init happens once when the class loads, not once for
            // each test instance.
            TheRouter.getRouterInject().privateAddInterceptor(object : Interceptor {
                // Any class other than INetWorkService gets null. The cast is unchecked because T
                // is only known at runtime through clazz.
                @Suppress("UNCHECKED_CAST")
                override fun <T> interception(clazz: Class<T>, vararg params: Any?): T? =
                    if (clazz == INetWorkService::class.java) service as T? else null
            })
        }
    }

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        // Cleared so a later test that expects no service does not pick up this one.
        service = null
        server.shutdown()
    }

    /**
     * Builds a new client holding only HeaderInterceptor and sends to the server's /api. The
     * response is closed at once, because only the recorded request matters.
     */
    private fun send(request: Request.Builder) = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor())
        .build()
        .newCall(request.url(server.url("/api")).build())
        .execute()
        .close()

    @Test
    fun addsTheServiceHeadersAndReplacesOnesAlreadySet() {
        service = TestNetWorkService(mapOf("authorization" to "tok", "apiVersion" to "1.2.0", "deviceId" to ""))
        server.enqueue(MockResponse())

        // The preset apiVersion must be replaced, not joined by a second value, so values() holds
        // exactly one entry.
        send(Request.Builder().header("apiVersion", "old"))

        val recorded = server.takeRequest()
        assertEquals("tok", recorded.getHeader("authorization"))
        assertEquals(listOf("1.2.0"), recorded.headers.values("apiVersion"))
        // deviceId has an empty value in configInfo and is expected not to be sent at all.
        assertNull(recorded.getHeader("deviceId"))
    }

    @Test
    fun requestPassesUnchangedWithoutTheService() {
        server.enqueue(MockResponse())

        // With service null, the caller's header arrives untouched and no authorization is added.
        send(Request.Builder().header("x", "1"))

        val recorded = server.takeRequest()
        assertEquals("1", recorded.getHeader("x"))
        assertNull(recorded.getHeader("authorization"))
    }
}
