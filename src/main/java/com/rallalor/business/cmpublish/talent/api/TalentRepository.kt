/*
 * Singleton wrapper over TalentApiService that turns plain arguments into the request maps the api
 * expects and otherwise forwards each call unchanged. The api comes in through the constructor, so
 * it is usable as soon as the repository exists. showLevelDialog always asks for the PROMOTER
 * business role.
 */
package com.rallalor.business.cmpublish.talent.api

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity
import com.rallalor.business.cmpublish.talent.entity.TalentEntity
import com.rallalor.business.cmpublish.talent.entity.TalentLevelEntity
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TalentRepository @Inject constructor(private val mApi: TalentApiService) : BaseRepository() {

    //达人中心首页
    suspend fun findTalentMsg() = mApi.getTalentData()

    //达人等级详情
    suspend fun getPromoterLevel() = mApi.getPromoterLevel()

    //达人等级提醒
    suspend fun showLevelDialog() = mApi.showLevelDialog(mapOf("businessRole" to "PROMOTER"))

    //------------------填写推荐码-----------------------
    //当前用户身份
    suspend fun getCurrentUser() = mApi.getCurrentUser()

    //获取填写推荐码数据
    suspend fun getInviteInfo() = mApi.getInviteInfo()

    //校验推荐码、推广海报码
    suspend fun promoterBindQuery(inviteCode: String, bindType:String) =
            mApi.promoterBindQuery(
                mapOf(
                    "inviteCode" to inviteCode,
                    "bindType" to bindType,
                )
            )

    /**
     * Sends only inviteCode, whereas promoterBindQuery also puts bindType in the map.
     */
    suspend fun promoterBindSubmit(inviteCode: String) =
        mApi.promoterBindSubmit(mapOf("inviteCode" to inviteCode))

}
