/*
 * Hilt-injectable view model with no state, extending BaseViewModel unchanged.
 */
package com.rallalor.business.bcommon.utils

import com.rallalor.base.ui.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseViewModel()
