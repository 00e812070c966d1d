/*
 * Declares a Hilt-injected view model that receives a PlazaRepository through its constructor and
 * adds nothing of its own.
 */
package com.rallalor.business.maintab.main.tab.workcenter.vm

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.maintab.main.tab.plaza.api.PlazaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WorkCenterViewModel @Inject constructor(
    var mRepository: PlazaRepository
) : BaseViewModel() {
}
