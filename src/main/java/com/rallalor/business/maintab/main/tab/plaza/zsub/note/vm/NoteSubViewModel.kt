/*
 * Hilt-injectable view model for the note sub-page that receives a PlazaRepository at construction
 * and adds nothing to BaseViewModel.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.note.vm

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.maintab.main.tab.plaza.api.PlazaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NoteSubViewModel @Inject constructor(
    repository: PlazaRepository
) : BaseViewModel() {


}
