/*
 * Loads two sets of talent-level data through the repository and exposes them as LiveData for the
 * screen to observe. Each load method passes a repository call to
 * initiateRequestWithReceivedSuccess. The success and error handlers live in the companion object,
 * take the view model as an argument and write its LiveData. Rule introductions are set to an
 * empty list on error. User level detail is only written on success.
 */
package com.rallalor.business.cmpublish.talent.level.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.bcommon.entity.LevelIntroducesEntity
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
    val ruleIntroduces = MutableLiveData<List<LevelIntroducesEntity>>()

    private val _userLevelDetail = MutableLiveData<UserLevelDetailEntity>()
    val userLevelDetail: LiveData<UserLevelDetailEntity> = _userLevelDetail

    fun getRuleDialogInfo() {
        initiateRequestWithReceivedSuccess(
            block = { repository.getRuleDialogInfo() },
            onSuccess = { onRuleDialogInfoSuccess(this, it) },
            onError = { onRuleDialogInfoFailure(this, it) }
        )
    }

    companion object {
        private fun onRuleDialogInfoSuccess(
            viewModel: TalentLevelViewModel,
            info: TalentLevelIntroduces?
        ) {
            // A null response or a null introduces field becomes an empty list, so observers of
            // ruleIntroduces get a list in both the success and error paths.
            viewModel.ruleIntroduces.setValue(info?.introduces ?: emptyList())
        }
        private fun onRuleDialogInfoFailure(
            viewModel: TalentLevelViewModel,
            State: State
        ) {
            viewModel.ruleIntroduces.setValue(emptyList())
        }

        private fun onUserLevelDetailSuccess(
            viewModel: TalentLevelViewModel,
            info: UserLevelDetailEntity?
        ) {
            // The response is passed through as is, so userLevelDetail can be set to null and
            // observers must handle that.
            viewModel._userLevelDetail.setValue(info)
        }
        /**
         * Does nothing, so a failed load leaves the last user level detail in place.
         */
        private fun onUserLevelDetailFailure(State: State) {
        }
    }

    fun loadUserLevelDetail() {
        initiateRequestWithReceivedSuccess(
            block = { repository.getUserLevelDetail() },
            onSuccess = { onUserLevelDetailSuccess(this, it) },
            onError = { onUserLevelDetailFailure(it) }
        )
    }

}
