/*
 * Checks TalentCenterViewModel and the formatting on TalentEntity. loadData reads the centre
 * statistics into data. showLevelDialog asks for the level notice with the role PROMOTER and puts
 * the answer in showLevelDialogNotify. bindSubmit posts a code and reports false in bindResult
 * when the server refuses it. The last test needs no server.
 */
package com.rallalor.business.cmpublish.talent.viewmodel

import com.rallalor.base.BaseApplication
import com.rallalor.business.cmpublish.CmpublishTestSupport.awaitMain
import com.rallalor.business.cmpublish.CmpublishTestSupport.body
import com.rallalor.business.cmpublish.CmpublishTestSupport.fail
import com.rallalor.business.cmpublish.CmpublishTestSupport.ok
import com.rallalor.business.cmpublish.CmpublishTestSupport.service
import com.rallalor.business.cmpublish.talent.api.TalentApiService
import com.rallalor.business.cmpublish.talent.api.TalentRepository
import com.rallalor.business.cmpublish.talent.entity.TalentEntity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The promoter centre's figures, the level-up notice and binding an agent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TalentCenterViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = TalentCenterViewModel(TalentRepository(service(server, TalentApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun figuresLoadAndTheLevelNoticeAsksForThePromoterRole() {
        server.enqueue(ok("""{"commissionPv":"12.345","fansCount":"","likeCount":"8","invitationCode":"INV1"}"""))
        vm.loadData()
        awaitMain { vm.data.value != null }
        assertEquals("/business-learn-app/v2/api/promoterCenter/statistic", server.takeRequest().path)
        val data = vm.data.value!!
        assertEquals("INV1", data.invitationCode)
        // An empty fansCount shows as "--".
        assertEquals("--", data.getFormattedFansCount())
        // A plain number string such as "8" shows as given.
        assertEquals("8", data.getFormatedLikeCount())

        server.enqueue(ok("""{"level":3,"needNotify":true}"""))
        vm.showLevelDialog()
        awaitMain { vm.showLevelDialogNotify.value != null }
        // showLevelDialog takes no arguments, so the view model itself supplies the role.
        assertEquals("PROMOTER", body(server.takeRequest())["businessRole"].asString)
        assertEquals(3, vm.showLevelDialogNotify.value!!.level)
    }

    @Test
    fun aRefusedAgentBindIsReportedAsFailed() {
        // The refusal comes back as an error, and bindResult must become false rather than stay
        // null.
        server.enqueue(fail(4001, "邀请码无效"))
        vm.bindSubmit("BAD")
        awaitMain { vm.bindResult.value == false }
        assertEquals("/business-learn-app/api/promotionAgent/promoterBindSubmit", server.takeRequest().path)
    }

    @Test
    fun commissionIsShownWithTheAskedDecimalsOrAsGivenWhenNotANumber() {
        // 12.345 to 2 decimals gives 12.35, and to 0 decimals gives 12.
        assertEquals("12.35", TalentEntity(commissionPv = "12.345").getFormattedCommissionPv(2).toString())
        assertEquals("12", TalentEntity(commissionPv = "12.345").getFormattedCommissionPv(0).toString())
        // Text that is not a number is returned unchanged.
        assertEquals("abc", TalentEntity(commissionPv = "abc").getFormattedCommissionPv().toString())
        // An entity with no commission gives 0.00 from the default call.
        assertEquals("0.00", TalentEntity().getFormattedCommissionPv().toString())
    }
}
