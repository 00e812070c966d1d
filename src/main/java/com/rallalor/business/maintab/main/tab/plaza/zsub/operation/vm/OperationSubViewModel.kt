/*
 * Declares the Hilt view model for the operation sub-page; Hilt supplies the PlazaRepository
 * passed to its constructor.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.operation.vm

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.maintab.main.tab.plaza.api.PlazaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OperationSubViewModel @Inject constructor(
    repository: PlazaRepository
) : BaseViewModel() {


}
