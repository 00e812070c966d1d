/*
 * A Hilt-provided view model with no fields, dependencies or methods beyond those of
 * BaseViewModel.
 */
package com.rallalor.business.study.exam.viewmodel

import com.rallalor.base.ui.vm.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ExamResultViewModel @Inject constructor(

): BaseViewModel()
