package com.rallalor.business.maintab.main.tab.mine.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.maintab.main.api.MainTabTestServer
import com.rallalor.business.maintab.main.tab.mine.entity.UserPropertyBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MineViewModelTest {
    private val backend = MainTabTestServer()

    @After
    fun tearDown() = backend.shutdown()

    /** J34: the mine tab shows my vouchers, points and study counts. */
    @Test
    fun loadMineDataFillsPropertyAndStudyProgress() {
        backend.route("v2/api/user/userProperty", """{"code":0,"data":{"availableChiobeans":"12.50","pv":"3"}}""")
        backend.route("api/user/study/task/statistics", """{"code":0,"data":{"studyingRoleCount":1,"completedRoleCount":0,"examCount":2,"experienceCount":4}}""")
        val vm = MineViewModel(backend.repository)

        vm.loadMineData()
        backend.await { vm.property.value != null && vm.study.value != null }

        assertEquals(UserPropertyBean("12.50", "3"), vm.property.value)
        assertEquals(2, vm.study.value!!.examCount)
        assertEquals(4, vm.study.value!!.experienceCount)
    }

    @Test
    fun failedPropertyRequestClearsTheShownValue() {
        backend.route("v2/api/user/userProperty", """{"code":0,"data":{"availableChiobeans":"1","pv":"1"}}""")
        val vm = MineViewModel(backend.repository)
        vm.loadMineData()
        backend.await { vm.property.value != null }

        backend.route("v2/api/user/userProperty", """{"code":500,"message":"服务异常"}""")
        vm.loadMineData()
        backend.await { vm.property.value == null }
        assertNull(vm.property.value)
    }
}
