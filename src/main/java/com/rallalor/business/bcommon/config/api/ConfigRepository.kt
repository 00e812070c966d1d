/*
 * Every API call is unwrapped by dataOrThrow, so a non-zero code reaches the caller as
 * IllegalStateException. Null data or a null field falls back to a default: false for flags, 0 for
 * the card count, an empty list for roles, and null elsewhere. The agreement map is the only
 * result stored, as Gson JSON in SpUtils under AGREEMENT_MAP, and localAgreementMap reads that
 * same key back.
 */
package com.rallalor.business.bcommon.config.api

import com.google.gson.Gson
import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.entity.RealNameAuthBean
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 协议与用户状态配置仓库
 *
 * 对 [ConfigApiService] 的返回做解包：code 为 0 时取 data，否则抛出异常交给 UserStatusConfigHolder 的兜底处理。
 * 协议内容获取成功后保存到本地，接口失败时可读取 [localAgreementMap]。
 */
@Singleton
class ConfigRepository @Inject constructor(private val api: ConfigApiService) : BaseRepository() {

    private val agreementMapKey = "AGREEMENT_MAP"

    /**
     * 本地保存的协议内容，没有保存过或无法解析时为 null
     */
    val localAgreementMap: AgreementMap?
        get() {
            val json = SpUtils.getData(agreementMapKey, "")
            // The empty default means nothing was ever saved.
            if (json.isNullOrEmpty()) return null
            // Unparseable JSON gives null instead of an exception.
            return runCatching { Gson().fromJson(json, AgreementMap::class.java) }.getOrNull()
        }

    /**
     * 从接口获取协议内容并保存到本地
     */
    suspend fun fetchAndSaveAgreementMap(): AgreementMap? {
        val agreementMap = api.getAgreementMap().dataOrThrow()
        // Null data leaves the earlier saved copy in place.
        agreementMap?.let { SpUtils.saveData(agreementMapKey, Gson().toJson(it)) }
        return agreementMap
    }

    /**
     * 查询当前用户的实名认证信息
     */
    suspend fun getIdentityInfo(): RealNameAuthBean? =
        api.queryRealNameAuth(mapOf("userId" to (UserInfoManager.userId ?: ""))).dataOrThrow()

    /**
     * 已绑定银行卡的数量
     */
    suspend fun checkBindCardStatus(): Int = api.checkBindCardStatus().dataOrThrow()?.count ?: 0

    /**
     * Unlike the flag checks, returns the response object itself, or null when data is null.
     */
    suspend fun checkBusinessRoleState(businessRole: String): BusinessRoleStateResponse? =
        api.checkBusinessRoleState(BusinessRoleStateRequest(businessRole)).dataOrThrow()

    /**
     * 是否显示扫码绑定经纪人按钮
     */
    suspend fun checkScanButtonStatus(): Boolean = api.checkScanButtonStatus().dataOrThrow()?.show == true

    /**
     * 是否已签约自动结算
     */
    suspend fun checkSettlementSignStatus(): Boolean = api.checkSignStatus().dataOrThrow()?.signed == true

    /**
     * 是否需要展示签约结算提醒弹窗
     */
    suspend fun checkShowSettlementSignDialog(): Boolean = api.checkSettlementSign().dataOrThrow()?.show == true

    suspend fun checkMessageUnreadStatus(): Boolean = api.checkMessageUnreadStatus().dataOrThrow()?.hasUnread == true

    suspend fun getStudyingRoleList(): List<StudyingRoleResp> = api.getStudyingRoleList().dataOrThrow().orEmpty()

    private fun <T> BaseResponse<T>.dataOrThrow(): T? {
        // With message null and code 5, the exception text is "code 5".
        if (code != 0) throw IllegalStateException(message ?: "code $code")
        return data
    }
}
