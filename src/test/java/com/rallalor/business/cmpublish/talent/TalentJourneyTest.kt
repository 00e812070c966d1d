package com.rallalor.business.cmpublish.talent

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.rallalor.business.cmpublish.CmpublishJourney
import com.rallalor.business.cmpublish.talent.level.ui.TalentLevelActivity
import com.rallalor.business.cmpublish.talentagent.level.ui.TalentAgentLevelActivityNew1
import com.rallalor.business.cmpublish.talentagent.ui.TalentJuniorListActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J48, J49, J65 to J67 from the start: the promoter centre and level of the seeded promoter, the
 * agent workbench, juniors and level of the seeded agent (13800000061, whose junior is 13800000062).
 */
class TalentJourneyTest : CmpublishJourney() {

    private fun promoterCentre(): Activity {
        login()
        return open("rallalor://business/publish/center")
    }

    @Test
    fun promoterCentreShowsTheUserAndTheNextLevelFromTheStandIn() {
        val centre = promoterCentre()
        waitForText(centre, "演示达人")
        waitForText(centre, "可升级为进阶达人")
    }

    @Test
    fun talentLevelShowsTheTasksLeftAndItsRules() {
        val centre = promoterCentre()
        waitForText(centre, "可升级为进阶达人")
        click(centre.view("itemLevel"))
        val level = follow() as TalentLevelActivity
        waitForText(level, "发布笔记")
        waitForText(level, "累计获赞")
        click(level.view("ivTalentDesc"))
        waitForText(level, "资深达人：发布10篇笔记且累计获赞50次")
    }

    @Test
    fun agentWorkbenchCountsTheJuniorsAndListsThem() {
        login("13800000061")
        val centre = open("rallalor://business/talent/agent/center")
        waitFor(shown = { shownText(centre) }) { (centre.view("inviteNum") as TextView).text.takeIf { it == "1" } }
        click(centre.view("myInviteLayout"))
        val juniors = follow() as TalentJuniorListActivity
        waitForText(juniors, "演示下级达人")
    }

    @Test
    fun agentLevelShowsTheBindingTaskAndItsRules() {
        login("13800000061")
        val level = open("rallalor://business/talent/agent/level/center") as TalentAgentLevelActivityNew1
        waitForText(level, "演示经纪人")
        waitForText(level, "绑定推广达人")
        click(level.view("ivTalentDesc"))
        waitForText(level, "正式经纪人：绑定3位达人")
        assertTrue(shownText(level).contains("金牌经纪人：绑定10位达人"))
    }
}
