/*
 * Checks that CRMViewModel publishes the CRM setting info from a successful answer and publishes
 * null after a failed one. Each answer is queued with enqueue just before its getCrmSetting call,
 * so the first call gets the code-0 body and the second gets the code-500 body.
 */
package com.rallalor.business.maintab.main.tab.crm.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.maintab.main.api.MainTabTestServer
import com.rallalor.business.maintab.main.tab.crm.entity.CrmSettingInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    /** The CRM settings page shows name, job number and phone. */
    @Test
    fun settingInfoIsShownAndAFailureClearsIt() {
        val vm = CRMViewModel(backend.repository)
        val seen = mutableListOf<CrmSettingInfo?>()
        // observeForever records every emission in order, so seen.size counts emissions. The
        // second await needs a new emission even though that emission is null.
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
