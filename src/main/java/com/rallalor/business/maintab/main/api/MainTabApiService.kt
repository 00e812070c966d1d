package com.rallalor.business.maintab.main.api

import com.rallalor.business.bcommon.entity.AgentBindEntity
import com.rallalor.business.bcommon.entity.AvailableRolesResponse
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.maintab.main.tab.crm.entity.CrmSettingInfo
import com.rallalor.business.maintab.main.tab.crm.entity.CrmUserBean
import com.rallalor.business.maintab.main.tab.exam.entity.ExamCenterItem
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.BannerInfo
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.BannerRequest
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.DiscoverItem
import com.rallalor.business.maintab.main.tab.mine.entity.StudyProgressBean
import com.rallalor.business.maintab.main.tab.mine.entity.UserPropertyBean
import com.rallalor.business.maintab.main.tab.train.entity.StudyCenterItem
import com.rallalor.business.study.training.course.entity.CourseDetailInfo
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 主页标签API服务接口
 */
interface MainTabApiService {
    /**
     * 获取学习中心列表
     */
    @GET("business-learn-app/api/user/study/task/list/{statusType}")
    suspend fun getStudyListWithType(
        @Path("statusType") statusType: Int
    ): BaseResponse<List<StudyCenterItem>>

    /**
     * 获取考试中心列表
     */
    @POST("business-learn-app/api/user/task/exam/list")
    suspend fun getExamList(
        @Body params: Map<String, String>
    ): BaseResponse<List<ExamCenterItem>>

    /**
     * 获取培训详情
     * 根据课程ID获取详情
     * @param coursewareId 课程ID
     */
    @GET("business-learn-app/o/api/user/courseware/detail/{coursewareId}")
    suspend fun getCurseDetailInfo(
        @Path("coursewareId") coursewareId: String
    ): BaseResponse<CourseDetailInfo>

    /**
     * 获取当前用户信息
     */
    @POST("business-learn-app/v2/api/user/currentUser")
    suspend fun getCurrentUser(): BaseResponse<UserInfoBean>

    /**
     * 获取当前用户CRM状态
     */
    @GET("business-learn-app/api/user/crm/userCenter")
    suspend fun getCrmUserCenter(): BaseResponse<CrmUserBean>

    /**
     *  获取学习进度
     */
    @GET("business-learn-app/api/user/study/task/statistics")
    suspend fun getStudyProgress(): BaseResponse<StudyProgressBean>

    /**
     * 获取用户属性
     */
    @POST("business-learn-app/v2/api/user/userProperty")
    suspend fun getUserProperty(): BaseResponse<UserPropertyBean>

    /**
     * 获取首页发现Banner信息
     */
    @POST("business-learn-app/o/api/banner/list")
    suspend fun getHomePageBannerInfo(
        @Body request: BannerRequest
    ): BaseResponse<List<BannerInfo>>

    /**
     * 获取首页发现学习中心信息
     */
    @GET("business-learn-app/api/user/study/task/homepage")
    suspend fun getHomePageStudyInfo(): BaseResponse<DiscoverItem.StudyItem>

    /**
     * 获取CRM配置信息
     */
    @GET("business-learn-app/api/user/crm/userInfo")
    suspend fun getCrmSetting(): BaseResponse<CrmSettingInfo>

    /**
     * 推广代理绑定查询
     */
    @POST("business-learn-app/api/promotionAgent/promoterBindQuery")
    suspend fun promoterBindQuery(
        @Body params: Map<String, String>
    ): BaseResponse<AgentInviteEntity>

    /**
     * 推广代理绑定提交
     */
    @POST("business-learn-app/api/promotionAgent/promoterBindSubmit")
    suspend fun promoterBindSubmit(
        @Body params: Map<String, String>
    ): BaseResponse<AgentBindEntity>

    /**
     * 获取角色列表
     */
    @GET("business-learn-app/api/user/businessRole/unlockedList")
    suspend fun getUnlockedRoleList(): BaseResponse<AvailableRolesResponse>
}
