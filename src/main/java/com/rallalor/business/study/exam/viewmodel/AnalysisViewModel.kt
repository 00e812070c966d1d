/*
 * Holds the analysis screen's state as LiveData: the question list, the user's submitted answers
 * and the index of the question on show. Callers push data in through the setters, and observers
 * only see the read-only views. setQuestions sets the list and the position together, so the index
 * always refers to the new list.
 */
package com.rallalor.business.study.exam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.study.exam.entity.ExamQuestion
import com.rallalor.business.study.exam.entity.ExamSubmitQuestionAnswerFrame

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AnalysisViewModel @Inject constructor(
) : BaseViewModel() {
    private val _questions = MutableLiveData<List<ExamQuestion>>()
    val questions: LiveData<List<ExamQuestion>> = _questions

    private val _userAnswers = MutableLiveData<List<ExamSubmitQuestionAnswerFrame>>()
    val userAnswers: LiveData<List<ExamSubmitQuestionAnswerFrame>> = _userAnswers

    /**
     * Starts at 0 before any list arrives; callers must keep it inside the questions list, since
     * nothing here checks the range.
     */
    private val _currentIndex = MutableLiveData<Int>(0)
    val currentIndex: LiveData<Int> = _currentIndex

    fun moveToQuestion(index: Int) {
        _currentIndex.value = index
    }

    fun setQuestions(list: List<ExamQuestion>, index: Int) {
        _questions.value = list
        _currentIndex.value = index
    }

    fun setUserAnswers(list: List<ExamSubmitQuestionAnswerFrame>) {
        _userAnswers.value = list
    }
}
