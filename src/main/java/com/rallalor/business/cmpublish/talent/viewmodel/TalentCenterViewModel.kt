/*
 * Holds state for a talent center screen. Most methods start one repository request through
 * initiateRequestWithReceivedSuccess, passing the request and two callbacks, and write the result
 * into a LiveData for observers. Private MutableLiveData fields are exposed as read-only LiveData.
 * data, bindResult and showLevelDialogNotify stay public and mutable. The methods share no state
 * and need no call order, and user info comes from UserInfoManager rather than the repository.
 */
package com.rallalor.business.cmpublish.talent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.cmpublish.talent.api.TalentRepository
import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity
import com.rallalor.business.cmpublish.talent.entity.TalentEntity
import com.rallalor.business.cmpublish.talent.entity.TalentLevelEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TalentCenterViewModel @Inject constructor(
    val repository: TalentRepository
) : BaseViewModel() {

    val data = MutableLiveData<TalentEntity>()
    private val _userInfo = MutableLiveData<UserInfoBean?>()
    val userInfo: LiveData<UserInfoBean?> = _userInfo
    private val _levelInfo = MutableLiveData<TalentLevelEntity?>()
    val levelInfo: LiveData<TalentLevelEntity?> = _levelInfo
    private val _inviteQueryInfo = MutableLiveData<AgentInviteEntity>()
    val inviteQueryInfo: LiveData<AgentInviteEntity> = _inviteQueryInfo

    /**
     * 绑定结果
     */
    val bindResult = MutableLiveData<Boolean>()

    /**
     * 达人-等级变化/初始化弹窗提醒
     */
    val showLevelDialogNotify = MutableLiveData<AgentNotifyEntity?>()

    /**
     * A null entity is ignored, so data keeps its last value.
     */
    fun loadData() {
        initiateRequestWithReceivedSuccess(
            { repository.findTalentMsg() },
            { entity -> if (entity != null) data.setValue(entity) },
            { }
        )
    }

    /**
     * The invite result is only logged and no LiveData is updated.
     */
    fun getInviteInfo() {
        initiateRequestWithReceivedSuccess(
            { repository.getInviteInfo() },
            { invite -> if (invite != null) LogUtil.e("------MSG_SCAN", invite.toString()) },
            { }
        )
    }

    /**
     * A null result is dropped, leaving the previous invite info in place.
     */
    fun promoterBindQuery(inviteCode: String, bindType: String) {
        initiateRequestWithReceivedSuccess(
            { repository.promoterBindQuery(inviteCode, bindType) },
            { info -> if (info != null) _inviteQueryInfo.setValue(info) },
            { }
        )
    }

    /**
     * bindResult gets true from the second callback and false from the third, and the value the
     * request returns is not read.
     */
    fun bindSubmit(code: String) {
        initiateRequestWithReceivedSuccess(
            { repository.promoterBindSubmit(code) },
            { bindResult.setValue(true) },
            { bindResult.setValue(false) }
        )
    }

    /**
     * Whatever bean the callback delivers is posted as is, null included, since _userInfo is
     * nullable.
     */
    fun getUserInfo() {
        UserInfoManager.getUserInfoAsync { bean -> _userInfo.setValue(bean) }
    }

    /**
     * Unlike loadData, a null result is posted and the third callback also posts null, so
     * observers must handle a null level.
     */
    fun getPromoterLevel() {
        initiateRequestWithReceivedSuccess(
            { repository.getPromoterLevel() },
            { info -> _levelInfo.setValue(info) },
            { _levelInfo.setValue(null) }
        )
    }


    /**
     * Null can be posted from either callback, as in getPromoterLevel.
     */
    fun showLevelDialog() {
        initiateRequestWithReceivedSuccess(
            { repository.showLevelDialog() },
            { notify -> showLevelDialogNotify.setValue(notify) },
            { showLevelDialogNotify.setValue(null) }
        )
    }
}
