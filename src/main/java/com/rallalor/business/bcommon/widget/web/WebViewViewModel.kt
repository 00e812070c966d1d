/*
 * Holds the web fragment's current URL and page title as LiveData, exposes them read-only and
 * changes them only through its setters. setUrlIfEmpty stores a URL only when the current one is
 * null or blank, while updateUrl always replaces it.
 */
package com.rallalor.business.bcommon.widget.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewViewModel @Inject constructor() : BaseViewModel() {

    private val _url: MutableLiveData<String?> = MutableLiveData<String?>()
    val url: LiveData<String?> = _url

    private val _pageTitle: MutableLiveData<String?> = MutableLiveData<String?>()
    val pageTitle: LiveData<String?> = _pageTitle

    fun setUrlIfEmpty(newUrl: String?) {
        if (_url.value.isNullOrBlank()) {
            _url.value = newUrl
        }
    }

    fun updateUrl(newUrl: String) {
        _url.value = newUrl
    }

    fun updatePageTitle(title: String) {
        _pageTitle.value = title
    }
}
