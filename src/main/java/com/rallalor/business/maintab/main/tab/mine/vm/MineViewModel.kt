/*
 * Holds the personal-center screen state as three nullable LiveData streams: user info, user
 * property and study progress. loadMineData starts all three loads together, and each load writes
 * only its own stream, so results can arrive in any order and observers must handle each one
 * separately. User info comes from a UserInfoManager callback. Property and progress come from
 * MainTabRepository through the base class's request helper, which is given a request, a success
 * callback and a clearing callback.
 */
package com.rallalor.business.maintab.main.tab.mine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.maintab.main.api.MainTabRepository
import com.rallalor.business.maintab.main.tab.mine.entity.StudyProgressBean
import com.rallalor.business.maintab.main.tab.mine.entity.UserPropertyBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MineViewModel @Inject constructor(
    private val repository: MainTabRepository,
) : BaseViewModel() {

    // 个人信息
    private val _userInfo = MutableLiveData<UserInfoBean?>()
    /**
     * Exposes read-only views of the private mutable holders, so only this ViewModel can set the
     * values.
     */
    val userInfo: LiveData<UserInfoBean?> get() = _userInfo

    // 用户属性
    private val _property = MutableLiveData<UserPropertyBean?>()
    val property: LiveData<UserPropertyBean?> get() = _property

    // 学习进度
    private val _study = MutableLiveData<StudyProgressBean?>()
    val study: LiveData<StudyProgressBean?> get() = _study

    /**
     * 加载个人中心数据
     */
    fun loadMineData() {
        // No load waits for another, and calling this again reloads all three and overwrites the
        // earlier values.
        loadUserInfo()
        getUserProperty()
        getStudyProgress()
    }

    /**
     * 获取用户信息
     */
    private fun loadUserInfo() {
        UserInfoManager.getUserInfoAsync { bean -> _userInfo.value = bean }
    }

    /**
     * 获取用户属性，失败时清空
     */
    private fun getUserProperty() {
        // Clearing to null instead of keeping the last bean means observers show an empty state
        // rather than stale data.
        initiateRequestWithReceivedSuccess(
            { repository.getUserProperty() },
            { bean -> _property.value = bean },
            { _property.value = null },
        )
    }

    /**
     * 获取学习进度，失败时清空
     */
    private fun getStudyProgress() {
        // Follows the same pattern as getUserProperty, with _study as the only stream it touches.
        initiateRequestWithReceivedSuccess(
            { repository.getStudyProgress() },
            { bean -> _study.value = bean },
            { _study.value = null },
        )
    }
}
