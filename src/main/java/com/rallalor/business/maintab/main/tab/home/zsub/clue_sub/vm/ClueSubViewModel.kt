package com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.maintab.main.api.MainTabRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the clue sub page; Hilt injects the repository (see ClueSubViewModel_Factory).
 */
@HiltViewModel
class ClueSubViewModel @Inject constructor(
    repository: MainTabRepository
) : BaseViewModel() {
}
