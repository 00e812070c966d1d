/*
 * A ViewModel that keeps a paged list of operation items for one note. refresh replaces the list
 * starting at page 1, and loadMore appends the next page. Both go through loadOptList, which runs
 * the repository request and updates the list, the total and the hasMore flag. currentNoteId and
 * currentPage are shared between the two entry points, so loadMore does nothing until refresh has
 * set a note id. The refreshing and loading-more flags are exposed as LiveData for the UI.
 */
package com.rallalor.business.cmpublish.note.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.note.api.NoteRepository
import com.rallalor.business.cmpublish.note.entity.NoteOptItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LikeCollectViewModel @Inject constructor(
    private val repository: NoteRepository,
) : BaseViewModel() {

    private val _optList = MutableLiveData<List<NoteOptItem>>(emptyList())
    val optList: LiveData<List<NoteOptItem>> get() = _optList

    // 加载状态
    private val _isRefreshing = MutableLiveData(false)  // 下拉刷新状态
    val isRefreshing: LiveData<Boolean> get() = _isRefreshing

    private val _isLoadingMore = MutableLiveData(false) // 加载更多状态
    val isLoadingMore: LiveData<Boolean> get() = _isLoadingMore

    private val _hasMore = MutableLiveData(true)        // 是否有更多数据
    val hasMore: LiveData<Boolean> get() = _hasMore

    private val _totalCount = MutableLiveData(0)        // 总记录数
    val totalCount: LiveData<Int> get() = _totalCount

    // 当前页码和每页数量
    private var currentPage = 1
    private val pageSize = 10

    // 当前笔记ID
    private var currentNoteId: String? = null

    /**
     * 检查是否已经加载过该笔记的数据（用于判断是否需要重新加载）
     */
    fun hasLoadedDataFor(noteId: String): Boolean {
        // An empty result counts as not loaded, so the caller will request the note again.
        return currentNoteId == noteId && _optList.value?.isNotEmpty() == true
    }

    /**
     * 刷新数据（下拉刷新）
     */
    fun refresh(noteId: String) {
        currentNoteId = noteId
        // hasMore is not reset here; it is recomputed when the request succeeds.
        currentPage = 1
        _isRefreshing.value = true
        loadOptList(noteId, isRefresh = true)
    }

    /**
     * 加载更多数据
     */
    fun loadMore() {
        // Returns silently if refresh has never been called.
        val noteId = currentNoteId ?: return
        // 如果正在加载更多或已经没有更多数据，则不进行加载
        if (_isLoadingMore.value == true || _hasMore.value == false) return
        _isLoadingMore.value = true
        // The page number is advanced only after the request succeeds.
        loadOptList(noteId, isRefresh = false)
    }

    /**
     * 统一的加载方法
     *
     * @param noteId 笔记ID
     * @param isRefresh true-刷新数据, false-加载更多
     */
    private fun loadOptList(noteId: String, isRefresh: Boolean) {
        // On refresh this requests page 1. On load more it requests the next page; after page 2 it
        // asks for page 3.
        val page = if (isRefresh) currentPage else currentPage + 1
        initiateRequestWithReceivedSuccess(
            { repository.getNoteOptList(noteId, page, pageSize) },
            {
                // The page is committed only on success, so a failed load-more retries the same
                // page.
                currentPage = page
                // A null response counts as an empty page with a total of 0.
                val list = it?.list ?: emptyList()
                val total = it?.total ?: 0

                // The total also drives hasMore. With page size 10 and a total of 25, page 2 gives
                // 20 < 25 (more pages), while page 3 gives 30 < 25 (false).
                _totalCount.value = total

                if (isRefresh) {
                    _optList.value = list
                } else {
                    // 加载更多 - 追加数据
                    val currentList = _optList.value?.toMutableList() ?: mutableListOf()
                    currentList.addAll(list)
                    _optList.value = currentList
                }

                // 判断是否还有更多数据
                _hasMore.value = page * pageSize < total
            },
            {
                // Both flags are cleared directly in this callback. The completion handler below
                // clears them again however the job ends.
                _isRefreshing.value = false
                _isLoadingMore.value = false
            },
            showLoadingView = false,
        ).invokeOnCompletion {
            // postValue is used because a job's completion handler may run on any thread. It runs
            // after success, failure or cancellation.
            _isRefreshing.postValue(false)
            _isLoadingMore.postValue(false)
        }
    }
}
