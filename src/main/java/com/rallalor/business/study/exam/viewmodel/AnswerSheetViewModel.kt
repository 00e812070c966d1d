/*
 * Keeps the answer-sheet data as LiveData for a view to observe: a total question count and a
 * status for each question.
 */
package com.rallalor.business.study.exam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.study.exam.entity.AnswerStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AnswerSheetViewModel @Inject constructor() : BaseViewModel() {

    private val _totalQuestions = MutableLiveData<Int>()
    val totalQuestions: LiveData<Int> = _totalQuestions

    private val _answerStatusList = MutableLiveData<List<AnswerStatus>>()
    val answerStatusList: LiveData<List<AnswerStatus>> = _answerStatusList

    /**
     * Sets both values in one call; the list size is not checked against total, and LiveData value
     * setting must run on the main thread.
     */
    fun setData(total: Int, statusList: List<AnswerStatus>) {
        _totalQuestions.value = total
        _answerStatusList.value = statusList
    }
}
