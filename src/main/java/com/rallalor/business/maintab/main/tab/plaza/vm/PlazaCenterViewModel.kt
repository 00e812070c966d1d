/*
 * Hilt-injectable view model for the plaza screen that keeps the injected PlazaRepository in a
 * public, reassignable property and adds no behavior beyond BaseViewModel.
 */
package com.rallalor.business.maintab.main.tab.plaza.vm

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.maintab.main.tab.plaza.api.PlazaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlazaCenterViewModel @Inject constructor(
    var mRepository: PlazaRepository
) : BaseViewModel() {


}
