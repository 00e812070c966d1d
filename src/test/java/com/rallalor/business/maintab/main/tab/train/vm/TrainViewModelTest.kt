/*
 * Checks that a code-401 answer to getStudyListWithType(0) leaves ongoingList unset and passes the
 * server's message on through baseDefaultLoadState.
 */
package com.rallalor.business.maintab.main.tab.train.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.maintab.main.api.MainTabTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TrainViewModelTest {
    private val backend = MainTabTestServer()

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun failedRequestLeavesTheListUnset() {
        val vm = TrainViewModel(backend.repository)
        backend.enqueue("""{"code":401,"message":"请先登录"}""")
        vm.getStudyListWithType(0)
        backend.await { vm.baseDefaultLoadState.value != null }

        assertNull(vm.ongoingList.value)
        // The load state is read through getContentIfNotHandled, and this is its only read here;
        // the expected message is the text from the 401 body.
        assertEquals("请先登录", vm.baseDefaultLoadState.value!!.getContentIfNotHandled()!!.message)
    }
}
