package com.rallalor.business.bcommon

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.rallalor.business.app.Journey
import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.maintab.main.tab.crm.ui.CRMUserFragment
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.widget.richtext.ui.RichTextDetailActivity
import com.rallalor.business.user.identity.ui.QualificationApplyActivity
import com.rallalor.business.user.login.ui.LoginActivity
import com.rallalor.common.web.WebActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.rallalor.business.bcommon.guide.GuideDialog
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.URL
import java.time.Duration
import kotlin.math.abs

/** The bcommon part's jobs from the program's start, against the backend stand-in (stubs/server/seed.json). */
class BcommonJourneyTest : Journey() {

    /** Dialogs an earlier test of this sandbox left open on its screens are closed, as when the app is left. */
    @Before
    fun closeLeftDialogs() {
        BaseDialog.getRunningDialogList().toList().forEach {
            when (it) {
                is CustomDialog -> it.dismiss()
                is BottomDialog -> it.dismiss()
                is MessageDialog -> it.dismiss()
            }
        }
        advance(1000)
    }
    private val base get() = "http://127.0.0.1:${server.port()}"

    /** An http(s) link opens in the app's web page, with the app's JS bridge on it. */
    @Test
    fun aWebLinkOpensInTheAppsWebPage() {
        login()
        val page = "$base/static/community-convention.html"
        val web = open("rallalor://base/web?title=${Uri.encode("社区公约")}&url=${Uri.encode(page)}") as WebActivity
        waitForText(web, "社区公约")
        val webView = webViewOf(web)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertTrue(URL(page).readText().contains("community-convention"))
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        assertTrue(bridge.javaClass.getMethod("isLogin").invoke(bridge) as Boolean)
    }

    /** The service agreement linked on the login screen opens at the address the stand-in's agreement map gives. */
    @Test
    fun theLoginScreensServiceAgreementOpensTheStandInsPage() {
        start()
        val login = follow() as? LoginActivity ?: open("rallalor://business/login") as LoginActivity
        val terms = waitFor(shown = { shownText(login) }) {
            textViews(login.window.decorView).firstOrNull { it.isShown && it.text.contains("《服务条款》") }
        }
        // a tap on the link inside the text: its span, not a view, takes it
        clickSpan(terms, "《服务条款》")
        val web = follow() as WebActivity
        assertEquals("$base/static/agreement-service.html", shadowOf(webViewOf(web)).lastLoadedUrl)
    }

