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

    /** J23: the training tab lists my study tasks, ongoing and completed. */
    @Test
    fun ongoingTabLoadsStatusOneAndCompletedTabStatusTwo() {
        val vm = TrainViewModel(backend.repository)
        backend.enqueue("""{"code":0,"data":[{"taskId":"11","businessRole":"PROMOTER","taskType":"1","roleLevel":"1","taskName":"达人上岗学习"}]}""")
        vm.getStudyListWithType(0)
        backend.await { vm.ongoingList.value != null }

        assertEquals("/business-learn-app/api/user/study/task/list/1", backend.server.takeRequest().path)
        assertEquals("达人上岗学习", vm.ongoingList.value!!.single().taskName)
        assertEquals("PROMOTER", vm.ongoingList.value!!.single().businessRole)

        backend.enqueue("""{"code":0,"data":[]}""")
        vm.getStudyListWithType(1)
        backend.await { vm.completedList.value != null }
        assertEquals("/business-learn-app/api/user/study/task/list/2", backend.server.takeRequest().path)
        assertEquals(0, vm.completedList.value!!.size)
    }

    @Test
    fun failedRequestLeavesTheListUnset() {
        val vm = TrainViewModel(backend.repository)
        backend.enqueue("""{"code":401,"message":"请先登录"}""")
        vm.getStudyListWithType(0)
        backend.await { vm.baseDefaultLoadState.value != null }

        assertNull(vm.ongoingList.value)
        assertEquals("请先登录", vm.baseDefaultLoadState.value!!.getContentIfNotHandled()!!.message)
    }
}
