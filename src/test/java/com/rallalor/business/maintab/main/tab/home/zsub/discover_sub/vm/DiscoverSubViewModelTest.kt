/*
 * Checks how DiscoverSubViewModel's discover items follow the routed banner answer: two banners
 * give one item, and an empty banner list leaves no items. With no user logged in,
 * getHomePageStudyInfo adds no item and sends no request, so the server sees only the two banner
 * calls. tearDown logs out before shutting the server down.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm

import com.rallalor.base.BaseApplication
import com.rallalor.base.manager.user.UserManager
import com.rallalor.business.maintab.main.api.MainTabTestServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DiscoverSubViewModelTest {
    private val backend = MainTabTestServer()

    private val banners = """{"code":0,"data":[
        {"id":"301","name":"新人学习指南","imageUrl":"http://x/b1.png","jumpType":"RICH_TEXT","jumpTarget":"301"},
        {"id":"302","name":"平台规则速览","imageUrl":"http://x/b2.png","jumpType":"COURSE","jumpTarget":"5001"}]}"""

    @After
    fun tearDown() {
        UserManager.doLogout()
        backend.shutdown()
    }

    @Test
    fun emptyBannerListRemovesTheModuleAndLoggedOutGetsNoStudyCard() {
        val vm = DiscoverSubViewModel(backend.repository)
        backend.route("o/api/banner/list", banners)
        vm.getHomePageBannerInfo()
        // Both banners end up in a single discover item, so the list size is 1, not 2.
        backend.await { vm.discoverItemsLiveData.value?.size == 1 }

        backend.route("o/api/banner/list", """{"code":0,"data":[]}""")
        vm.getHomePageBannerInfo()
        vm.getHomePageStudyInfo()
        backend.await { vm.discoverItemsLiveData.value?.isEmpty() == true }
        assertTrue(backend.server.requestCount == 2)
    }
}
