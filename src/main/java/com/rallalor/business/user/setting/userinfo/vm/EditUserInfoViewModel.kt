/*
 * Sends avatar, nickname and gender changes to the settings repository and, only after a request
 * succeeds, copies the new value into the shared UserInfoManager profile. Each public update
 * method passes initiateRequestWithReceivedSuccess the repository call plus a success callback
 * that runs the matching private apply method. Avatar and nickname results are also pushed to
 * LiveData for the screen, but gender results are not.
 */
package com.rallalor.business.user.setting.userinfo.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.user.setting.api.USettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditUserInfoViewModel @Inject constructor(
    private val repository: USettingRepository
) : BaseViewModel() {

    private val _avatarUpdateSuccess = MutableLiveData<Boolean>()
    private val _userNickName = MutableLiveData<String>()
    val userNickName: LiveData<String> = _userNickName

    val avatarUpdateSuccess: LiveData<Boolean> = _avatarUpdateSuccess

    fun updateUserAvatar(imgId: String, imgUrl: String) {
        initiateRequestWithReceivedSuccess({ repository.updateAvatar(imgId, imgUrl) },
            onSuccess = { applyUserAvatar(imgUrl) }
        )
    }

    fun updateNickname(nickname: String) {
        initiateRequestWithReceivedSuccess({ repository.updateNickname(nickname) },
            onSuccess = { applyNickname(nickname) }
        )
    }

    /**
     * The gender argument goes to the server, while sex is what gets stored locally on success, so
     * callers must pass matching values.
     */
    fun updateGender(gender: String, sex: String) {
        initiateRequestWithReceivedSuccess({ repository.updateGender(gender) },
            onSuccess = { applyGender(sex) }
        )
    }

    private fun applyUserAvatar(url: String) {
        UserInfoManager.updateUserProfile(avatar = url)
        // This is only ever set to true, so observers see an event for each successful upload, and
        // a failure leaves it unchanged.
        _avatarUpdateSuccess.value = true
    }

    private fun applyNickname(nickName: String) {
        UserInfoManager.updateUserProfile(nickName = nickName)
        _userNickName.value = nickName
    }

    private fun applyGender(gender: String) {
        UserInfoManager.updateUserProfile(sex = gender)
    }
}
