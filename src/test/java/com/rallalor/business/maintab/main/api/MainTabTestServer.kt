package com.rallalor.business.maintab.main.api

import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A MockWebServer with the tab repository pointed at it, for the maintab view model tests.
 */
class MainTabTestServer {
    /** Answers by path (without the business-learn-app/ prefix) first, then in order. */
    private val routes = ConcurrentHashMap<String, String>()
    private val queue = ConcurrentLinkedQueue<String>()

    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.removePrefix("/business-learn-app/")
                val body = routes[path] ?: queue.poll() ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(body).setHeader("Content-Type", "application/json")
            }
        }
        start()
    }

    val repository = MainTabRepository(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(MainTabApiService::class.java)
    )

    fun enqueue(json: String) {
        queue.add(json)
    }

    fun route(path: String, json: String) {
        routes[path] = json
    }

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
