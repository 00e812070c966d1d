/*
 * Fetches statistics for a single note from the repository and publishes the response's data
 * payload to an observable stream. The time range defaults to the string "7" and goes into the
 * request unchanged. refreshData wraps the same load with a refreshing flag.
 */
package com.rallalor.business.statistics.center.model.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.statistics.center.model.NoteDetailStatisticsData
import com.rallalor.business.statistics.center.model.NoteDetailStatisticsRequest
import com.rallalor.business.statistics.center.model.NoteDetailStatisticsResponse
import com.rallalor.business.statistics.center.model.repo.StatisticsRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

// 笔记详细数据统计 ViewModel
@HiltViewModel
class NoteDetailStatisticsViewModel @Inject constructor(
    private val repository: StatisticsRepository
) : BaseViewModel() {
    
    private val _noteDetailData = MutableLiveData<NoteDetailStatisticsData>()
    val noteDetailData: LiveData<NoteDetailStatisticsData> = _noteDetailData
    
    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing
    
    /**
     * 加载单篇笔记详细数据
     */
    fun loadNoteDetailStatistics(noteId: String, timeRange: String = "7") {
        val request = NoteDetailStatisticsRequest(
            noteId = noteId,
            timeRange = timeRange
        )
        
        // A null response or null data leaves the last published value untouched, and only the
        // success callback is passed, so no other outcome is handled here.
        initiateRequestWithReceivedSuccess(
            { repository.getNoteDetailStatistics(request) },
            { response: NoteDetailStatisticsResponse? ->
                response?.data?.let { 
                    _noteDetailData.value = it
                }
            }
        )
    }
    
    /**
     * 刷新数据
     */
    fun refreshData(noteId: String, timeRange: String = "7") {
        // The flag is cleared as soon as loadNoteDetailStatistics returns, not from the request's
        // callback.
        _isRefreshing.value = true
        loadNoteDetailStatistics(noteId, timeRange)
        _isRefreshing.value = false
    }
}
