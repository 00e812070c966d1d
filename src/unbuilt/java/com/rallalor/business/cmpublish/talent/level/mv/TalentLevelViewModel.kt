package com.rallalor.business.cmpublish.talent.level.mv

import androidx.lifecycle.D_2
import androidx.lifecycle.F_2
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.talent.level.api.TalentLevelRepository
import com.rallalor.business.cmpublish.talent.level.entity.TalentLevelIntroduces
import com.rallalor.business.cmpublish.talent.level.entity.UserLevelDetailEntity
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TalentLevelViewModel @Inject constructor(val repository: TalentLevelRepository) :
    BaseViewModel() {
    val ruleIntroduces = F_2<List<String>>()

    private val _userLevelDetail = F_2<UserLevelDetailEntity>()
    /**
     * Only this class writes through the private field; outside code sees it typed as D_2.
     */
    val userLevelDetail: D_2<UserLevelDetailEntity> = _userLevelDetail

    fun getRuleDialogInfo() {
        initiateRequestWithReceivedSuccess(
            callProvider = { repository.getRuleDialogInfo() },
            onSessionRequestSuccess = { onRuleDialogInfoSuccess(this, it) },
            onSessionRequestFailure = { onRuleDialogInfoFailure(this, it) }
        )
    }

    companion object {
        private fun onRuleDialogInfoSuccess(
            viewModel: TalentLevelViewModel,
            info: TalentLevelIntroduces?
        ) {
            // A null response or a null introduces list becomes an empty list, so ruleIntroduces
            // always gets a non-null list here.
            viewModel.ruleIntroduces.j(info?.introduces ?: emptyList())
        }
        private fun onRuleDialogInfoFailure(
            viewModel: TalentLevelViewModel,
            State: State
        ) {
            // Failure sets the same empty list, so observers cannot tell a failure from an empty
            // success.
            viewModel.ruleIntroduces.j(emptyList())
        }

        private fun onUserLevelDetailSuccess(
            viewModel: TalentLevelViewModel,
            info: UserLevelDetailEntity?
        ) {
            // Unlike the rule list, a null detail is passed through as is.
            viewModel._userLevelDetail.j(info)
        }
        private fun onUserLevelDetailFailure(State: State) {
        }
    }

    fun loadUserLevelDetail() {
        initiateRequestWithReceivedSuccess(
            callProvider = { repository.getUserLevelDetail() },
            onSessionRequestSuccess = { onUserLevelDetailSuccess(this, it) },
            onSessionRequestFailure = { onUserLevelDetailFailure(it) }
        )
    }

}
