/*
 * Declares the Retrofit endpoints for agreements, real-name checks, settlement signing, bank
 * cards, unread messages, scan-button status and business-role study state. Each suspend method
 * returns its payload wrapped in BaseResponse. ConfigModule builds the implementation from the
 * shared Retrofit instance and passes it to ConfigRepository.
 */
package com.rallalor.business.bcommon.config.api

import com.rallalor.business.bcommon.entity.RealNameAuthBean
import com.rallalor.network.model.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ConfigApiService {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
     */
    @GET("business-learn-app/o/v2/api/agreement/getAgreementMap")
    suspend fun getAgreementMap(): BaseResponse<AgreementMap>

    /**
     * 查询实名认证
     * POST business-learn-app/v2/api/user/queryRealNameAuth
     */
    @POST("business-learn-app/v2/api/user/queryRealNameAuth")
    suspend fun queryRealNameAuth(@Body body: Map<String, String>): BaseResponse<RealNameAuthBean>

    /**
     * 检查用户签署状态
     * GET user/settlement/sign/status
     */
    @GET("business-learn-app/api/user/settlement/sign/status")
    suspend fun checkSignStatus(): BaseResponse<SignStatusResponse>

    /**
     * 轮询获取签约成功通知
     * GET user/settlement/sign/notification
     */
    @GET("business-learn-app/api/user/settlement/sign/notification")
    suspend fun checkSettlementSign(): BaseResponse<SettlementSignResponse>

    /**
     * 检测是否绑定银行卡
     * GET business-learn-app/api/user/bankAccount/count
     */
    @GET("business-learn-app/api/user/bankAccount/count")
    suspend fun checkBindCardStatus(): BaseResponse<BindCardStatusResponse>

    /**
     * 检查用户未读消息
     * GET business-learn-app/api/user/message/unread/check
     */
    @GET("business-learn-app/api/user/message/unread/check")
    suspend fun checkMessageUnreadStatus(): BaseResponse<MessageUnreadResponse>

    /**
     * 判断用户是否认证达人
     * GET business-learn-app/api/promotionAgent/scanButtonStatus
     */
    @GET("business-learn-app/api/promotionAgent/scanButtonStatus")
    suspend fun checkScanButtonStatus(): BaseResponse<ScanButtonResponse>

    /**
     * 获取角色信息和关联考试信息
     * GET business-learn-app/api/user/study/task/list/{statusType}
     * @param statusType 1-进行中 2-已完成
     */
    @GET("business-learn-app/api/user/study/task/list/{statusType}")
    suspend fun getStudyingRoleList(@Path("statusType") statusType: Int = 1): BaseResponse<List<StudyingRoleResp>>

    /**
     * 校验角色是否可用
     * POST business-learn-app/api/user/businessRole/state
     * @param request 包含 businessRole 参数
     */
    @POST("business-learn-app/api/user/businessRole/state")
    suspend fun checkBusinessRoleState(@Body request: BusinessRoleStateRequest): BaseResponse<BusinessRoleStateResponse>
  }
