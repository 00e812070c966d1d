package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm

import com.rallalor.base.BaseApplication
import com.rallalor.base.manager.user.UserManager
import com.rallalor.business.maintab.main.api.MainTabTestServer
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.DiscoverItem
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** J16: the home page shows the banners first, then my study card, and learns my roles. */
    @Test
    fun refreshBuildsBannerAndStudyModules() {
        UserManager.updateTokenInfo("token")
        backend.route("o/api/banner/list", banners)
        backend.route("api/user/study/task/homepage", """{"code":0,"data":{"mainTaskId":"11","studyRole":"PROMOTER","courseList":[
            {"courseId":"c1","courseName":"平台规则","status":2,"studiedCourseware":1,"totalCourseware":3}]}}""")
        backend.route("api/user/businessRole/unlockedList", """{"code":0,"data":{"userSource":1,"availableRoles":[{"roleCode":"PROMOTER","roleName":"推广达人"}]}}""")
        val vm = DiscoverSubViewModel(backend.repository)

        vm.refresh()
        backend.await { vm.discoverItemsLiveData.value?.size == 2 && vm.unlockInfo.value != null }

        val items = vm.discoverItemsLiveData.value!!
        val bannerItem = items[0] as DiscoverItem.BannerItem
        assertEquals(listOf("新人学习指南", "平台规则速览"), bannerItem.banners.map { it.name })
        assertEquals("COURSE", bannerItem.banners[1].jumpType)
        val study = items[1] as DiscoverItem.StudyItem
        assertEquals("11", study.mainTaskId)
        assertEquals(3, study.courseList.single().totalCourseware)
        assertEquals("PROMOTER", vm.unlockInfo.value!!.availableRoles!!.single().roleCode)
    }

    @Test
    fun emptyBannerListRemovesTheModuleAndLoggedOutGetsNoStudyCard() {
        val vm = DiscoverSubViewModel(backend.repository)
        backend.route("o/api/banner/list", banners)
        vm.getHomePageBannerInfo()
        backend.await { vm.discoverItemsLiveData.value?.size == 1 }

        backend.route("o/api/banner/list", """{"code":0,"data":[]}""")
        vm.getHomePageBannerInfo()
        vm.getHomePageStudyInfo()
        backend.await { vm.discoverItemsLiveData.value?.isEmpty() == true }
        assertTrue(backend.server.requestCount == 2)
    }
}
