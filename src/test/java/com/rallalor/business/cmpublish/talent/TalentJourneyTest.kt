package com.rallalor.business.cmpublish.talent

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rallalor.business.cmpublish.CmpublishJourney
import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity
import com.rallalor.business.cmpublish.talent.level.ui.TalentLevelActivity
import com.rallalor.business.cmpublish.talentagent.level.ui.TalentAgentLevelActivityNew1
import com.rallalor.business.cmpublish.talentagent.ui.TalentAgentCenterFragment
import com.rallalor.business.cmpublish.talentagent.ui.TalentJuniorListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * From the start: the promoter centre and level of the seeded promoter, the
 * agent workbench, juniors and level of the seeded agents (13800000061, whose junior is 13800000062;
 * 13900006500, at level 2 as promoter and as agent, with three juniors, a payout and a later order).
 */
class TalentJourneyTest : CmpublishJourney() {

    private fun promoterCentre(mobile: String = "13800000001"): Activity {
        login(mobile)
        return open("rallalor://business/publish/center")
    }

    /** The fragment of the centre [activity] holds. */
    private inline fun <reified F> fragmentOf(activity: Activity): F =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * The level-up notice of [centre] (asked for 300 ms after the page's data) says [said] and is tapped away; the
     * centre opened again by [link] has the stand-in's answer, [answer], and shows none. Returns the second centre.
     */
    private fun levelUpNoticeShownOnce(centre: Activity, link: String, said: String, answer: (Activity) -> AgentNotifyEntity?): Activity {
        val notice = waitFor(shown = { shownText(centre) }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            centre.window.decorView.findViewById<View>(idOf("rootLayout"))?.takeIf { it.isShown }
        }
        assertTrue(shownText(centre), textViews(notice).any { it.text.contains(said) })
        click(notice)
        val again = open(link)
        waitFor(shown = { shownText(again) }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            answer(again)?.takeIf { it.needNotify == false }
        }
        assertFalse(again.window.decorView.findViewById<View>(idOf("rootLayout"))?.isShown == true)
        return again
    }

    /** The user, the next level, the points in settlement and the last payout; the level-up notice once. */
    @Test
    fun promoterCentreShowsTheUserItsFiguresAndTheLevelUpNoticeOnce() {
        val centre = promoterCentre("13900006500")
        waitForText(centre, "升级达人")
        waitForText(centre, "可升级为资深达人")
        waitFor(shown = { shownText(centre) }) { (centre.view("tvPont") as TextView).text.toString().takeIf { it == "3.50" } }
        assertEquals("120.50", (centre.view("lastSettlementAmount") as TextView).text.toString())
        levelUpNoticeShownOnce(centre, "rallalor://business/publish/center", "Lv2") {
            fragmentOf<TalentCenterFragment>(it).mViewModel.showLevelDialogNotify.value
        }
    }

    @Test
    fun talentLevelShowsTheTasksLeftAndItsRules() {
        val centre = promoterCentre()
        waitForText(centre, "可升级为进阶达人")
        click(centre.view("itemLevel"))
        val level = follow() as TalentLevelActivity
        waitForText(level, "发布笔记")
        waitForText(level, "累计获赞")
        val tasks = setOf("发布笔记", "累计获赞")
        assertEquals(tasks.toList(), textViews(level.window.decorView).filter { it.isShown && it.text.toString() in tasks }.map { it.text.toString() })
        click(level.view("ivTalentDesc"))
        waitForText(level, "资深达人：发布10篇笔记且累计获赞50次")
    }

    /** From Home, the agent named on the level card, the juniors counted, the points in settlement, the level-up notice once; the juniors listed. */
    @Test
    fun agentWorkbenchCountsTheJuniorsAndListsThem() {
        val main = login("13900006500")
        val link = "rallalor://business/talent/agent/center"
        click(waitFor { main.window.decorView.findViewById<View>(idOf("tvAgent")).takeIf { it.isShown } })
        val first = waitFor { follow() }
        waitFor(shown = { shownText(first) }) { (first.view("inviteNum") as TextView).text.takeIf { it == "3" } }
        waitFor(shown = { shownText(first) }) { (first.view("agentName") as TextView).text.takeIf { it == "升级达人" } }
        assertEquals("3.50", (first.view("jiFenYJCount") as TextView).text.toString())
        assertEquals("正式经纪人", (first.view("agentDesc") as TextView).text.toString())
        assertEquals("再绑定7位达人升级为金牌经纪人（30%）", (first.view("agentTaskTitle") as TextView).text.toString())
        val centre = levelUpNoticeShownOnce(first, link, "经纪人等级") { fragmentOf<TalentAgentCenterFragment>(it).mViewModel.showLevelDialogNotify.value }
        click(centre.view("myInviteLayout"))
        val juniors = follow() as TalentJuniorListActivity
        waitForText(juniors, "升级达人的下级一")
    }

    @Test
    fun agentLevelShowsTheBindingTaskAndItsRules() {
        login("13800000061")
        val level = open("rallalor://business/talent/agent/level/center") as TalentAgentLevelActivityNew1
        waitForText(level, "演示经纪人")
        waitForText(level, "绑定推广达人")
        assertEquals(1, textViews(level.window.decorView).count { it.isShown && it.text.toString() == "绑定推广达人" })
        click(level.view("ivTalentDesc"))
        waitForText(level, "正式经纪人：绑定3位达人")
        assertTrue(shownText(level).contains("金牌经纪人：绑定10位达人"))
    }
}
