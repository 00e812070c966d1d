/*
 * Holds no state or methods. Hilt injects the repository, but it is a plain constructor parameter,
 * so it is not kept.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.master_sub.vm

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.maintab.main.api.MainTabRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MasterSubViewModel @Inject constructor(
    repository: MainTabRepository
) : BaseViewModel(){
}
