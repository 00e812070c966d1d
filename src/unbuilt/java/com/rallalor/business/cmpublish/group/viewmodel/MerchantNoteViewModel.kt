package com.rallalor.business.cmpublish.group.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.F_2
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

    private val _noteList = F_2<List<WaterfallItem>>()
    val noteList: D_2<List<WaterfallItem>> = _noteList

    private val _isLoading = F_2<Boolean>()
    val isLoading: D_2<Boolean> = _isLoading

    private val _isLoadingMore = F_2<Boolean>()
    val isLoadingMore: D_2<Boolean> = _isLoadingMore

    private val _hasMoreData = F_2<Boolean>()
    val hasMoreData: D_2<Boolean> = _hasMoreData

    private var currentPage = 1
    /**
     * A page shorter than this ends paging: 20 items keep hasMoreData true, 19 set it false.
     */
    private val pageSize = 20
    private var currentShopId: String? = null

    /**
     * Start idle and assume more pages exist until a short page arrives.
     */
    init {
        _isLoading.j(false)
        _isLoadingMore.j(false)
        _hasMoreData.j(true)
    }

    fun loadNotes(shopId: String) {
        currentShopId = shopId
        // A fresh load restarts at page 1, and its result replaces the list instead of appending.
        currentPage = 1
        _isLoading.j(true)
        _hasMoreData.j(true)
        
        loadNoteList(false)
    }

    fun loadMore() {
        if (currentShopId == null) return
        // Skip while a load-more is in flight or after a short page ended the list, so currentPage
        // never advances twice for one page.
        if (_isLoadingMore.d() == true || _hasMoreData.d() != true) return
        
        // The page advances before the request; a failed load-more steps it back.
        currentPage++
        _isLoadingMore.j(true)
        loadNoteList(true)
    }

    private fun loadNoteList(isLoadMore: Boolean) {
        // No request is made until loadNotes has set a shop.
        val shopId = currentShopId ?: return
        
        initiateRequestWithReceivedSuccess(
            { repository.getNoteListByShopId(shopId, currentPage, pageSize) },
            { entity: WaterfallListEntity? -> handleNoteListSuccess(isLoadMore, this, entity) },
            { state: State -> handleNoteListError(isLoadMore, this, state) },
            requestId = "merchant_note_list"
        )
    }

    companion object {
        private fun handleNoteListSuccess(isLoadMore: Boolean, viewModel: MerchantNoteViewModel, data: WaterfallListEntity?) {
            val newList = data?.list ?: return
            
            if (isLoadMore) {
                // Appends to a copy so a new list is published; starts from empty when none exists
                // yet.
                val currentList = viewModel._noteList.d()?.toMutableList() ?: mutableListOf()
                currentList.addAll(newList)
                viewModel._noteList.j(currentList)
                viewModel._isLoadingMore.j(false)
            } else {
                viewModel._noteList.j(newList)
                viewModel._isLoading.j(false)
            }
            
            // A full page means there may be more to load
            viewModel._hasMoreData.j(newList.size >= viewModel.pageSize)
        }

        private fun handleNoteListError(isLoadMore: Boolean, viewModel: MerchantNoteViewModel, state: State) {
            if (isLoadMore) {
                viewModel._isLoadingMore.j(false)
                // Roll back the page that failed to load
                if (viewModel.currentPage > 1) {
                    viewModel.currentPage--
                }
            } else {
                viewModel._isLoading.j(false)
            }
        }
    }
}
