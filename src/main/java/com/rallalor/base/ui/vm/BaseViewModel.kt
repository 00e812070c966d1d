/*
 * Supplies view models with two lazily created one-shot LiveData channels: the request helpers'
 * default error-state target and loading show or hide signals.
 */
package com.rallalor.base.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallalor.base.ui.event.SingleEvent
import com.rallalor.network.model.LoadingType
import com.rallalor.network.model.State

abstract class BaseViewModel : ViewModel() {

    val baseDefaultLoadState by lazy { MutableLiveData<SingleEvent<State>>() }
    val loadingState by lazy { MutableLiveData<SingleEvent<LoadingType>>() }

}
