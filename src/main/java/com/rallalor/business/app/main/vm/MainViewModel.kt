/*
 * Runs the promoter bind requests through initiateRequestWithReceivedSuccess and publishes their
 * results as LiveData; isLoggedIn asks UserManager directly.
 */
package com.rallalor.business.app.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.bcommon.entity.AgentBindEntity
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity
import com.rallalor.business.maintab.api.MainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MainRepository,
) : BaseViewModel() {

    private val _inviteQueryInfo = MutableLiveData<AgentInviteEntity?>()
    val inviteQueryInfo: LiveData<AgentInviteEntity?> get() = _inviteQueryInfo

    val bindResult=MutableLiveData<AgentBindEntity?>()

    fun bindSubmit(code:String){
        // Posts the entity on success and null on error, so an observer of bindResult treats null
        // as a failed submit.
        initiateRequestWithReceivedSuccess({ repository.promoterBindSubmit(code) }, onSuccess = {
            bindResult.postValue(it)
        }, onError = {
            bindResult.postValue(null)
        })
    }

    fun isLoggedIn(): Boolean {
        return UserManager.isLogin()
    }

    fun version(){

    }

    fun initData() {
    }

    fun promoterBindQuery(
        inviteCode: String,
        bindType: String
    ) {

        // Only non-null results are posted and errors are ignored, so inviteQueryInfo keeps its
        // previous value after a failed or empty query.
        initiateRequestWithReceivedSuccess({
            repository.promoterBindQuery(inviteCode, bindType)
        }, onSuccess = {
            it?.let {
                // postValue lets the callback run off the main thread; observers get the value
                // later on the main thread.
                _inviteQueryInfo.postValue(it)
            }
        }, onError = { })
    }

}
