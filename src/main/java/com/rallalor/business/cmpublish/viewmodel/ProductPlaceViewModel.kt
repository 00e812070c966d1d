/*
 * Backs a merchant-picking screen. It fetches paged shop lists from PublishRepository and
 * publishes the city list, merchant list, search flag, loading flag and city name as LiveData.
 * searchMerchants and setCurrentCity change the query, then call loadInitialData, which resets
 * paging and calls loadShopList. loadMoreData then appends further pages. The paging fields and
 * requestGeneration are shared by these methods and the request callbacks, so replies from an
 * outdated request are ignored instead of mixed into the new list.
 */
package com.rallalor.business.cmpublish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.manager.AppManager
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.model.CityInfo
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.model.ShopListPager
import com.rallalor.business.cmpublish.model.ShopListRequest
import com.rallalor.business.cmpublish.repo.PublishRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductPlaceViewModel @Inject constructor(
    private val repository: PublishRepository
) : BaseViewModel() {
    private val _areaList = MutableLiveData<List<CityInfo>>()
    val areaList: LiveData<List<CityInfo>> = _areaList
    private val _merchantList = MutableLiveData<List<MerchantItem>>()
    val merchantList: LiveData<List<MerchantItem>> = _merchantList
    private val _isSearching = MutableLiveData<Boolean>()
    val isSearching: LiveData<Boolean> = _isSearching
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * currentPage and lastId form the paging cursor sent with each request. loadInitialData resets
     * both to 0. After each reply the page grows by one and lastId grows by the number of items
     * received.
     */
    private var currentPage = 0
    private var lastId = 0
    private var currentAreaId = 0
    private var hasMore = true
    /**
     * Incremented on every reset and every load. A callback acts only while the generation it
     * captured still equals this value.
     */
    private var requestGeneration = 0
    var currentKeyword = ""
    private val _currentCity = MutableLiveData<String>()
    val currentCity: LiveData<String> = _currentCity

    init {
        // 初始化状态
        _isSearching.value = false
        _isLoading.value = false
        // With no known location, the city name falls back to a fixed default.
        val poiInfo = LocationManager.currentLocation
        _currentCity.value = poiInfo?.city ?: "上海"
    }

    private fun loadShopList() {
        // Stops overlapping loads. loadInitialData clears the flag before calling here, so a reset
        // always starts a request.
        if (_isLoading.value == true) return
        _isLoading.value = true
        // Example: loadInitialData raises the counter from 3 to 4, and this line makes it 5. A
        // reply captured with 3 then fails every check and changes nothing.
        val generation = ++requestGeneration
        val request = if (currentAreaId == 0) {
            // Latitude and longitude fall back to fixed coordinates when LocationManager has no
            // location. The page size of 20 matches the hasMore test below.
            ShopListRequest(
                areaId = currentAreaId,
                did = AppManager.deviceId,
                lat = LocationManager.currentLocation?.latitude ?: 31.2304,
                lon = LocationManager.currentLocation?.longitude ?: 121.4737,
                size = 20,
                query = currentKeyword,
                source = "merchant_search",
                page = currentPage,
                lastId = lastId,
                sessionId = "session_123",
                uid = "user_123"
            )
        } else {
            ShopListRequest(
                areaId = currentAreaId,
                did = AppManager.deviceId,
                lat = LocationManager.currentLocation?.latitude ?: 31.2304,
                lon = LocationManager.currentLocation?.longitude ?: 121.4737,
                size = 20,
                query = currentKeyword,
                source = "merchant_search",
                page = currentPage,
                lastId = lastId,
                sessionId = "session_123",
                uid = "user_123"
            )
        }
        initiateRequestWithReceivedSuccess(
            { repository.queryShopList(request) },
            { pager: ShopListPager? ->
                pager?.takeIf { generation == requestGeneration }?.let { shopList ->
                    val list = shopList.list
                    // Page 0 replaces the list after a reset, and later pages append to a copy of
                    // it.
                    if (currentPage == 0) {
                        _merchantList.value = list
                    } else {
                        val currentList = _merchantList.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(list)
                        _merchantList.value = currentList
                    }

                    // A full page means more may follow. Replies of 20 then 13 items give hasMore
                    // true, then false.
                    hasMore = list.size >= 20
                    currentPage++
                    if (list.isNotEmpty()) {
                        // Example: after pages of 20 and 13 items, lastId is 33.
                        lastId += list.size
                    }
                }
                // Only the current generation clears the flag, so a stale reply cannot unlock
                // loading while a newer request is running.
                if (generation == requestGeneration) _isLoading.value = false
            },
            { if (generation == requestGeneration) _isLoading.value = false },
            urlKey = "shop_list"
        )
    }

    /**
     * Uses the keyword argument instead of currentKeyword, with fixed device id and coordinates.
     * It copies each returned entry field by field into a MerchantItem and applies every reply
     * without a generation check.
     */
    private fun loadShopListWithKeyword(keyword: String) {
        if (_isLoading.value == true) return
        _isLoading.value = true
        val request = ShopListRequest(
            areaId = currentAreaId,
            did = "device_id_123",
            lat = 31.2304,
            lon = 121.4737,
            size = 20,
            lastId = lastId,
            page = currentPage,
            query = keyword,
            source = "merchant_search",
            sessionId = "session_123",
            uid = "user_123"
        )
        initiateRequestWithReceivedSuccess(
            { repository.queryShopList(request) },
            { pager: ShopListPager? ->
                pager?.let { shopList ->
                    val list = shopList.list.map { shopListMerchant ->
                        MerchantItem(
                            shopId = shopListMerchant.shopId,
                            shopName = shopListMerchant.shopName,
                            shopAddress = shopListMerchant.shopAddress,
                            distance = shopListMerchant.distance,
                            shopLat = shopListMerchant.shopLat,
                            shopLng = shopListMerchant.shopLng,
                            logoPicUrl = shopListMerchant.logoPicUrl,
                            facadePicUrl = shopListMerchant.facadePicUrl,
                            onlineStatus = shopListMerchant.onlineStatus,
                            shopStatus = shopListMerchant.shopStatus,
                            score = shopListMerchant.score,
                            pvRate = shopListMerchant.pvRate,
                            province = shopListMerchant.province,
                            provinceId = shopListMerchant.provinceId,
                            city = shopListMerchant.city,
                            cityId = shopListMerchant.cityId,
                            area = shopListMerchant.area,
                            areaId = shopListMerchant.areaId,
                        )
                    }
                    // Same page-0 replace and later-page append rule as loadShopList.
                    if (currentPage == 0) {
                        _merchantList.value = list
                    } else {
                        val currentList = _merchantList.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(list)
                        _merchantList.value = currentList
                    }

                    hasMore = list.size >= 20
                    currentPage++
                    if (list.isNotEmpty()) {
                        lastId += list.size
                    }
                }
                _isLoading.value = false
            },
            { _isLoading.value = false },
            urlKey = "shop_list_search"
        )
    }

    /**
     * Fetches the areas, sorts them and publishes them to areaList. The failure callback does
     * nothing, so areaList keeps its previous value.
     */
    fun initCityList() {
        // 获取城市列表
        initiateRequestWithReceivedSuccess(
            { repository.queryArea() },
            { list: List<CityInfo>? ->
                list?.let { cityList ->
                    // 按首字母排序
                    val sortedList = sortCities(cityList)
                    _areaList.value = sortedList
                }
            },
            { },
            urlKey = "shop_list_search"
        )
    }

    /**
     * 加载初始数据
     */
    fun loadInitialData() {
        // Resets the paging cursor so the next reply counts as page 0 and replaces the list.
        currentPage = 0
        lastId = 0
        hasMore = true
        // Invalidates any reply still in flight. Together with clearing the loading flag, this
        // lets the new load start at once.
        requestGeneration++
        _isLoading.value = false
        loadShopList()
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        // Requests the next page only while the last reply was full and no load is running.
        if (hasMore && !_isLoading.value!!) {
            loadShopList()
        }
    }

    /**
     * 搜索商家
     */
    fun searchMerchants(keyword: String) {
        // A non-empty keyword turns searching on, and an empty one turns it off. Either way the
        // list reloads from page 0.
        _isSearching.value = keyword.isNotEmpty()
        currentKeyword = keyword
        loadInitialData() // 重新加载数据
    }

    /**
     * 设置当前城市
     */
    fun setCurrentCity(city: String, areaId: Int) {
        // The area id is sent as areaId in every later request until it is changed again.
        currentAreaId = areaId
        _currentCity.value = city
        loadInitialData() // 重新加载数据
    }

    /**
     * 排序城市列表
     */
    fun sortCities(cities: List<CityInfo>): List<CityInfo> {
        // sortedBy is stable, so cities with the same fistLetter keep the order the server sent
        // them in.
        return cities.sortedBy { it.fistLetter }
    }
}
