/*
 * Drives a paged merchant search filtered by keyword and city area, and publishes the accumulated
 * list and the loading, searching and empty flags as LiveData. searchMerchants and setCurrentCity
 * update the query inputs and call loadInitialData, which resets paging, bumps requestGeneration
 * and starts loadShopList for page 0. loadMoreData fetches the next page only when hasMore is set
 * and nothing is loading. Each request captures the generation when it is sent, and its callbacks
 * are ignored once a newer loadInitialData has run, so a late reply to an old query cannot
 * overwrite or append to the new results.
 */
package com.rallalor.business.cmpublish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.manager.AppManager
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.model.ShopListPager
import com.rallalor.business.cmpublish.model.ShopListRequest
import com.rallalor.business.cmpublish.repo.PublishRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantSearchViewModel @Inject constructor(
    private val repository: PublishRepository
) : BaseViewModel() {

    // 商家列表
    private val _merchantList = MutableLiveData<List<MerchantItem>>()
    val merchantList: LiveData<List<MerchantItem>> get() = _merchantList

    // 是否正在搜索
    private val _isSearching = MutableLiveData<Boolean>()
    val isSearching: LiveData<Boolean> get() = _isSearching

    // 加载状态
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    // 空状态
    private val _isEmptyState = MutableLiveData<Boolean>()
    val isEmptyState: LiveData<Boolean> get() = _isEmptyState


    private var currentPage = 0
    /**
     * Running count of the items received for the current query, sent as lastId. For example,
     * pages of 20 and 7 items leave it at 27.
     */
    private var lastId = 0
    /**
     * Starts true, and every loadInitialData sets it back to true, so the first page can always be
     * requested.
     */
    private var hasMore = true
    /**
     * Bumped by each loadInitialData. A callback compares its captured copy against this value to
     * tell whether its request is still current.
     */
    private var requestGeneration = 0
    /**
     * Sent as cityId until setCurrentCity replaces it.
     */
    private var currentAreaId: Int? = 310000
    private var _currentKeyword: String = ""
    val currentKeyword: String get() = _currentKeyword

    private val _currentCity = MutableLiveData<String>()
    val currentCity: LiveData<String> get() = _currentCity

    init {
        _isSearching.setValue(false)
        _isLoading.setValue(false)
        _isEmptyState.setValue(false)
        // The city label falls back to a fixed name when no location is known.
        _currentCity.setValue(LocationManager.currentLocation?.city ?: "上海市")
    }

    /**
     * 加载商家列表
     */
    private fun loadShopList() {
        // Only the latest request's result is used. A call made while one is running is dropped
        // unless loadInitialData has superseded that request.
        if (_isLoading.value == true) return

        _isLoading.setValue(true)
        // Captured before sending; the callbacks below close over this copy, not the field.
        val generation = requestGeneration

        val deviceId = AppManager.getDeviceId()
        val topCoroutine = lastId
        val resultToken = currentAreaId
        // Uses the same fallback coordinates when no location is known; they are sent as separate
        // lat and lon fields.
        val topRight = LocationManager.currentLocation?.latitude ?: 31.2304
        val topLeft = LocationManager.currentLocation?.longitude ?: 121.4737

        // 调用API获取商家列表
        val request = ShopListRequest(
            did = deviceId,
            lastId = topCoroutine,
            lat = topRight,
            lon = topLeft,
            page = currentPage,
            cityId = resultToken,
            query = _currentKeyword,
            sessionId = "session_123",
            size = 20,
            source = "merchant_search",
            uid = "user_123"
        )
        // Stale callbacks do nothing, not even clear isLoading. The current request ends loading,
        // because loadInitialData already reset the flag before starting it.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.queryShopList(request)
            },
            onSuccess = { pager -> if (generation == requestGeneration) onShopListLoaded(pager) },
            onError = { state -> if (generation == requestGeneration) onLoadShopListFailed(state) },
            urlKey = "shop_list"
        )
    }

    /***
     * 加载列表数据失败处理
     */
    private fun onLoadShopListFailed(state: State) {
        // Paging fields stay as they were, so a later loadMoreData asks for the same page again.
        _isLoading.setValue(false)
        updateEmptyState()
    }

    /***
     * 回调成功
     */
    private fun onShopListLoaded(pager: ShopListPager?) {
        // 解析列表
        pager?.let {
            val items = it.list

            // 更新数据
            if (currentPage == 0) {
                // Page 0 replaces the list, which drops results from the previous query or city.
                _merchantList.setValue(items)
            } else {
                // A new list is built and set, so observers receive a fresh object instead of a
                // list changed in place.
                val currentList = _merchantList.value?.toMutableList() ?: mutableListOf()
                currentList.addAll(items)
                _merchantList.setValue(currentList)
            }

            // 更新分页信息
            hasMore = items.size >= 20
            // A full page of 20 means more may follow: 20 items give hasMore true and 7 give
            // false. currentPage advances even on an empty page.
            currentPage++
            if (items.isNotEmpty()) {
                lastId += items.size
            }

            // 更新空状态
            updateEmptyState()
        }
        // A null pager leaves the list and paging untouched but still ends loading.
        _isLoading.setValue(false)
    }


    /**
     * 更新空状态
     */
    private fun updateEmptyState() {
        val list = _merchantList.value
        _isEmptyState.setValue(list.isNullOrEmpty())
    }

    /**
     * 是否是搜索状态
     */
    fun isSearch(keyword: String) {
        // 用户搜索商家
        if ((keyword.length) > 0) {
            // Only the flag changes here. Unlike searchMerchants, this neither stores the keyword
            // nor reloads.
            _isSearching.setValue(true)
        } else {
            _isSearching.setValue(false)
        }
    }
    /**
     * 加载初始数据
     */
    fun loadInitialData() {
        currentPage = 0
        lastId = 0
        hasMore = true
        // Bumping the generation and then clearing isLoading lets loadShopList start at once, even
        // mid-request, while any reply still in flight is marked stale.
        requestGeneration++
        _isLoading.setValue(false)
        loadShopList()
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        if (hasMore && !_isLoading.value!!) {
            loadShopList()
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
        // The keyword is stored before loading so the new request carries it. An empty keyword
        // still reloads, with isSearching false.
        _currentKeyword = keyword
        loadInitialData()
    }

    fun setCurrentCity(city: String, areaId: Int) {
        // areaId is sent as cityId on the next request, and the list reloads from page 0 for the
        // new city.
        currentAreaId = areaId
        _currentCity.setValue(city)
        loadInitialData()
    }


}
