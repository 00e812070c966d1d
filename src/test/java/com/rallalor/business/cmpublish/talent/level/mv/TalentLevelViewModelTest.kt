/*
 * Checks that when the rules request gets an error answer, TalentLevelViewModel.getRuleDialogInfo
 * still publishes a list to ruleIntroduces.
 */
package com.rallalor.business.cmpublish.talent.level.mv

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.fail
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.talent.level.api.TalentLevelApiService
import com.rallalor.business.cmpublish.talent.level.api.TalentLevelRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The level rules on a failed request (TalentJourneyTest runs the job). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TalentLevelViewModelTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aFailedRulesRequestStillGivesAnEmptyList() {
        // The view model is built in the test, after the server has started, on a repository whose
        // service points at that server.
        val vm = TalentLevelViewModel(TalentLevelRepository(service(server, TalentLevelApiService::class.java)))
        // A failed rules request still gives an (empty) list, so the dialog can open.
        server.enqueue(fail(500, "x"))
        vm.getRuleDialogInfo()
        // A failure that published nothing would leave the value null, and this condition would
        // never be met.
        awaitMain { vm.ruleIntroduces.value != null }
        // On the failed path the value is an empty list, not null.
        assertEquals(emptyList<Any>(), vm.ruleIntroduces.value)
    }
}
