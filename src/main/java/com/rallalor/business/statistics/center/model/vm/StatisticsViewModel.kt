/*
 * Keeps the main statistics screen's selected data type and time range, each with a default, and
 * loads data for that pair on demand. The switch methods update a selection and reload only when
 * the value actually changes. This class starts no load in an init block, so data appears only
 * after one of them or loadStatisticsData is called.
 */
package com.rallalor.business.statistics.center.model.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.statistics.center.model.DataType
import com.rallalor.business.statistics.center.model.StatisticsData
import com.rallalor.business.statistics.center.model.TimeRange
import com.rallalor.business.statistics.center.model.repo.StatisticsRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

// 主统计 ViewModel
@HiltViewModel
class StatisticsViewModel @Inject constructor(
    private val repository: StatisticsRepository
) : BaseViewModel() {
    
    private val _currentDataType = MutableLiveData<DataType>(DataType.OVERVIEW)
    val currentDataType: LiveData<DataType> = _currentDataType
    
    private val _currentTimeRange = MutableLiveData<TimeRange>(TimeRange.LAST_7_DAYS)
    val currentTimeRange: LiveData<TimeRange> = _currentTimeRange
    
    private val _statisticsData = MutableLiveData<StatisticsData?>()
    val statisticsData: LiveData<StatisticsData?> = _statisticsData
    
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading
    
    /**
     * 加载统计数据
     */
    fun loadStatisticsData() {
        _isLoading.value = true
        
        initiateRequestWithReceivedSuccess(
            {
                // The selections are read inside the request lambda, so they reflect the values at
                // the moment that lambda runs, and a null falls back to the seven-day range or
                // "overview".
                val timeRange = _currentTimeRange.value?.value ?: TimeRange.LAST_7_DAYS.value
                // Example: DataType.OVERVIEW becomes "overview", built from the enum constant's
                // name.
                val dataType = _currentDataType.value?.name?.lowercase() ?: "overview"
                repository.getStatisticsData(timeRange, dataType)
            },
            { data: StatisticsData? ->
                _statisticsData.value = data
                // A null result is still published here, which replaces earlier data with null.
                _isLoading.value = false
            },
            { _isLoading.value = false }
        )
    }
    
    /**
     * 切换数据类型
     */
    fun switchDataType(dataType: DataType) {
        // Re-selecting the current type is a no-op, so no duplicate request is made.
        if (_currentDataType.value != dataType) {
            _currentDataType.value = dataType
            loadStatisticsData()
        }
    }
    
    /**
     * 切换时间范围
     */
    fun switchTimeRange(timeRange: TimeRange) {
        if (_currentTimeRange.value != timeRange) {
            _currentTimeRange.value = timeRange
            loadStatisticsData()
        }
    }
}
