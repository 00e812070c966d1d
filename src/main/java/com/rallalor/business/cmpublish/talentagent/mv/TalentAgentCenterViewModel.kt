/*
 * Fetches the talent agent center data, a paged promoter list and a level dialog notice from the
 * repository, and publishes each result through its own LiveData. Each request passes the
 * repository call to initiateRequestWithReceivedSuccess along with one success handler and one
 * failure handler from the companion. Those handlers are given the view model and write only to
 * its fields. A failure sets the matching LiveData to null, so observers cannot tell it apart from
 * a null body.
 */
package com.rallalor.business.cmpublish.talentagent.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.cmpublish.talent.entity.AgentNotifyEntity
import com.rallalor.business.cmpublish.talentagent.api.TalentAgentRepository
import com.rallalor.business.cmpublish.talentagent.entity.PromotersListBean
import com.rallalor.business.cmpublish.talentagent.entity.TalentAgentCenterBean
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TalentAgentCenterViewModel @Inject constructor(
    val repository: TalentAgentRepository
) : BaseViewModel() {

    private val _agentCenter = MutableLiveData<TalentAgentCenterBean?>()
    val agentCenter: LiveData<TalentAgentCenterBean?> = _agentCenter

    private val _promotersList = MutableLiveData<PromotersListBean?>()
    val promotersList: LiveData<PromotersListBean?> = _promotersList

    /**
     * Unlike the other two streams, this one is public and mutable, so outside code can also set
     * or clear it.
     */
    val showLevelDialogNotify = MutableLiveData<AgentNotifyEntity?>()

    fun getTalentAgentCenterInfo() {
        initiateRequestWithReceivedSuccess({
            repository.getTalentAgentCenterInfo()
        }, { onAgentCenterSuccess(this, it) },
            { onAgentCenterFailure(this, it) })
    }

    /**
     * If no center value has loaded yet, the callback sets nothing; otherwise it assigns the same
     * object again so observers run once more.
     */
    fun getUserInfo() {
        // The fetched user info is not used here
        // but fills the cache the level card reads, so a workbench that came first is bound again
        UserInfoManager.getUserInfoAsync { _agentCenter.value?.let { _agentCenter.value = it } }
    }

    /**
     * Null arguments go to the repository as they are; with the defaults it asks for page 1 of 10
     * with state 0, and each result replaces the earlier list rather than adding to it.
     */
    fun loadJuniorList(pageIndex: Int? = 1, pageSize: Int? = 10, promoterState: Int? = 0) {
        initiateRequestWithReceivedSuccess({
            repository.getPromoterList(pageIndex, pageSize, promoterState)
        }, { onJuniorListSuccess(this, it) }, { onJuniorListFailure(this, it) })
    }

    fun showLevelDialog(userRole: String) {
        initiateRequestWithReceivedSuccess({
            repository.showLevelDialog(userRole)
        }, { onShowLevelDialogSuccess(this, it) }, { onShowLevelDialogFailure(this, it) })
    }

    companion object {
        private fun onAgentCenterSuccess(
            model: TalentAgentCenterViewModel,
            bean: TalentAgentCenterBean?
        ) {
            model._agentCenter.value = bean
        }

        /**
         * Clearing to null drops any center value left from an earlier successful call.
         */
        private fun onAgentCenterFailure(model: TalentAgentCenterViewModel, state: State) {
            model._agentCenter.value = null
        }


        private fun onJuniorListSuccess(model: TalentAgentCenterViewModel, bean: PromotersListBean?) {
            model._promotersList.value = bean
        }

        private fun onJuniorListFailure(model: TalentAgentCenterViewModel, state: State) {
            model._promotersList.value = null
        }


        private fun onShowLevelDialogSuccess(model: TalentAgentCenterViewModel, entity: AgentNotifyEntity?) {
            model.showLevelDialogNotify.value = entity
        }

        private fun onShowLevelDialogFailure(model: TalentAgentCenterViewModel, state: State) {
            model.showLevelDialogNotify.value = null
        }

    }

}
