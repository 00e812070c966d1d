/*
 * Checks that MineViewModel.loadMineData sets property from a code-0 user property answer and sets
 * it back to null once the same path answers with code 500. route replaces the answer for that
 * path, so the second load sees the failure.
 */
package com.rallalor.business.maintab.main.tab.mine.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.maintab.main.api.MainTabTestServer
import org.junit.After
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

    @Test
    fun failedPropertyRequestClearsTheShownValue() {
        backend.route("v2/api/user/userProperty", """{"code":0,"data":{"availableChiobeans":"1","pv":"1"}}""")
        val vm = MineViewModel(backend.repository)
        vm.loadMineData()
        // Property must first be non-null, so the later null shows a reset and not a field that
        // was never set.
        backend.await { vm.property.value != null }

        backend.route("v2/api/user/userProperty", """{"code":500,"message":"服务异常"}""")
        vm.loadMineData()
        backend.await { vm.property.value == null }
        assertNull(vm.property.value)
    }
}
