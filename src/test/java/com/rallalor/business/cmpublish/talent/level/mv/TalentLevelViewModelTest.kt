package com.rallalor.business.cmpublish.talent.level.mv

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.fail
import com.rallalor.business.cmpublish.CmpublishTestSupport.ok
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.talent.level.api.TalentLevelApiService
import com.rallalor.business.cmpublish.talent.level.api.TalentLevelRepository
import com.rallalor.business.cmpublish.talentagent.api.TalentAgentApiService
import com.rallalor.business.cmpublish.talentagent.api.TalentAgentRepository
import com.rallalor.business.cmpublish.talentagent.level.mv.TalentAgentLevelViewModel
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J49 promoter level and rules, J67 agent level and rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TalentLevelViewModelTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun promoterLevelDetailAndRulesComeFromThePromoterEndpoints() {
        val vm = TalentLevelViewModel(TalentLevelRepository(service(server, TalentLevelApiService::class.java)))
        server.enqueue(ok("""{"userInfo":{"nickName":"Ann","promoterLevel":2},"nextLevelTasks":[{"taskName":"发3篇笔记","taskNumber":3,"finishedTaskNumber":1}]}"""))
        vm.loadUserLevelDetail()
        awaitMain { vm.userLevelDetail.value != null }
        assertEquals("/business-learn-app/api/promoterLevel/userLevelDetail", server.takeRequest().path)
        assertEquals("发3篇笔记", vm.userLevelDetail.value!!.nextLevelTasks!![0].taskName)

        // A failed rules request still gives an (empty) list, so the dialog can open.
        server.enqueue(fail(500, "x"))
        vm.getRuleDialogInfo()
        awaitMain { vm.ruleIntroduces.value != null }
        assertEquals(emptyList<Any>(), vm.ruleIntroduces.value)
    }

    @Test
    fun agentRulesComeFromTheAgentEndpoint() {
        val vm = TalentAgentLevelViewModel(TalentAgentRepository(service(server, TalentAgentApiService::class.java)))
        server.enqueue(ok("""{"introduces":[{"title":"Lv1","contents":["a","b"]}]}"""))
        vm.getRuleDialogInfo()
        awaitMain { vm.ruleIntroduces.value?.isNotEmpty() == true }
        assertEquals("/business-learn-app/api/promotionAgentLevel/rule/introduce", server.takeRequest().path)
        assertEquals(listOf("a", "b"), vm.ruleIntroduces.value!![0].contents)
    }
}
