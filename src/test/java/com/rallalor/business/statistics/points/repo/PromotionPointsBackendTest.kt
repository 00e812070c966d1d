/*
 * Runs PromotionPointsRepository against BackendServer loaded from the seed file, over real HTTP.
 * repositoryFor logs a user in by SMS: it asks for a code, reads that code from what the server
 * prints, logs in with it, and builds a Retrofit service whose client adds the access token as the
 * Authorization header. The test compares the unfiltered history with one day's history and checks
 * that the balance call returns code 0.
 */
package com.rallalor.business.statistics.points.repo

import com.google.gson.JsonParser
import com.rallalor.business.statistics.points.api.PromotionPointsApiService
import com.rallalor.business.statistics.points.entity.PromotionPointsDetailRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** Against the backend stand-in: the points history of a promoter with orders, by date. */
class PromotionPointsBackendTest {
    private val backend = BackendServer(JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject, 600_000, 600_000).start(0)
    private val base = "http://127.0.0.1:${backend.port()}/"

    @After
    fun tearDown() = backend.stop()

    /**
     * Posts JSON synchronously and parses the whole reply as a JSON object; use closes the
     * response afterwards.
     */
    private fun post(client: OkHttpClient, path: String, json: String) = client.newCall(
        Request.Builder().url(base + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    private fun repositoryFor(mobile: String): PromotionPointsRepository {
        val plain = OkHttpClient()
        // The stand-in prints the code it sends on its console.
        val console = ByteArrayOutputStream()
        // System.out is swapped only around the send call and restored in finally, so a failed
        // post does not leave later output going into the buffer.
        val out = System.out
        System.setOut(PrintStream(console, true))
        try {
            post(plain, "business-learn-app/o/v2/api/sms/commonSendSmsCode", """{"mobile":"$mobile"}""")
        } finally {
            System.setOut(out)
        }
        // The code is the six digits printed after the mobile number; the !! makes the test fail
        // here if no such line was printed.
        val code = Regex("SMS code for $mobile: (\\d{6})").find(console.toString())!!.groupValues[1]
        val token = post(plain, "business-learn-app/o/v2/api/user/complexLogin/loginBySmsCode", """{"mobile":"$mobile","code":"$code"}""")
            .getAsJsonObject("data").getAsJsonObject("tokenInfo")["accessToken"].asString
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build()
        val retrofit = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(GsonConverterFactory.create()).build()
        return PromotionPointsRepository().apply { api = retrofit.create(PromotionPointsApiService::class.java) }
    }

    @Test
    fun historyListsTheOrdersOfTheChosenDays() = runBlocking {
        val repo = repositoryFor("13800000001")

        val all = repo.getPromotionPointsDetail(PromotionPointsDetailRequest()).data!!
        val day = repo.getPromotionPointsDetail(PromotionPointsDetailRequest(
            changeStartTime = "2025-01-03 00:00:00", changeEndTime = "2025-01-03 23:59:59")).data!!

        // Unfiltered, the total equals the number of rows returned, so this one call holds the
        // whole history.
        assertEquals(all.list!!.size, all.total)
        val first = day.list!!.first { it.orderNo == "O20250103001" }
        assertEquals("豆语咖啡", first.paySource)
        assertEquals("3.2", first.changePv)
        // Every row in the one-day answer must have a change time on that day.
        assertEquals(day.list!!.size, day.list!!.count { it.changeTime!!.startsWith("2025-01-03") })
        assertEquals(0, repo.getPromotionPointsBalance().code)
    }
}
