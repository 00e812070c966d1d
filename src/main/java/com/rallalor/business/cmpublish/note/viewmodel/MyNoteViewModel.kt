/*
 * Holds a paged list of note items for a screen and exposes it, with a loading flag, as LiveData,
 * fetching pages of 20 from NoteRepository. refresh and loadMore both go through loadNoteList,
 * whose success handler replaces the list for page 1 or appends later pages, then advances the
 * page counter. refreshCurrentPage re-fetches every page loaded so far, one request after another,
 * through reloadAllPages. The loading flag works as a guard: the public loaders return early while
 * it is true, and each completion path clears it. deleteRefresh and the like updates edit a copy
 * of the list without any request.
 */
package com.rallalor.business.cmpublish.note.viewmodel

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
class MyNoteViewModel @Inject constructor(
    private val repository: NoteRepository,
) : BaseViewModel() {

    private val _noteList = MutableLiveData<List<WaterfallItem>>()
    val noteList: LiveData<List<WaterfallItem>> = _noteList

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Next page to request, 1-based; it advances only after a non-null response.
     */
    private var currentPage = 1
    /**
     * Cleared when a page returns fewer than pageSize items; loadMore does nothing while it is
     * false.
     */
    private var hasMore = true
    private val pageSize = 20

    init {
        _isLoading.value = false
    }

    private fun loadNoteList() {
        if (_isLoading.value == true) return

        _isLoading.value = true

        initiateRequestWithReceivedSuccess(
            block = { repository.findTalentMsg(current = currentPage, size = pageSize) },
            onSuccess = { entity ->
                onNoteListLoaded(entity)
            },
            onError = { state ->
                onNoteListError(state)
            },
            urlKey = "note_list"
        )
    }

    private fun onNoteListLoaded(entity: WaterfallListEntity?) {
        if (entity != null) {
            val newList = entity.list
            val isFirstPage = currentPage == 1

            _noteList.value = if (isFirstPage) {
                newList
            } else {
                // A new list is built, so observers receive a fresh instance instead of the old
                // one mutated in place.
                val currentList = _noteList.value?.toMutableList() ?: mutableListOf()
                currentList.addAll(newList)
                currentList
            }

            // A full page of 20 keeps paging on, while 13 items marks the last page.
            hasMore = newList.size >= pageSize
            currentPage++
        }
        // Also cleared on a null response, which leaves the list and page unchanged.
        _isLoading.value = false
    }

    private fun onNoteListError(state: State) {
        _isLoading.value = false
    }

    // Loads pages page..totalPage one after another into resultList, then restores nextPage as the page to load next.
    private fun reloadAllPages(resultList: MutableList<WaterfallItem>, page: Int, totalPage: Int, nextPage: Int) {
        val currentPageNum = page
        if (currentPageNum > totalPage) {
            _noteList.value = resultList
            // Judged on the total count: for 3 pages at least 60 items must have arrived.
            hasMore = resultList.size >= pageSize * totalPage
            currentPage = nextPage
            _isLoading.value = false
            return
        }

        _isLoading.value = true
        initiateRequestWithReceivedSuccess(
            block = { repository.findTalentMsg(current = currentPageNum, size = pageSize) },
            onSuccess = { entity ->
                if (entity != null) {
                    resultList.addAll(entity.list)
                    // Recursing from the success callback keeps the page requests strictly
                    // sequential.
                    reloadAllPages(resultList, currentPageNum + 1, totalPage, nextPage)
                } else {
                    // Keeps the pages gathered so far and stops paging, so only refresh can resume
                    // loading.
                    _noteList.value = resultList
                    hasMore = false
                    currentPage = currentPageNum
                    _isLoading.value = false
                }
            },
            onError = {
                _noteList.value = resultList
                hasMore = false
                currentPage = currentPageNum
                _isLoading.value = false
            },
            urlKey = "note_list_refresh_page_$currentPageNum"
        )
    }

    fun deleteRefresh(deleteId: String) {
        val currentList = _noteList.value?.toMutableList() ?: mutableListOf()
        currentList.removeAll { it.id == deleteId }
        _noteList.value = currentList
    }

    fun loadMore() {
        if (!hasMore || _isLoading.value == true) return
        loadNoteList()
    }

    fun refresh() {
        if (_isLoading.value == true) return
        currentPage = 1
        hasMore = true
        loadNoteList()
    }

    fun refreshCurrentPage() {
        if (_isLoading.value == true) return
        val currentPageNum = currentPage
        // After pages 1 to 3 have loaded, currentPage is 4, so pages 1 to 3 are reloaded and 4 is
        // restored; before any load, page 1 is fetched.
        val pageToRefresh = if (currentPageNum > 1) currentPageNum - 1 else 1
        if (pageToRefresh <= 0) return
        reloadAllPages(mutableListOf(), 1, pageToRefresh, currentPageNum)
    }

    fun updateLikeCount(noteId: String, likeCount: Int?) {
        // Always records the item as not liked.
        updateLikeState(noteId, likeCount, false)
    }

    fun updateLikeState(noteId: String, likeCount: Int?, isLiked: Boolean) {
        val list = _noteList.value?.toMutableList() ?: mutableListOf()
        val index = list.indexOfFirst { it.id == noteId }
        // An unknown id or a null count leaves the list untouched.
        if (index != -1 && likeCount != null) {
            val oldItem = list[index]
            list[index] = oldItem.copy(isLike = isLiked, likeCount = likeCount)
            _noteList.value = list
        }
    }
}
