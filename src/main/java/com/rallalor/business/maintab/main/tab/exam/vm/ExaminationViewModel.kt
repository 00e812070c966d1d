/*
 * Fetches exam items from the repository by status and publishes them through two read-only
 * LiveData streams: "PENDING" items go to ongoingList and "PASSED" items go to completedList. The
 * two fetch methods are independent and can be called in any order.
 */
package com.rallalor.business.maintab.main.tab.exam.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.maintab.main.api.MainTabRepository
import com.rallalor.business.maintab.main.tab.exam.entity.ExamCenterItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExaminationViewModel @Inject constructor(var mRepository: MainTabRepository) : BaseViewModel() {

    /**
     * This is written only by the fetchOngoingList callback. Until that first result arrives,
     * ongoingList holds no value.
     */
    private val _ongoingList = MutableLiveData<List<ExamCenterItem>>()
    val ongoingList: LiveData<List<ExamCenterItem>> = _ongoingList

    private val _completedList = MutableLiveData<List<ExamCenterItem>>()
    val completedList: LiveData<List<ExamCenterItem>> = _completedList

    fun fetchCompletedList() {
        initiateRequestWithReceivedSuccess(
            block = { mRepository.getExamList(statusType = "PASSED") },
            onSuccess = { list: List<ExamCenterItem>? -> _completedList.value = list ?: emptyList() },
            showLoadingView = false
        )
    }

    fun fetchOngoingList() {
        initiateRequestWithReceivedSuccess(
            block = { mRepository.getExamList(statusType = "PENDING") },
            onSuccess = { list: List<ExamCenterItem>? -> _ongoingList.value = list ?: emptyList() },
            showLoadingView = false
        )
    }
}
