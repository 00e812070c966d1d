/*
 * Forwards each call to the injected `TalentAgentApiService` and returns its `BaseResponse`
 * unchanged, with one shared instance supplied through injection. Only the promoter list and level
 * dialog calls do work of their own: they turn their arguments into the map that the service sends
 * as the request body.
 */
package com.rallalor.business.cmpublish.talentagent.api

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity
import com.rallalor.business.cmpublish.talent.level.entity.TalentLevelIntroduces
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity
import com.rallalor.business.cmpublish.talentagent.entity.PromotersListBean
import com.rallalor.business.cmpublish.talentagent.entity.TalentAgentCenterBean
import com.rallalor.network.model.BaseResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TalentAgentRepository @Inject constructor(private val mApi: TalentAgentApiService) :
	BaseRepository() {

	/**
	 * 获取当前用户信息
	 */
	suspend fun getCurrentUser(): BaseResponse<UserInfoBean> {
		return mApi.getCurrentUser()
	}

	/**
	 * 获取代言人中心
	 */
	suspend fun getTalentAgentCenterInfo(): BaseResponse<TalentAgentCenterBean> {
		return mApi.getTalentAgentCenterInfo()
	}

	/**
	 * 等级详情
	 */
	suspend fun getAgentLevelDetail(): BaseResponse<UserLevelDetailEntity> {
		return mApi.getAgentLevelDetail()
	}

	/**
	 * 已绑定达人列表
	 */
	suspend fun getPromoterList(
		pageIndex: Int? = 1,
		pageSize: Int? = 10,
		promoterState: Int? = 0,
	): BaseResponse<PromotersListBean> {
		// Builds the body from the three arguments: `getPromoterList(pageIndex = 2)` sends
		// `pageIndex` 2, `pageSize` 10 and `promoterState` 0. A null argument stays in the map as
		// a null value.
		val mapParams = mapOf(
			Pair("pageIndex", pageIndex),
			Pair("pageSize", pageSize),
			Pair("promoterState", promoterState),
		)
		return mApi.getPromoterList(mapParams)
	}

	/**
	 * 权益弹窗
	 */
	suspend fun showLevelDialog(role: String): BaseResponse<AgentNotifyEntity> {
		// The role goes in under the single key `businessRole`.
		val mapParams = mapOf("businessRole" to role)
		return mApi.showLevelDialog(mapParams)
	}

	/**
	 * 获取代言人规则弹窗信息
	 */
	suspend fun getRuleDialogInfo(): BaseResponse<TalentLevelIntroduces> {
		return mApi.getRuleDialogInfo()
	}

}
