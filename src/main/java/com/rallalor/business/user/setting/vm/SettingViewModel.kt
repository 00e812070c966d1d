/*
 * Drives the invitation features of the settings screen: loading the user's own invitation info,
 * searching a typed code after a debounce, and binding a code to a user. Each action goes through
 * initiateRequestWithReceivedSuccess and publishes its outcome in one of three MutableLiveData
 * fields. searchJob is the state shared between successive search calls, so a newer call can
 * cancel the pending one.
 */
package com.rallalor.business.user.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.user.setting.api.MyInvitationInfoResp
import com.rallalor.business.user.setting.api.USettingRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val repository: USettingRepository
) : BaseViewModel() {

    val myInvitationInfo = MutableLiveData<MyInvitationInfoResp>()
    val searchResult = MutableLiveData<MyInvitationInfoResp>()
    val bindResult = MutableLiveData<Boolean>()

    // 防抖延迟时间
    var debounceMillis: Long = 1000

    private var searchJob: Job? = null

    private fun storeInvitationInfo(resp: MyInvitationInfoResp?) {
        myInvitationInfo.value = resp
    }

    private fun storeSearchResult(resp: MyInvitationInfoResp?) {
        searchResult.value = resp
    }

    private fun onBindSuccess() {
        bindResult.value = true
    }

    /**
     * The error state is ignored, so every failure is reported as just false.
     */
    private fun onBindFailure(state: State) {
        bindResult.value = false
    }

    fun loadMyInvitationInfo() {
        initiateRequestWithReceivedSuccess({ repository.getMyInvitationInfo() },
            onSuccess = ::storeInvitationInfo
        )
    }

    /**
     * With debounceMillis at 1000, a call with "A" at 0 ms and then "AB" at 400 ms cancels the
     * first job while it is still in its delay, so only "AB" is searched, at about 1400 ms.
     */
    fun searchInvitationDebounce(code: String) {
        // 取消上一次的任务
        searchJob?.cancel()
        // 创建新任务
        searchJob = viewModelScope.launch {
            // 延迟
            delay(debounceMillis)
            initiateRequestWithReceivedSuccess({ repository.searchInvitation(code) },
                onSuccess = ::storeSearchResult
            )
        }
    }

    fun bindInvitation(code: String, userId: String) {
        initiateRequestWithReceivedSuccess({ repository.bindInvitation(code, userId) },
            onSuccess = { onBindSuccess() },
            onError = ::onBindFailure
        )
    }
}
