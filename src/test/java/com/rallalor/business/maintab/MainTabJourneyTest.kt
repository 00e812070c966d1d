/*
 * Walks users through the main tabs end to end on top of Journey, which supplies the server,
 * login, start, follow and the wait helpers. Accounts change state on the server through
 * elsewhere, which posts directly with the current access token. The app therefore sees these
 * changes only when a page loads again, which is why some tests start the main page anew
 * afterwards. Views are found by resource name through idOf, and every wait polls until the text
 * or view appears.
 */
package com.rallalor.business.maintab

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rallalor.business.app.Journey
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.BannerInfo
import com.youth.banner.Banner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The four main tabs and the CRM staff's pages, from the start. */
class MainTabJourneyTest : Journey() {

    /**
     * Resolves the view id from its resource name, and the caller's expected type fixes T.
     */
    private fun <T : View> Activity.view(name: String): T = findViewById(idOf(name))

    /** What the user did elsewhere (e.g. on another phone), stored on the stand-in under the app's session. */
    private fun elsewhere(path: String, vararg body: Pair<String, Any>) {
        // Uses its own OkHttpClient rather than the app's, so the call goes straight to the
        // server. The Authorization header takes the logged-in user's access token, so a login
        // must come first, or accessToken!! throws.
        val request = Request.Builder().url("http://127.0.0.1:${server.port()}/business-learn-app/$path")
            .header("Authorization", UserInfoManager.accessToken!!)
            .post(Gson().toJson(body.toMap()).toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            val reply = Gson().fromJson(it.body!!.string(), JsonObject::class.java)
            // Any code other than 0 fails the test, with the whole reply as the message.
            assertEquals(reply.toString(), 0, reply["code"].asInt)
        }
    }

    /** Real-name check, the promoter agreement and the application: the stand-in gives the study task 9101. */
    private fun applyForPromoter() {
        // The calls are sent in this order: the real-name check, the PROMOTER agreement signature,
        // then the application for that role.
        elsewhere("v2/api/user/saveRealNameAuth", "realName" to "张三", "certNo" to "110105199001011232")
        elsewhere("api/user/businessRole/agreement/sign", "businessRole" to "PROMOTER",
            "agreementUrl" to "http://127.0.0.1:${server.port()}/static/agreement-promoter.html")
        elsewhere("api/user/businessRole/apply", "businessRole" to "PROMOTER")
    }

    private fun studyAllOfTask9101() {
        // Marks each of the four courseware items as started, then reports it as studied for the
        // given number of seconds.
        for ((id, seconds) in listOf("5001" to 120, "5002" to 60, "5003" to 180, "5004" to 30)) {
            elsewhere("api/user/study/courseware/start", "coursewareId" to id)
            elsewhere("api/user/study/courseware/progress", "coursewareId" to id, "studiedDuration" to seconds)
        }
    }

    @Test
    fun homeShowsTheStandInsBannersAndMyStudyCard() {
        login("13900004001")
        applyForPromoter()
        val main = start() // the app started again shows the home tab with the new task
        // A realCount of 2 means both banners have arrived. Their names are then read from the
        // adapter by position.
        val banner = waitFor { main.view<Banner<*, *>>("banner")?.takeIf { it.adapter?.realCount == 2 } }
        assertEquals(listOf("新人学习指南", "平台规则速览"), (0..1).map { (banner.adapter.getData(it) as BannerInfo).name })
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // Waits until the first page's image view holds a drawable, that is, until the banner
        // picture has loaded.
        waitFor { (pages.getChildAt(0) as? ImageView)?.drawable } // the stand-in's banner picture, loaded
        waitForText(main, "学习目标：推广达人")
        waitForText(main, "平台入门")
        waitForText(main, "内容创作")
        click(main.view("flCourse"))
        waitForText(follow()!!, "商家合作")
    }

    @Test
    fun trainingTabListsMyStudyTask() {
        val main = login("13900004002")
        applyForPromoter()
        click(main.view("navTraining"))
        val task = waitForText(main, "推广达人上岗学习")
        click(main.view("tvCompleted"))
        waitForText(main, "暂无学习计划，去申请")
        // After switching to the completed filter, the in-progress task's row must no longer be
        // shown.
        assertFalse(task.isShown)
    }

    @Test
    fun examTabListsMyExamAndOpensIt() {
        login("13900004003")
        applyForPromoter()
        studyAllOfTask9101()
        val main = start()
        click(main.view("navExamination"))
        val row = waitForText(main, "推广达人考试")
        // Walks up the parents from the text to the view whose parent is the RecyclerView, which
        // is the whole row, and clicks that row.
        click(generateSequence(row as View) { it.parent as? View }.first { it.parent is RecyclerView })
        val exam = follow()!!
        assertEquals("ExamActivity", exam.javaClass.simpleName)
        waitForText(exam, "推广收益按什么计算？") // the first question of the stand-in's sealed paper
    }

    @Test
    fun mineTabShowsMyProfileSummaryAndMenus() {
        val main = login("13800000001")
        click(main.view("navMine"))
        waitForText(main, "演示达人")
        waitForText(main, "7.50") // vouchers: the seed's two paid orders, 5.5 + 2.0
        waitForText(main, "4.40") // points: 3.2 + 1.2
        click(main.view("menuSetting"))
        assertEquals("SettingActivity", follow()!!.javaClass.simpleName)
    }
    @Test
    fun crmStaffMinePageAndSettings() {
        // Logs in through the business identity instead of the default one.
        val main = login("13800000002", identity = "identityBusiness")
        waitForText(main, "暂无角色，去解锁") // the home's role answer, which tells the app this is CRM staff
        click(main.view("navMine"))
        waitForText(main, "演示商务")
        click(main.view("menuSetting"))
        val setting = follow()!!
        waitForText(setting, "王商务")
        waitForText(setting, "CRM0002")
        waitForText(setting, "13800000002")
    }
}
