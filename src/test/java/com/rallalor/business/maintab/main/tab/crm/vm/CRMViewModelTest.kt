package com.rallalor.business.maintab.main.tab.crm.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.maintab.main.api.MainTabTestServer
import com.rallalor.business.maintab.main.tab.crm.entity.CrmSettingInfo
import com.rallalor.business.maintab.main.tab.crm.entity.CrmUserBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CRMViewModelTest {
    private val backend = MainTabTestServer()

    @After
    fun tearDown() = backend.shutdown()

    /** J78: the CRM staff mine page reads the user, the unread flag, study counts and roles. */
    @Test
    fun userCenterFillsTheMinePage() {
        val vm = CRMViewModel(backend.repository)
        var bean: CrmUserBean? = null
        vm.userInfo.observeForever { bean = it }
        backend.enqueue(
            """{"code":0,"data":{"userInfo":{"nickName":"商务小王"},
              "messageStatusResponse":{"data":{"hasUnread":true},"success":true,"message":""},
              "studyStatsResponse":{"data":{"studyingRoleCount":1,"completedRoleCount":2,"examCount":3},"success":true,"message":""},
              "unlockedRolesResponse":{"data":[{"roleCode":"PROVIDER","roleName":"线索者"}],"success":true,"message":""}}}"""
        )
        vm.loadMineData()
        backend.await { bean != null }

        assertEquals("/business-learn-app/api/user/crm/userCenter", backend.server.takeRequest().path)
        assertEquals("商务小王", bean!!.userInfo!!.nickName)
        assertTrue(bean!!.messageStatusResponse!!.data!!.hasUnread!!)
        assertEquals(2, bean!!.studyStatsResponse!!.data!!.completedRoleCount)
        assertEquals("PROVIDER", bean!!.unlockedRolesResponse!!.data!!.single().roleCode)
    }

    /** J79: the CRM settings page shows name, job number and phone. */
    @Test
    fun settingInfoIsShownAndAFailureClearsIt() {
        val vm = CRMViewModel(backend.repository)
        val seen = mutableListOf<CrmSettingInfo?>()
        vm.settingInfo.observeForever { seen.add(it) }
        backend.enqueue("""{"code":0,"data":{"fullName":"王五","jobNumber":"CRM001","mobileNumber":"13800000000"}}""")
        vm.getCrmSetting()
        backend.await { seen.size == 1 }
        assertEquals(CrmSettingInfo("王五", "CRM001", "13800000000"), seen[0])

        backend.enqueue("""{"code":500,"message":"当前身份不是商务"}""")
        vm.getCrmSetting()
        backend.await { seen.size == 2 }
        assertNull(seen[1])
    }
}
