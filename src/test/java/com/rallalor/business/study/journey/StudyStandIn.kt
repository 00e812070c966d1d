package com.rallalor.business.study.journey

import com.rallalor.business.bcommon.user.UserInfoManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals

/**
 * What a study journey needs done before it starts, done on the stand-in over its HTTP API as the
 * logged-in user (the jobs of other parts: real-name check, agreement, role apply; studying whole
 * coursewares ahead of an exam). The job itself then runs on the app's screens.
 */
class StudyStandIn(private val port: Int) {
    private val http = OkHttpClient()

    fun post(path: String, body: String = "{}"): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:$port/business-learn-app/$path")
            .header("Authorization", "Bearer ${UserInfoManager.accessToken}")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val reply = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertEquals("$path: $reply", 0, reply["code"].asInt)
        return reply
    }

    /** Real-name check, PROMOTER agreement and apply: the user then has the promoter study task 9101. */
    fun applyForPromoter() {
        post("v2/api/user/saveRealNameAuth", """{"realName":"学员","certNo":"11010519491231002X"}""")
        post("api/user/businessRole/agreement/sign",
            """{"businessRole":"PROMOTER","agreementUrl":"http://127.0.0.1:$port/static/agreement-promoter.html"}""")
        post("api/user/businessRole/apply", """{"businessRole":"PROMOTER"}""")
    }

    /** Studies the promoter task's coursewares to their end, so its exam opens. */
    fun finishPromoterStudy() {
        for (id in listOf("5001", "5002", "5003", "5004")) {
            post("api/user/study/courseware/progress", """{"coursewareId":"$id","studiedDuration":600}""")
        }
    }
}
