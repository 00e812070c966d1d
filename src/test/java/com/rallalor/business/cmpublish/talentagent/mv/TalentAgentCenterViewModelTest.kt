/*
 * Checks TalentAgentCenterViewModel. A failed reload of the workbench sets agentCenter back to
 * null instead of keeping the earlier figures. loadJuniorList sends the page index and promoter
 * state it is given and publishes the promoters from the answer.
 */
package com.rallalor.business.cmpublish.talentagent.mv

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.body
import com.rallalor.business.cmpublish.CmpublishTestSupport.fail
import com.rallalor.business.cmpublish.CmpublishTestSupport.ok
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.talentagent.api.TalentAgentApiService
import com.rallalor.business.cmpublish.talentagent.api.TalentAgentRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Workbench failure, junior promoters by page and state (TalentJourneyTest runs the jobs). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TalentAgentCenterViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = TalentAgentCenterViewModel(TalentAgentRepository(service(server, TalentAgentApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aFailedWorkbenchLoadClearsTheCounts() {
        // A good first load sets agentCenter, so the later clearing can be seen.
        server.enqueue(ok("""{"promoterCount":5}"""))
        vm.getTalentAgentCenterInfo()
        awaitMain { vm.agentCenter.value != null }
        server.enqueue(fail(500, "x"))
        vm.getTalentAgentCenterInfo()
        // The request count confirms the second call was made, because agentCenter is only
        // expected to turn null after that call fails.
        awaitMain { server.requestCount == 2 && vm.agentCenter.value == null }
        assertNull(vm.agentCenter.value)
    }

    @Test
    fun juniorListIsAskedByPageAndState() {
        // Two empty promoter objects are enough, since only the size is checked.
        server.enqueue(ok("""{"hasNextPage":false,"promoters":[{},{}]}"""))
        vm.loadJuniorList(pageIndex = 2, pageSize = 10, promoterState = 1)
        awaitMain { vm.promotersList.value != null }
        val json = body(server.takeRequest())
        // The pageIndex of 2 is sent as given; pageSize is not checked here.
        assertEquals(2, json["pageIndex"].asInt)
        assertEquals(1, json["promoterState"].asInt)
        assertEquals(2, vm.promotersList.value!!.promoters!!.size)
    }
}
