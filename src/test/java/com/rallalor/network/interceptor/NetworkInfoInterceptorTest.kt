/*
 * Checks that NetworkInfoInterceptor records a call into NetworkInfoUtils with its method, request
 * body, status code and response body. The caller must still be able to read the response body
 * afterwards.
 */
package com.rallalor.network.interceptor

import com.rallalor.network.NetworkInfoUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkInfoInterceptorTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theLogKeepsRequestAndResponseAndLeavesTheBodyForTheCaller() {
        // NetworkInfoUtils keeps a shared list, so clearing it first lets single() see only this
        // call.
        NetworkInfoUtils.clear()
        server.enqueue(MockResponse().setResponseCode(201).setBody("""{"code":0}"""))
        val client = OkHttpClient.Builder().addInterceptor(NetworkInfoInterceptor()).build()
        val request = Request.Builder().url(server.url("/note/add"))
            .post("""{"title":"t"}""".toRequestBody("application/json".toMediaType())).build()

        // The caller reads the body after the interceptor has logged it and still gets the full
        // text.
        val body = client.newCall(request).execute().body!!.string()

        assertEquals("""{"code":0}""", body)
        val info = NetworkInfoUtils.getList().single()
        assertEquals("POST", info.method)
        assertEquals("""{"title":"t"}""", info.parameters)
        // Using 201 rather than 200 shows the code is copied from the response, and it is stored
        // as a string.
        assertEquals("201", info.responseCode)
        assertEquals("""{"code":0}""", info.responseBody)
    }
}