    /** A banner's rich-text article shows the stand-in's title and text. */
    @Test
    fun aBannerArticleShowsTheStandInsRichText() {
        login()
        val detail = open("rallalor://business/richtext/detail?richTextId=301&source=banner") as RichTextDetailActivity
        waitForText(detail, "新人学习指南")
        val webView = waitFor { webViewOrNull(detail.window.decorView)?.takeIf { shadowOf(it).lastLoadDataWithBaseURL != null } }
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("完成上岗学习并通过考试后即可解锁身份"))
    }

    /** Unread messages show the badge; once they are read, the badge is gone on the next start. */
    @Test
    fun theUnreadBadgeFollowsTheStandInsMessages() {
        val main = login("13900001001")
        val dot = main.window.decorView.findViewById<View>(idOf("msgRedDot"))
        waitFor { dot.takeIf { it.isShown } }
        for ((id, title) in listOf("m1" to "欢迎加入", "m2" to "社区公约更新")) {
            waitForText(open("rallalor://business/richtext/detail?richTextId=$id&source=message"), title)
        }
        val again = open("rallalor://business/main")
        val dotAgain = again.window.decorView.findViewById<View>(idOf("msgRedDot"))
        settle(1000)
        assertFalse(dotAgain.isShown)
    }

    /** A user with income and no settlement contract is reminded once on the home tab, and the reminder leads to signing. */
    @Test
    fun theSettlementReminderLeadsToSigning() {
        val main = login("13900003014")
        waitForText(main, "快去开通自动结算")
        clickText(main, "去开通")
        val sign = follow()!!
        assertEquals("SettlementSignStepActivity", sign.javaClass.simpleName)
        val again = open("rallalor://business/main")
        settle(1500)
        assertFalse(shownText(again).contains("快去开通自动结算"))
    }

    /** An unlocked role enters its centre; a locked one is stopped by the gate, which leads to applying. */
    @Test
    fun theRoleGateLetsTheUnlockedRoleInAndSendsTheLockedOneToApply() {
        val main = login()
        click(waitFor { main.window.decorView.findViewById<View>(idOf("tvPromoter")).takeIf { it.isShown } })
        val centre = waitFor { follow() }
        assertEquals("FragmentContainerActivity", centre.javaClass.simpleName)

        val mine = open("rallalor://business/main/mine")
        click(waitFor { mine.window.decorView.findViewById<View>(idOf("llClueCenter")).takeIf { it.isShown } })
        waitForText(mine, "暂无权限")
        clickText(mine, "去获取权限")
        assertTrue(waitFor { follow() } is QualificationApplyActivity)
    }

    /** The talent centre's newbie task opens the promoter H5 page, whose bridge hands it the session and the user. */
    @Test
    fun theNewbieTaskPageGetsTheSessionThroughTheBridge() {
        val main = login()
        click(waitFor { main.window.decorView.findViewById<View>(idOf("tvPromoter")).takeIf { it.isShown } })
        val centre = waitFor { follow() }
        click(waitFor { centre.window.decorView.findViewById<View>(idOf("myTask"))?.takeIf { it.isShown } })
        val web = follow() as WebActivity
        val webView = webViewOf(web)
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("#/pages/TalentTask"))
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        assertEquals(UserInfoManager.accessToken, bridge.javaClass.getMethod("getToken").invoke(bridge))
        val user = waitFor { JSONObject(bridge.javaClass.getMethod("getUserInfo").invoke(bridge) as String).takeIf { it.has("nickName") } }
        assertEquals("演示达人", user.getString("nickName"))
    }

    /** A clue provider's clue centre (home's provider entry) opens the ClueCenter H5 page without the app's title bar. */
    @Test
    fun theClueCentreOpensForAClueProvider() {
        val main = login("13900001009")
        click(waitFor { main.window.decorView.findViewById<View>(idOf("tvProvider")).takeIf { it.isShown } })
        val web = waitFor { follow() } as WebActivity
        assertTrue(shadowOf(webViewOf(web)).lastLoadedUrl.contains("#/pages/ClueCenter/index?tamp="))
        assertFalse(WebActivity.webTitleOf(web).isShown)
    }

    /** The settings' version row finds the stand-in's newer version, downloads it and asks the system to install it. */
    @Test
    fun aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        login()
        val setting = open("rallalor://business/setting")
        click(setting.window.decorView.findViewById(idOf("llVersion")))
        waitForText(setting, "V1.3.0")
        waitForText(setting, "修复已知问题，优化学习体验")
        click(setting.window.decorView.findViewById(idOf("btnUpdate")))
        val install = waitFor { shadowOf(app).peekNextStartedActivity()?.takeIf { it.type != null } }
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = File(setting.getExternalFilesDir(null), "update.apk")
        assertTrue(apk.readBytes().contentEquals(URL("$base/static/rallalor-1.3.0.apk").readBytes()))
    }

    /** An account with two identities chooses one after the SMS code; the session is issued for it. */
    @Test
    fun anAccountWithTwoIdentitiesChoosesOne() {
        login("13800000002", identity = "identityBusiness")
        val mine = open("rallalor://business/main/mine") as MainActivity
        waitForText(mine, "演示商务")
        assertTrue(mine.getCurrentFragment() is CRMUserFragment)
    }

    /** A new user without a role is guided through home, study, exam and mine once; the guide is not shown again. */
    @Test
    fun theFirstRunGuideRunsOnceForANewUser() {
        login("13900001002")
        val main = focusedMain()
        waitForText(main, "暂无角色，去解锁")
        advance(600)
        fun step(name: String): TextView = waitFor {
            advance(250)
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.findViewById<TextView>(idOf(name))
        }.also { b -> listOf("iv_arrow", "tv_tips").forEach { assertTrue(it, b.rootView.findViewById<android.widget.ImageView>(idOf(it)).drawable != null) } }
        fun onScreen(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        /** The step's spotlight is shown with a real size centred on its target; the arrow, then the tip, stand next to it (above a bottom tab, below the home entry and the Mine page's centre block). */
        fun placedAt(target: String, above: Boolean, on: View) {
            val spot = on.rootView.findViewById<View>(idOf("hole_anchor")).also { assertTrue("spotlight shown", it.isShown && it.alpha > 0f) }
            val (hole, aim) = onScreen(spot) to onScreen(main.window.decorView.findViewById(idOf(target)))
            assertTrue("spotlight $hole on $target $aim", hole.width() >= aim.width() / 2 && hole.height() >= aim.height() / 2 &&
                abs(hole.centerX() - aim.centerX()) <= 2 && abs(hole.centerY() - aim.centerY()) <= 2)
            val (arrow, tips) = listOf("iv_arrow", "tv_tips").map { onScreen(on.rootView.findViewById(idOf(it))) }
            listOf(hole to arrow, arrow to tips).forEach { (near, far) ->
                assertTrue("$far next to $near on $target", far.left <= hole.centerX() && hole.centerX() <= far.right &&
                    abs(if (above) near.top - far.bottom else far.top - near.bottom) <= 2)
            }
        }
        listOf("rlUnlock" to false, "navTraining" to true, "navExamination" to true).forEach { (target, above) ->
            advance(1000); click(step("btnContinue").also { assertEquals("继续", it.text.toString()); placedAt(target, above, it) })
        }
        advance(1000)
        click(step("btnContinue").also { assertEquals("开启推广之路吧", it.text.toString()); placedAt("llCenterLayout", false, it) })
        advance(500)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it is GuideDialog })
        assertTrue(main.getCurrentFragment() is com.rallalor.business.maintab.main.tab.mine.ui.MineFragment)
        focusedMain()
        settle(1500)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it is GuideDialog })
    }

    /** The app opened again from the launcher, its window given the focus as the device gives it. */
    private fun focusedMain(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().windowFocusChanged(true).get().also { idle() }
    }

    /** The Mine menu's customer service opens a QiYu session for the signed-in user (the chat itself is the vendor's). */
    @Test
    fun customerServiceOpensASessionForTheUser() {
        login()
        val mine = open("rallalor://business/main/mine")
        waitFor { UserInfoManager.userId } // the profile comes after the login
        click(waitFor { mine.window.decorView.findViewById<View>(idOf("menuService"))?.takeIf { it.isShown } })
        val session = ShadowLog.getLogsForTag("Unicorn").map { it.msg }.firstOrNull { it.contains("平台客服") }
        assertTrue("logs: ${ShadowLog.getLogsForTag("Unicorn")}", session != null && session.contains(UserInfoManager.userId.toString()))
    }

    /** The agent's invite QR picture, picked from the album in the scan dialog, binds the user to the agent. */
    @Test
    fun scanningTheAgentsQrCodeBindsToTheAgent() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = login("13900001003")
        click(waitFor { main.window.decorView.findViewById<View>(idOf("scanLayout"))?.takeIf { it.isShown } })
        val scan = waitFor { (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("ScanDialogFragment")?.view }
        click(scan.findViewById(idOf("btn_album")))
        val picked = File(app.cacheDir, "agent-qr.png").apply { writeBytes(URL("$base/static/invite-AGT9008.png").readBytes()) }
        val album = waitFor { shadowOf(main).nextStartedActivityForResult }
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, shadowOf(app).nextStartedActivity.action)
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(picked)))
        waitForText(main, "演示经纪人")
        click(lastShown(main.window.decorView, idOf("btnRight"))!!)
        val apply = waitFor { follow() } as QualificationApplyActivity
        waitForText(apply, "已绑定经纪人：演示经纪人")
    }

    // ---- helpers ----

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets [ms] of the app's time pass while its requests to the stand-in run on their own threads. */
    private fun settle(ms: Long) = repeat((ms / 50).toInt()) { Thread.sleep(25); advance(50) }

    private fun webViewOrNull(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewOrNull(view.getChildAt(it)) }
        else -> null
    }

    private fun webViewOf(activity: Activity): WebView = waitFor { webViewOrNull(activity.window.decorView) }

    /** Clicks the shown text (or the nearest clickable view holding it), as a finger would; the whole word, not a text that holds it. */
    private fun clickText(activity: Activity, text: String) {
        var view: View = waitFor(shown = { shownText(activity) }) {
            textViews(activity.window.decorView).firstOrNull { it.isShown && it.text.toString() == text }
        }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        click(view)
    }

    private fun lastShown(view: View, id: Int): View? = when {
        view.id == id && view.isShown -> view
        view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { lastShown(view.getChildAt(it), id) }
        else -> null
    }

    private fun clickSpan(view: TextView, text: String) {
        val spanned = view.text as Spanned
        val at = spanned.indexOf(text)
        spanned.getSpans(at, at + text.length, ClickableSpan::class.java).first().onClick(view)
        idle()
    }
}
