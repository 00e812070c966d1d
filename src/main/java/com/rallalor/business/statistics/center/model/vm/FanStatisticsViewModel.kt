/*
 * Holds the fan statistics screen state as three LiveData streams: the chosen time range, a
 * loading flag and the fetched data. Construction picks a seven-day window and starts a load, and
 * refreshData reloads whatever range is current. Each load stamps itself with a counter value. Its
 * callbacks act only while that value is still the latest, so overlapping requests leave neither
 * stale data nor a wrong loading flag behind.
 */
package com.rallalor.business.statistics.center.model.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.statistics.center.model.FanStatisticsData
import com.rallalor.business.statistics.center.model.FanStatisticsRequest
import com.rallalor.business.statistics.center.model.FanStatisticsResponse
import com.rallalor.business.statistics.center.model.TimeSelectorData
import com.rallalor.business.statistics.center.model.TimeType
import com.rallalor.business.statistics.center.model.repo.StatisticsRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * 粉丝统计页面ViewModel
 */
@HiltViewModel
class FanStatisticsViewModel @Inject constructor(
    private val repository: StatisticsRepository
) : BaseViewModel() {

    private val _fanStatisticsData = MutableLiveData<FanStatisticsData>()
    val fanStatisticsData: LiveData<FanStatisticsData> = _fanStatisticsData

    private val _currentTimeData = MutableLiveData<TimeSelectorData>()
    val currentTimeData: LiveData<TimeSelectorData> = _currentTimeData

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Incremented once per load, and a callback whose captured value differs belongs to a
     * superseded request. Example: load A takes 1 and load B takes 2, so A's reply sees 1 != 2 and
     * changes nothing.
     */
    private var loadGeneration = 0

    init {
        // 默认加载最近7天的数据
        val currentTime = System.currentTimeMillis()
        // 7 * 24 * 60 * 60 is 604800 as an Int, and multiplying by 1000L gives 604800000 ms as a
        // Long.
        val weekAgo = currentTime - 7 * 24 * 60 * 60 * 1000L

        val defaultTimeData = TimeSelectorData(
            startTime = weekAgo,
            endTime = currentTime,
            timeType = TimeType.SEVEN_DAYS
        )

        _currentTimeData.value = defaultTimeData
        loadFanStatistics(defaultTimeData)
    }

    /**
     * 加载粉丝统计数据
     */
    fun loadFanStatistics(timeData: TimeSelectorData) {
        _currentTimeData.value = timeData
        _isLoading.value = true
        val generation = ++loadGeneration

        val request = FanStatisticsRequest(
            startTime = timeData.startTime,
            endTime = timeData.endTime,
            timeType = timeData.timeType
        )

        initiateRequestWithReceivedSuccess({ repository.getFanStatistics(request) }, { response: FanStatisticsResponse? ->
            if (generation != loadGeneration) return@initiateRequestWithReceivedSuccess
            _isLoading.value = false
            // The range shown is the one asked for.
            val data = response?.data?.copy(timeRange = timeData) ?: return@initiateRequestWithReceivedSuccess

            // Only the most recent load delivers; earlier ones are dropped.
            _fanStatisticsData.value = data
        }, {
            // A superseded request leaves the flag alone, since the newer request still owns it.
            if (generation == loadGeneration) _isLoading.value = false
        })
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Does nothing while no range is set, but init always sets one before any caller can get
        // here.
        _currentTimeData.value?.let { timeData ->
            loadFanStatistics(timeData)
        }
    }
}
