/*
 * Loads the agent's level rules and level detail from the repository and publishes them as
 * LiveData for a screen to observe. Each method runs its request through
 * initiateRequestWithReceivedSuccess and writes the outcome to its own LiveData. The error
 * callbacks write an empty list or null, so these two calls can run in any order.
 */
package com.rallalor.business.cmpublish.talentagent.level.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.bcommon.entity.LevelIntroducesEntity
import com.rallalor.business.cmpublish.talent.level.entity.TalentLevelIntroduces
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity
import com.rallalor.business.cmpublish.talentagent.api.TalentAgentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TalentAgentLevelViewModel @Inject constructor(val repository: TalentAgentRepository) : BaseViewModel() {

    /**
     * Holds an empty list when the request fails, or when the response or its list is null. Unlike
     * userLevelDetail, this LiveData can be changed from outside.
     */
    val ruleIntroduces = MutableLiveData<List<LevelIntroducesEntity>>()

    /**
     * Null means the last detail request failed or returned nothing. Screens read it through
     * userLevelDetail.
     */
    private val _userLevelDetail = MutableLiveData<UserLevelDetailEntity?>()
    val userLevelDetail: LiveData<UserLevelDetailEntity?> = _userLevelDetail

    /**
     * 获取规则弹窗说明
     */
    fun getRuleDialogInfo() {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getRuleDialogInfo()
            },
            onError = { ruleIntroduces.value = emptyList() },
            onSuccess = { introduces: TalentLevelIntroduces? ->
                ruleIntroduces.value = introduces?.introduces ?: emptyList()
            }
        )
    }

    fun getUserLevelDetail() {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getAgentLevelDetail()
            },
            onError = {
                _userLevelDetail.value = null
            },
            onSuccess = {
                _userLevelDetail.value = it
            }
        )
    }

}
