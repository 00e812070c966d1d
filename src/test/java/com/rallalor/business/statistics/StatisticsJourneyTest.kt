package com.rallalor.business.statistics

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.business.app.Journey
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.cmpublish.note.MyNoteActivity
import com.rallalor.business.cmpublish.view.NotePublishActivity
import com.rallalor.business.statistics.center.model.ui.NoteDetailStatisticsActivity
import com.rallalor.business.statistics.center.model.ui.StatisticsActivity
import com.rallalor.business.statistics.center.model.ui.fragment.StatisticsOverviewFragment
import com.rallalor.business.statistics.invite.ui.InviteActivity
import com.rallalor.business.statistics.points.ui.PromotionPointsActivity
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Promotion points and the statistics tabs from the program's start against the backend stand-in. */
class StatisticsJourneyTest : Journey() {

    private fun <T : View> Activity.view(name: String): T = findViewById(idOf(name))

    /** A screen nothing in the app routes to, started as the manifest joins it: from an Intent. */
    private fun startScreen(type: Class<out Activity>): Activity {
        app.startActivity(Intent(app, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return follow()!!
    }

    /** The talent centre's points, then their history (the seed's orders of the demo user). */
    @Test
    fun promotionPointsAndTheirHistory() {
        login()
        val centre = open("rallalor://business/publish/center")
        waitForText(centre, "4.40")
        click(centre.view("llVoucher"))
        val points = follow() as PromotionPointsActivity
        waitForText(points, "O20250103001")
        val history = shownText(points)
        // the seed's three orders, newest first; the refunded one twice (its points earned, then taken back)
        assertTrue(history, history.indexOf("O20250104001") < history.indexOf("O20250103002"))
        assertTrue(history, history.contains("4.40") && history.contains("+3.2") && history.contains("-1.4") && !history.contains("++"))
    }

    /** The overview for all time (the seed's orders of the demo user), then the fan tab. */
    @Test
    fun contentStatistics() {
        login()
        val stats = startScreen(StatisticsActivity::class.java)
        waitForText(stats, "全部时间")
        // the overview shows whichever range's answer comes last: tap once the first (the last 7 days) is in
        waitFor { (stats as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StatisticsOverviewFragment>().firstOrNull()?.mViewModel?.statisticsData?.value }
        click(textViews(stats.window.decorView).first { it.isShown && it.text == "全部时间" })
        waitForText(stats, "7.50")
        val overview = shownText(stats)
        assertTrue(overview, overview.contains("成交金额 | 130") && overview.contains("订单量 | 3"))
        click(textViews(stats.window.decorView).first { it.text == "粉丝数据" }.parent as View)
        val growth = waitFor(shown = { shownText(stats) }) { stats.view<TextView>("tvFanGrowth").takeIf { it.isShown && it.text.isNotEmpty() } }
        assertEquals("0", growth.text.toString()) // the stand-in keeps no followers
    }

    /** On the notes tab a note published by the user is listed with its counts; tapping it shows its own statistics. */
    @Test
    fun noteStatisticsAndOneNotesStatistics() {
        login("13900008004")
        val publish = open("rallalor://business/note/publish") as NotePublishActivity
        pickImage(publish)
        publish.view<TextView>("et_title").text = "数据笔记"
        publish.view<TextView>("et_content").text = "看看数据"
        // publishing takes only uploaded images: tap again until the upload is through and my notes open
        var notes: Activity? = null
        val end = System.currentTimeMillis() + 15_000
        while (notes !is MyNoteActivity) {
            assertTrue("not published; shown: ${shownText(publish)}", System.currentTimeMillis() < end)
            click(publish.view("btnPublish"))
            repeat(50) { if (notes !is MyNoteActivity) { Thread.sleep(30); idle(); notes = follow() } }
        }
        // my notes show the publish-success dialog 500 ms after they open
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val stats = startScreen(StatisticsActivity::class.java)
        click(textViews(stats.window.decorView).first { it.text == "笔记数据" }.parent as View)
        val title = waitForText(stats, "数据笔记")
        click(generateSequence(title as View) { it.parent as? View }.first { it.parent is RecyclerView })
        val detail = follow() as NoteDetailStatisticsActivity
        waitForText(detail, "数据笔记")
        waitForText(detail, "曝光量")
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), detail.view<TextView>("tvPublishDate").text.toString())
    }

    /** Picks a PNG through the publish screen's add tile; the system picker is a device's screen, so its result goes to the callback the app gave it. */
    private fun pickImage(publish: Activity) {
        val file = File(app.cacheDir, "stats.png")
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        val images = publish.view<RecyclerView>("rv_images")
        click(images.getChildAt(0).findViewById(idOf("flAddView")))
        shadowOf(app).nextStartedActivity // the picker screen
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        idle()
    }

    /** One user binds another's invitation code; the inviter sees the invitation counted and listed. */
    @Test
    fun invitationStatistics() {
        login("13900008001")
        val before = startScreen(InviteActivity::class.java)
        val code = waitFor(shown = { shownText(before) }) { before.view<TextView>("tvPromotionCode").text.toString().ifBlank { null } }
        UserInfoManager.clearUserTokenInfo()

        login("13900008002")
        val inviter = open("rallalor://business/myinviter")
        waitFor { inviter.view<View>("etInviterCode").takeIf { it.isShown } }
        inviter.view<TextView>("etInviterCode").text = code
        click(inviter.view("tvSearch"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search waits for typing to pause
        waitFor(shown = { shownText(inviter) }) { inviter.view<View>("rlInviterUser").takeIf { it.isShown } }
        click(inviter.view("bindInviter"))
        waitFor(shown = { shownText(inviter) }) { inviter.view<View>("bindInviter").takeIf { !it.isShown } }
        UserInfoManager.clearUserTokenInfo()

        login("13900008001")
        val after = startScreen(InviteActivity::class.java)
        waitFor(shown = { shownText(after) }) { after.view<TextView>("tvTodayNew").takeIf { it.text == "1" } }
        waitForText(after, "用户8002")
    }
}
