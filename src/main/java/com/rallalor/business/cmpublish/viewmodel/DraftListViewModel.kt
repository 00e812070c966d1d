package com.rallalor.business.cmpublish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.cmpublish.model.DraftItem
import com.rallalor.business.cmpublish.utils.DraftManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The drafts box: the current user's locally saved drafts, newest first (kept by DraftManager).
 */
@HiltViewModel
class DraftListViewModel @Inject constructor() : BaseViewModel() {

    private val _draftList = MutableLiveData<List<DraftItem>>()
    val draftList: LiveData<List<DraftItem>> = _draftList

    fun loadDrafts() {
        _draftList.value = DraftManager.getDraftList()
    }

    /**
     * Removes the draft and publishes the list as it is stored afterwards.
     */
    fun deleteDraft(draftId: String) {
        DraftManager.deleteDraft(draftId)
        loadDrafts()
    }
}
