/*
 * Keeps the discover tab's modules (banner, study, business) in one mutable list and publishes a
 * fresh copy through discoverItemsLiveData after every change. refresh starts the study, banner
 * and unlocked-role requests independently. Each success or failure callback replaces, inserts or
 * removes only its own module, found by type. Banners always go to the front, but where a study
 * module lands depends on which callbacks have already run. Separate LiveData fields carry role
 * unlock info, course detail for navigation, invite lookup and bind results. The study and role
 * requests are skipped when the user is not logged in.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.bcommon.entity.AgentBindEntity
import com.rallalor.business.bcommon.entity.AvailableRolesResponse
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.user.UserRoleManager
import com.rallalor.business.maintab.main.api.MainTabRepository
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.BannerInfo
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.Business
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.DiscoverItem
import com.rallalor.business.study.training.course.entity.CourseDetailInfo
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DiscoverSubViewModel @Inject constructor(private val mRepository: MainTabRepository) :
    BaseViewModel() {

    /**
     * Both the study request and the banner request pass this as their urlKey.
     */
    val REQUEST_KEY_REFRESH_TAG = "request_key_refresh"
    /**
     * Only getUnlockedRoleList passes this as its urlKey.
     */
    val REQUEST_KEY_UNLOCK_TAG = "request_key_unlock"

    /**
     * Every method that changes this list posts a toList copy, so observers never receive the list
     * itself.
     */
    private val discoverItems = ArrayList<DiscoverItem>()

    //  合并各模块信息
    val discoverItemsLiveData = MutableLiveData<List<DiscoverItem>>()

    //  已解锁角色信息
    private val _unlockInfoData = MutableLiveData<AvailableRolesResponse>()
    val unlockInfo: LiveData<AvailableRolesResponse> = _unlockInfoData

    //  跳转课程详情页面
    private val _goToDetail = MutableLiveData<CourseDetailInfo>()
    val goToDetail: LiveData<CourseDetailInfo> = _goToDetail

    //  邀请人信息
    private val _inviteQueryInfo = MutableLiveData<AgentInviteEntity>()
    val inviteQueryInfo: LiveData<AgentInviteEntity> = _inviteQueryInfo

    //  提交邀请码绑定结果
    val bindResult = MutableLiveData<AgentBindEntity>()

    private fun onHomeStudyInfo(studyItem: DiscoverItem.StudyItem?) {
        // A null result or an empty course list removes the module instead of showing an empty
        // study card.
        if (studyItem != null && studyItem.courseList.isNotEmpty()) replaceStudyData(studyItem) else removeStudyModule()
    }

    private fun onHomeStudyFailure(it: State) {
        removeStudyModule()
    }

    private fun removeStudyModule() {
        val index = discoverItems.indexOfFirst { it is DiscoverItem.StudyItem }
        if (index != -1) discoverItems.removeAt(index)
        // Posts even when no study module existed, so observers always get a snapshot after a
        // study result.
        discoverItemsLiveData.postValue(discoverItems.toList())
    }

    private fun replaceStudyData(newStudyItem: DiscoverItem.StudyItem) {
        //  替换旧数据
        val index = discoverItems.indexOfFirst { it is DiscoverItem.StudyItem }
        // When absent, the study module is appended. For example, [Banner, Business] becomes
        // [Banner, Business, Study].
        if (index != -1) discoverItems[index] = newStudyItem else discoverItems.add(newStudyItem)

        discoverItemsLiveData.postValue(discoverItems.toList())
    }

    private fun onHomeBannerInfo(it: List<BannerInfo>?) {
        // A null result leaves any current banner module untouched, while an empty list removes
        // it.
        it ?: return

        if (it.isNotEmpty()) replaceBannerData(it) else removeBannerModule()
    }

    private fun onHomeBannerFailure(it: State) {
        removeBannerModule()
    }

    private fun removeBannerModule() {
        val index = discoverItems.indexOfFirst { it is DiscoverItem.BannerItem }
        if (index != -1) discoverItems.removeAt(index)
        discoverItemsLiveData.postValue(discoverItems.toList())
    }

    private fun replaceBannerData(newBannerList: List<BannerInfo>) {
        //  替换旧数据
        val index = discoverItems.indexOfFirst { it is DiscoverItem.BannerItem }
        // An existing banner is replaced in place. A new one is inserted at index 0 so it stays
        // first even if the study module arrived earlier.
        if (index != -1)
            discoverItems[index] = DiscoverItem.BannerItem(newBannerList)
        else
            discoverItems.add(0, DiscoverItem.BannerItem(newBannerList))

        discoverItemsLiveData.postValue(discoverItems.toList())
    }

    private fun onUnlockedRoleList(it: AvailableRolesResponse?) {
        it ?: return
        _unlockInfoData.postValue(it)
        // Besides updating unlockInfo, this stores the roles in UserRoleManager for use outside
        // this ViewModel.
        UserRoleManager.updateUnlockRole(it)
    }

    /**
     * 获取首页导学信息
     */
    fun getHomePageStudyInfo() {
        // When logged out, this drops any study module left in the list and makes no request.
        if (!UserInfoManager.isLogin()) {
            removeStudyModule()
            return
        }

        initiateRequestWithReceivedSuccess(
            { mRepository.getHomePageStudyInfo() },
            { onHomeStudyInfo(it) },
            { onHomeStudyFailure(it) },
            urlKey = REQUEST_KEY_REFRESH_TAG
        )
    }

    /**
     * 获取首页轮播图信息
     */
    fun getHomePageBannerInfo() {
        initiateRequestWithReceivedSuccess(
            { mRepository.getHomePageBannerInfo() },
            { onHomeBannerInfo(it) },
            { onHomeBannerFailure(it) },
            urlKey = REQUEST_KEY_REFRESH_TAG,
            showLoadingView = false
        )
    }

    //  获取已解锁的角色列表
    fun getUnlockedRoleList() {
        // When logged out, this returns without a request, so unlockInfo keeps whatever value it
        // last held.
        if (!UserInfoManager.isLogin()) return

        initiateRequestWithReceivedSuccess(
            { mRepository.getUnlockedRoleList() },
            { onUnlockedRoleList(it) },
            urlKey = REQUEST_KEY_UNLOCK_TAG
        )
    }

    /**
     * 刷新所有支持刷新的信息
     */
    fun refresh() {
        // The three calls do not wait for each other, and their callbacks may run in any order.
        getHomePageStudyInfo()
        getHomePageBannerInfo()
        getUnlockedRoleList()
    }

    /**
     * 进行【绑定】或【解绑】查询
     */
    fun promoterBindQuery(inviteCode: String, bindType: String) {
        initiateRequestWithReceivedSuccess(
            { mRepository.promoterBindQuery(inviteCode, bindType) },
            { onPromoterBindQuery(it) },
            { onPromoterBindQueryFailure(it) }
        )
    }

    private fun onPromoterBindQuery(it: AgentInviteEntity?) {
        it ?: return
        // This uses the value setter rather than postValue, which LiveData only allows on the main
        // thread.
        _inviteQueryInfo.value = it
    }

    private fun onPromoterBindQueryFailure(it: State) {}

    fun goToCurseDetail(id: String) {
        initiateRequestWithReceivedSuccess(
            { mRepository.getCurseDetailInfo(id) },
            { onGoToCourseDetail(it) },
        )
    }

    private fun onGoToCourseDetail(it: CourseDetailInfo?) {
        // This sets the value on the main thread, as with the other setter-based fields.
        _goToDetail.value = it
    }

    fun bindSubmit(code: String) {
        initiateRequestWithReceivedSuccess(
            { mRepository.promoterBindSubmit(code) },
            { onBindSubmitSuccess(it) },
            { onBindSubmitFailure(it) },
        )
    }

    private fun onBindSubmitSuccess(it: AgentBindEntity?) {
        bindResult.value = it
    }

    private fun onBindSubmitFailure(it: State) {
        // Failure is reported as null, so bindResult observers must treat null as a failed bind.
        bindResult.value = null
    }

    /**
     * Only replaces an existing business module. If none exists, the list stays as is, but a
     * snapshot is still posted.
     */
    fun replaceBusinessData(newBusinessList: List<Business>) {
        val index = discoverItems.indexOfFirst { it is DiscoverItem.BusinessItem }
        if (index != -1) discoverItems[index] = DiscoverItem.BusinessItem(newBusinessList)
        discoverItemsLiveData.postValue(discoverItems.toList())
    }

    fun coypTestData() {
        // Clears every module, then rebuilds the list as one banner module followed by one
        // business module.
        discoverItems.clear()

        val bannerItem = listOf(
            BannerInfo("", "", "", "", ""),
        )
        discoverItems.add(DiscoverItem.BannerItem(bannerItem))

        val businessItem = listOf(
            Business(
                linkUrl = "rallalor://business/training/classification",
                imgUrl = "https://www.wanandroid.com/blogimgs/42da12d8-de56-4439-b40c-eab66c227a4b.png",
                businessName = "课程分类测试入口"
            ),
        )
        discoverItems.add(DiscoverItem.BusinessItem(businessItem))

        // Set synchronously with value, so this must run on the main thread.
        discoverItemsLiveData.value = discoverItems.toList()
    }

}
