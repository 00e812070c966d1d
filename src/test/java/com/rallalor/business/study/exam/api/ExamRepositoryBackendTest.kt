/*
 * Starts a BackendServer from the seed JSON with port 0 and reads the real port back through
 * port(). It points a Retrofit ExamApiService at that port and checks that ExamRepository's
 * category tree answers code 0 with three names in seed order.
 */
package com.rallalor.business.study.exam.api

import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer
import java.io.File

/** Against the backend stand-in: the exam module's category tree is the course catalogue's. */
class ExamRepositoryBackendTest {
    private val backend = BackendServer(JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject, 600_000, 600_000).start(0)

    /**
     * Stops the server after each test, since every test instance starts its own.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun categoryTreeListsTheCourseCategories() = runBlocking {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${backend.port()}/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(ExamApiService::class.java)

        val tree = ExamRepository(api).getCategoryTree()

        assertEquals(0, tree.code)
        assertEquals(listOf("平台入门", "内容创作", "商家合作"), tree.data!!.map { it.name })
    }
}
