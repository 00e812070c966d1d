/*
 * Drives a paged note statistics list for a selectable time range. A refresh resets paging to page
 * 1, bumps a generation counter and replaces the data, while a load-more requests the current page
 * and appends its notes to the existing list. Callbacks compare the generation captured at request
 * time with the latest, so a page requested before the newest refresh is discarded. hasMoreData is
 * derived from each page's size, and loadMoreData fires only while no load-more is pending and
 * more data is expected.
 */
package com.rallalor.business.statistics.center.model.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.statistics.center.model.NoteItem
import com.rallalor.business.statistics.center.model.NoteStatisticsData
import com.rallalor.business.statistics.center.model.NoteStatisticsRequest
import com.rallalor.business.statistics.center.model.NoteStatisticsResponse
import com.rallalor.business.statistics.center.model.TimeSelectorData
import com.rallalor.business.statistics.center.model.TimeType
import com.rallalor.business.statistics.center.model.repo.StatisticsRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * 笔记统计页面ViewModel
 */
@HiltViewModel
class NoteStatisticsViewModel @Inject constructor(
    private val repository: StatisticsRepository
) : BaseViewModel() {

    private val _noteStatisticsData = MutableLiveData<NoteStatisticsData>()
    val noteStatisticsData: LiveData<NoteStatisticsData> = _noteStatisticsData

    private val _currentTimeData = MutableLiveData<TimeSelectorData>()
    val currentTimeData: LiveData<TimeSelectorData> = _currentTimeData

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isLoadingMore = MutableLiveData<Boolean>()
    val isLoadingMore: LiveData<Boolean> = _isLoadingMore

    private val _hasMoreData = MutableLiveData<Boolean>()
    val hasMoreData: LiveData<Boolean> = _hasMoreData

    /**
     * Page used by the next request. Refresh resets it to 1, and it advances after each page
     * arrives.
     */
    private var currentPage = 1
    private val pageSize = 20
    /**
     * Bumped only by refreshes, so load-more requests share the generation of the refresh before
     * them.
     */
    private var requestGeneration = 0

    init {
        // 默认加载最近7天的数据
        val currentTime = System.currentTimeMillis()
        val weekAgo = currentTime - 7 * 24 * 60 * 60 * 1000L
        
        val defaultTimeData = TimeSelectorData(
            startTime = weekAgo,
            endTime = currentTime,
            timeType = TimeType.SEVEN_DAYS
        )
        
        _currentTimeData.value = defaultTimeData
        // Starts true so that loadMoreData is not blocked by an unset value before the first page
        // arrives.
        _hasMoreData.value = true
        loadNoteStatistics(defaultTimeData, isRefresh = true)
    }

    /**
     * 加载笔记统计数据（包括笔记列表）
     */
    fun loadNoteStatistics(timeData: TimeSelectorData, isRefresh: Boolean = false) {
        _currentTimeData.value = timeData
        
        if (isRefresh) {
            currentPage = 1
            requestGeneration++
            _isLoadingMore.value = false
            _isLoading.value = true
        } else {
            _isLoadingMore.value = true
        }
        val generation = requestGeneration

        val request = NoteStatisticsRequest(
            startTime = timeData.startTime,
            endTime = timeData.endTime,
            timeType = timeData.timeType,
            page = currentPage,
            pageSize = pageSize
        )
        
        initiateRequestWithReceivedSuccess({ repository.getNoteStatistics(request) }, { response: NoteStatisticsResponse? ->
            // A page asked for before the latest refresh is dropped.
            if (generation != requestGeneration) return@initiateRequestWithReceivedSuccess
            // On a null payload only the flag for this request's kind is cleared, and the data,
            // page and hasMoreData stay as they were.
            val data = response?.data ?: run {
                if (isRefresh) _isLoading.value = false else _isLoadingMore.value = false
                return@initiateRequestWithReceivedSuccess
            }

            if (isRefresh) {
                _noteStatisticsData.value = data
                _isLoading.value = false
            } else {
                // 追加到已有列表之后
                val existingList = _noteStatisticsData.value?.noteList?.toMutableList() ?: ArrayList<NoteItem>()
                existingList.addAll(data.noteList)

                val allData = data.copy(noteList = existingList)
                _noteStatisticsData.value = allData
                _isLoadingMore.value = false
            }
            // Advanced only here, after a page arrives, so a pending load-more keeps
            // requesting the same page.
            currentPage++

            _hasMoreData.value = data.noteList.size >= pageSize
        }, {
            if (generation == requestGeneration) {
                if (isRefresh) _isLoading.value = false else _isLoadingMore.value = false
            }
        })
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        // hasMoreData must be exactly true, so a null value counts as no more data, and a null
        // load-more flag counts as idle.
        if (_isLoadingMore.value != true && _hasMoreData.value == true) {
            _currentTimeData.value?.let { timeData ->
                loadNoteStatistics(timeData, isRefresh = false)
            }
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        _currentTimeData.value?.let { timeData ->
            loadNoteStatistics(timeData, isRefresh = true)
        }
    }


}
