/*
 * This is a Hilt-injected ViewModel that takes the main-tab repository but adds no state, streams
 * or requests beyond BaseViewModel.
 */
package com.rallalor.business.maintab.main.tab.home.vm

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.maintab.main.api.MainTabRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(var mRepository: MainTabRepository) : BaseViewModel() {
}
