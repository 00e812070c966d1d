/*
 * Hilt-injected view model with no dependencies or members of its own; whatever it does comes from
 * BaseViewModel.
 */
package com.rallalor.business.bcommon.act.vm

import com.rallalor.base.ui.vm.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FragmentContainerViewModel @Inject constructor( ): BaseViewModel() {


}
