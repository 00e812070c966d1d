/*
 * Holds the CRM screen's user and settings data for observers. Each fetch method hands a
 * repository call to initiateRequestWithReceivedSuccess. The success lambda posts the returned
 * bean into its private MutableLiveData, and the State lambda posts null. The two fetches share no
 * state and can run in any order.
 */
package com.rallalor.business.maintab.main.tab.crm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.maintab.main.api.MainTabRepository
import com.rallalor.business.maintab.main.tab.crm.entity.CrmSettingInfo
import com.rallalor.business.maintab.main.tab.crm.entity.CrmUserBean
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CRMViewModel @Inject constructor(
    private val repository: MainTabRepository
) : BaseViewModel() {

    /**
     * Only the State callback posts null, so observers see null after a request took that branch
     * and before any later success.
     */
    private val _userInfo = MutableLiveData<CrmUserBean?>()
    private val _settingInfo = MutableLiveData<CrmSettingInfo?>()

    /**
     * Callers see only the LiveData type, so writes go through the private fields in this class alone.
     */
    val userInfo: LiveData<CrmUserBean?> get() = _userInfo
    val settingInfo: LiveData<CrmSettingInfo?> get() = _settingInfo

    fun getCrmSetting() {
        // postValue lets the callbacks run off the main thread, but if two posts land before the
        // main thread handles them, observers get only the last one.
        initiateRequestWithReceivedSuccess(
            { repository.getCrmSetting() },
            { info: CrmSettingInfo -> _settingInfo.postValue(info) },
            { _: State -> _settingInfo.postValue(null) }
        )
    }

    fun loadMineData() {
        initiateRequestWithReceivedSuccess(
            { repository.getCrmUserCenter() },
            { bean: CrmUserBean -> _userInfo.postValue(bean) },
            { _: State -> _userInfo.postValue(null) }
        )
    }
}
