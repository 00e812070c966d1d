/*
 * Loads one shop's notes a page at a time and exposes the combined list, plus loading and has-more
 * flags, as LiveData for a screen to observe. loadNotes resets to page 1 and replaces the list.
 * loadMore advances the shared page counter and appends to the list. Both go through loadNoteList,
 * whose companion handlers clear the matching loading flag. A load-more that fails or returns no
 * list steps the page back, so the next call asks for the same page again. Every write uses
 * setValue, so the callbacks must arrive on the main thread.
 */
package com.rallalor.business.cmpublish.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.note.api.NoteRepository
import com.rallalor.business.cmpublish.note.entity.WaterfallItem
import com.rallalor.business.cmpublish.note.entity.WaterfallListEntity
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantNoteViewModel @Inject constructor(
    private val repository: NoteRepository
) : BaseViewModel() {

    private val _noteList = MutableLiveData<List<WaterfallItem>>()
    val noteList: LiveData<List<WaterfallItem>> = _noteList

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isLoadingMore = MutableLiveData<Boolean>()
    val isLoadingMore: LiveData<Boolean> = _isLoadingMore

    private val _hasMoreData = MutableLiveData<Boolean>()
    val hasMoreData: LiveData<Boolean> = _hasMoreData

    /**
     * Page of the latest request. It starts at 1, loadMore raises it before calling, and a failed
     * load-more lowers it again.
     */
    private var currentPage = 1
    /**
     * A reply with at least this many items is taken to mean that more pages may exist.
     */
    private val pageSize = 20
    /**
     * Null until loadNotes runs, which makes loadMore and loadNoteList return early.
     */
    private var currentShopId: String? = null

    init {
        _isLoading.setValue(false)
        _isLoadingMore.setValue(false)
        _hasMoreData.setValue(true)
    }

    fun loadNotes(shopId: String) {
        currentShopId = shopId
        currentPage = 1
        _isLoading.setValue(true)
        _hasMoreData.setValue(true)
        
        loadNoteList(false)
    }

    fun loadMore() {
        if (currentShopId == null) return
        // Skips while a load-more is in flight or after a short page has set hasMoreData false, so
        // a page is not asked for twice or past the end.
        if (_isLoadingMore.value == true || _hasMoreData.value != true) return
        
        currentPage++
        _isLoadingMore.setValue(true)
        loadNoteList(true)
    }

    private fun loadNoteList(isLoadMore: Boolean) {
        val shopId = currentShopId ?: return
        
        initiateRequestWithReceivedSuccess(
            { repository.getNoteListByShopId(shopId, currentPage, pageSize) },
            { entity: WaterfallListEntity? -> handleNoteListSuccess(isLoadMore, this, entity) },
            { state: State -> handleNoteListError(isLoadMore, this, state) },
            urlKey = "merchant_note_list"
        )
    }

    companion object {
        private fun handleNoteListSuccess(isLoadMore: Boolean, viewModel: MerchantNoteViewModel, data: WaterfallListEntity?) {
            // A missing list only clears the matching loading flag and rolls back a load-more
            // page; the shown list and hasMoreData stay as they were.
            val newList = data?.list ?: run {
                if (isLoadMore) {
                    viewModel._isLoadingMore.setValue(false)
                    if (viewModel.currentPage > 1) {
                        viewModel.currentPage--
                    }
                } else {
                    viewModel._isLoading.setValue(false)
                }
                return
            }
            
            // With pageSize 20, a reply of 20 items keeps hasMoreData true, while 7 items sets it
            // false and stops later loadMore calls.
            if (isLoadMore) {
                // Copies the current list before appending, so observers receive a new list; 20
                // shown plus 20 new gives 40.
                val currentList = viewModel._noteList.value?.toMutableList() ?: mutableListOf()
                currentList.addAll(newList)
                viewModel._noteList.setValue(currentList)
                viewModel._isLoadingMore.setValue(false)
            } else {
                viewModel._noteList.setValue(newList)
                viewModel._isLoading.setValue(false)
            }
            
            // A full page means there may be more to load
            viewModel._hasMoreData.setValue(newList.size >= viewModel.pageSize)
        }

        private fun handleNoteListError(isLoadMore: Boolean, viewModel: MerchantNoteViewModel, state: State) {
            if (isLoadMore) {
                viewModel._isLoadingMore.setValue(false)
                // Roll back the page that failed to load
                if (viewModel.currentPage > 1) {
                    viewModel.currentPage--
                }
            } else {
                viewModel._isLoading.setValue(false)
            }
        }
    }
}
