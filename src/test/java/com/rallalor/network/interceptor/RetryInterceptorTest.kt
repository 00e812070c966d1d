/*
 * Drives RetryInterceptor against a local MockWebServer whose queued responses script each attempt
 * in turn. A dropped connection makes an attempt fail with an IOException, and a normal response
 * ends the call. server.requestCount shows how many attempts reached the server. The tests expect
 * an I/O failure to be retried at most retryCount more times, and an HTTP error status to come
 * back with no retry.
 */
package com.rallalor.network.interceptor

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import java.io.IOException

class RetryInterceptorTest {
    private val server = MockWebServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    /**
     * OkHttp's own retry on connection failure is switched off, so every extra request the server
     * counts comes from the interceptor under test.
     */
    private fun client(retryCount: Int) = OkHttpClient.Builder()
        .retryOnConnectionFailure(false)
        .addInterceptor(RetryInterceptor(retryCount))
        .build()

    /**
     * The socket closes before any response is written, so the client sees an IOException, yet the
     * attempt still counts in requestCount.
     */
    private fun failedConnection() = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)

    @Test
    fun retriesAfterIoFailureUntilAnAnswerComes() {
        server.enqueue(failedConnection())
        server.enqueue(failedConnection())
        server.enqueue(MockResponse().setBody("ok"))

        val response = client(3).newCall(Request.Builder().url(server.url("/a")).build()).execute()

        assertEquals("ok", response.body!!.string())
        // Two dropped attempts plus the answered one make 3 requests, within the 3 retries
        // allowed.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun givesUpAfterRetryCountMoreTries() {
        // Five failures are queued, more than the 1 + 2 attempts allowed, so the client runs out
        // of tries before the queue does.
        repeat(5) { server.enqueue(failedConnection()) }

        try {
            client(2).newCall(Request.Builder().url(server.url("/a")).build()).execute()
            fail("expected the last IOException")
        } catch (expected: IOException) {
        }
        // One first try plus 2 retries gives 3; a fourth request would mean the limit was passed.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun httpErrorStatusIsReturnedWithoutRetry() {
        server.enqueue(MockResponse().setResponseCode(500))
        // Queued so that a retry would show up: one more request would make requestCount 2.
        server.enqueue(MockResponse().setBody("never asked"))

        val response = client(3).newCall(Request.Builder().url(server.url("/a")).build()).execute()

        assertEquals(500, response.code)
        assertEquals(1, server.requestCount)
    }
}
