package com.rallalor.business.maintab.main.api

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.BannerRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 主页标签仓库类
 * 处理主页各标签相关数据
 */
@Singleton
class MainTabRepository @Inject constructor(
    private val mApi: MainTabApiService
) : BaseRepository() {

    /**
     * 获取学习列表
     * @param statusType 任务状态
     */
    suspend fun getStudyListWithType(statusType: Int = 1) = mApi.getStudyListWithType(statusType)

    /**
     * 获取CRM配置
     */
    suspend fun getCrmSetting() = mApi.getCrmSetting()

    /**
     * 获取CRM用户信息
     */
    suspend fun getCrmUserCenter() = mApi.getCrmUserCenter()

    /**
     * 获取当前用户信息
     */
    suspend fun getCurrentUser() = mApi.getCurrentUser()

    /**
     * 获取培训详情
     * 根据课程ID获取详情
     * @param id 课程ID
     */
    suspend fun getCurseDetailInfo(id: String) = mApi.getCurseDetailInfo(id)

    /**
     * 获取考试列表
     */
    suspend fun getExamList(statusType: String) =
        mApi.getExamList(mapOf("statusType" to statusType))

    /**
     * 获取Banner信息
     */
    suspend fun getHomePageBannerInfo() =
        mApi.getHomePageBannerInfo(BannerRequest())

    /**
     * 获取首页学习中心信息
     */
    suspend fun getHomePageStudyInfo() = mApi.getHomePageStudyInfo()

    /**
     * 获取学习进度
     */
    suspend fun getStudyProgress() = mApi.getStudyProgress()

    /**
     * 获取当前用户角色列表
     */
    suspend fun getUnlockedRoleList() = mApi.getUnlockedRoleList()

    /**
     * 获取用户属性
     */
    suspend fun getUserProperty() = mApi.getUserProperty()

    /**
     * 推广代理绑定查询
     */
    suspend fun promoterBindQuery(inviteCode: String, bindType: String) =
        mApi.promoterBindQuery(mapOf("inviteCode" to inviteCode, "bindType" to bindType))

    /**
     * 推广代理绑定提交
     */
    suspend fun promoterBindSubmit(inviteCode: String) =
        mApi.promoterBindSubmit(mapOf("inviteCode" to inviteCode))
}
