package com.rallalor.business.bcommon

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit services of the bcommon module against a MockWebServer, and a wait on the main looper. */
object BcommonTestSupport {

    fun <T> service(server: MockWebServer, type: Class<T>): T =
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(type)

    /** A BaseResponse envelope with code 0 around the data JSON. */
    fun ok(dataJson: String = "null"): MockResponse =
        MockResponse().setBody("""{"code":0,"message":"ok","data":$dataJson}""")

    /** A BaseResponse envelope with a business error code. */
    fun fail(code: Int, message: String): MockResponse =
        MockResponse().setBody("""{"code":$code,"message":"$message","data":null}""")

    /** Runs the main looper until done() holds; the requests answer on other threads. */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for the main looper")
    }
}
