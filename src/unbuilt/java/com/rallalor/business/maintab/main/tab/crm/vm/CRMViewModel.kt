package com.rallalor.business.maintab.main.tab.crm.vm

import androidx.lifecycle.D_2
import androidx.lifecycle.F_2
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

    private val _userInfo = F_2<CrmUserBean?>()
    private val _settingInfo = F_2<CrmSettingInfo?>()

    /**
     * Callers see only the D_2 type, so writes go through the private fields in this class alone.
     */
    val userInfo: D_2<CrmUserBean?> get() = _userInfo
    val settingInfo: D_2<CrmSettingInfo?> get() = _settingInfo

    fun getCrmSetting() {
        // Failure passes null to the same holder as success, so observers must treat null as no
        // setting.
        initiateRequestWithReceivedSuccess(
            { repository.getCrmSetting() },
            { info: CrmSettingInfo -> _settingInfo.k(info) },
            { _: State -> _settingInfo.k(null) }
        )
    }

    fun loadMineData() {
        // The failure branch passes null here too, so userInfo observers must handle null.
        initiateRequestWithReceivedSuccess(
            { repository.getCrmUserCenter() },
            { bean: CrmUserBean -> _userInfo.k(bean) },
            { _: State -> _userInfo.k(null) }
        )
    }
}
