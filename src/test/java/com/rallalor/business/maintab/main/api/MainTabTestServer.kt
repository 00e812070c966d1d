package com.rallalor.business.maintab.main.api

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A MockWebServer with the tab repository pointed at it, for the maintab view model tests.
 */
class MainTabTestServer {
    val server = MockWebServer().apply { start() }

    val repository = MainTabRepository(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(MainTabApiService::class.java)
    )

    fun enqueue(json: String) = server.enqueue(MockResponse().setBody(json).setHeader("Content-Type", "application/json"))

    /** Runs the main looper until [done] holds (requests finish on OkHttp's threads). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun shutdown() = server.shutdown()
}
