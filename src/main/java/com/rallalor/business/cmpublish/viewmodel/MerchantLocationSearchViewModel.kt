/*
 * Holds the state of a keyword search for merchant addresses near the device and exposes it to the
 * screen as LiveData. searchMerchants stores the keyword and sets the searching flag, then
 * loadInitialData resets the paging fields and calls loadAddressList, which sends the keyword and
 * the current coordinates through the repository. The success and error callbacks clear isLoading,
 * refresh the empty flag and then run any reload that was asked for while the call was in flight.
 * isLoading doubles as the lock that keeps requests from overlapping, so it stays true until one
 * of those callbacks runs.
 */
package com.rallalor.business.cmpublish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.model.AddressListRequest
import com.rallalor.business.cmpublish.model.MerchantAddressItem
import com.rallalor.business.cmpublish.repo.PublishRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantLocationSearchViewModel @Inject constructor(
    private val repository: PublishRepository
) : BaseViewModel() {

    // 商家列表
    private val _merchantList = MutableLiveData<List<MerchantAddressItem>>()
    val merchantList: LiveData<List<MerchantAddressItem>> get() = _merchantList

    // 是否正在搜索
    private val _isSearching = MutableLiveData<Boolean>()
    val isSearching: LiveData<Boolean> get() = _isSearching

    // 加载状态
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    // 空状态
    private val _isEmptyState = MutableLiveData<Boolean>()
    val isEmptyState: LiveData<Boolean> get() = _isEmptyState

    /**
     * Paging fields are reset by loadInitialData, but the request built in loadAddressList carries
     * none of them.
     */
    private var currentPage = 0
    private var lastId = 0
    private var hasMore = false
    /**
     * Set when a load is asked for while one is in flight. runPendingReload consumes it once, so
     * several calls during one request collapse into a single follow-up load.
     */
    private var reloadPending = false
    private var _currentKeyword: String = ""
    val currentKeyword: String get() = _currentKeyword

    private val _currentCity = MutableLiveData<String>()
    val currentCity: LiveData<String> get() = _currentCity

    /**
     * Starting every flag at false gives the == true check in loadAddressList and the non-null
     * assertion in loadMoreData a defined value to read.
     */
    init {
        _isSearching.setValue(false)
        _isLoading.setValue(false)
        _isEmptyState.setValue(false)
    }

    /**
     * 加载商家列表
     */
    private fun loadAddressList() {
        // Only one request runs at a time. A call made while one is running is remembered and
        // run once the current request finishes.
        if (_isLoading.value == true) {
            reloadPending = true
            return
        }

        _isLoading.setValue(true)

        // Falls back to fixed coordinates when no location is known; the request puts longitude
        // first, e.g. "121.4737,31.2304".
        val topRight = LocationManager.currentLocation?.latitude ?: 31.2304
        val topLeft = LocationManager.currentLocation?.longitude ?: 121.4737

        // 调用API获取商家列表
        val request = AddressListRequest(
            location = "$topLeft,$topRight",
            keywords = _currentKeyword,
        )
        initiateRequestWithReceivedSuccess(
            block = {
                repository.queryAddress(request)
            },
            onSuccess = ::onAddressListLoaded,
            onError = ::onLoadAddressFailed,
            urlKey = "shop_list"
        )
    }

    /***
     * 加载列表数据失败处理
     */
    private fun onLoadAddressFailed(state: State) {
        // isLoading must be cleared before runPendingReload, or the pending load would see a
        // request still running and only set the flag again. The previous list stays, so the empty
        // flag reflects the last successful result.
        _isLoading.setValue(false)
        updateEmptyState()
        runPendingReload()
    }

    private fun runPendingReload() {
        if (reloadPending) {
            reloadPending = false
            loadAddressList()
        }
    }

    /***
     * 回调成功
     */
    private fun onAddressListLoaded(items: List<MerchantAddressItem>?) {
        // 解析列表
        items?.let {

            // 更新数据
            _merchantList.setValue(it)

            // 更新空状态
            updateEmptyState()
        }
        // Null items keep the previous list and skip updateEmptyState, but loading still ends so a
        // queued reload can run.
        _isLoading.setValue(false)
        runPendingReload()
    }


    /**
     * 更新空状态
     */
    private fun updateEmptyState() {
        val list = _merchantList.value
        // isNullOrEmpty covers both a list that was never loaded and an empty result.
        _isEmptyState.setValue(list.isNullOrEmpty())
    }

    /**
     * 加载初始数据
     */
    fun loadInitialData() {
        currentPage = 0
        lastId = 0
        hasMore = false
        loadAddressList()
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        // The !! relies on init having set isLoading to false.
        if (hasMore && !_isLoading.value!!) {
            loadAddressList()
        }
    }

    /**
     * 搜索商家
     */
    fun searchMerchants(keyword: String) {
        // 用户搜索商家
        if ((keyword.length) > 0) {
            _isSearching.setValue(true)
        } else {
            _isSearching.setValue(false)
        }
        // The keyword is stored before loading so that loadAddressList sends it. An empty keyword
        // still reloads, with isSearching false.
        _currentKeyword = keyword
        loadInitialData()
    }

}
