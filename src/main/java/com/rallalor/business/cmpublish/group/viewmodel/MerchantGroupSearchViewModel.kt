/*
 * Drives a merchant search screen: it loads a city list sorted by first letter and pages through
 * merchants filtered by keyword, area and sort order, exposing lists plus searching, loading and
 * empty flags as LiveData. searchMerchants, setCurrentCity and setSort each change one filter,
 * then call loadInitialData, which resets paging and bumps requestSeq before loadShopList requests
 * page 0. loadMoreData requests the following pages. Callbacks compare their captured sequence
 * with requestSeq, so results for a superseded filter are dropped. The empty flag is recomputed
 * only after a page result or an error.
 */
package com.rallalor.business.cmpublish.group.viewmodel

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
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantGroupSearchViewModel @Inject constructor(private val repository: PublishRepository) :
    BaseViewModel() {
    private val _areaList = MutableLiveData<List<CityInfo>>()
    val areaList: LiveData<List<CityInfo>> = _areaList
    private val _merchantList = MutableLiveData<List<MerchantItem>>()
    val merchantList: LiveData<List<MerchantItem>> = _merchantList
    /**
     * Its value is sent as sortType and changes only through setSort.
     */
    private var currentSortType = SortType.DEFAULT

    // 状态变量
    private val _isSearching = MutableLiveData<Boolean>()
    val isSearching: LiveData<Boolean> = _isSearching

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isEmptyState = MutableLiveData<Boolean>()
    val isEmptyState: LiveData<Boolean> = _isEmptyState

    private var currentPage = 0
    private var hasMore = true
    /**
     * -1 means no area is chosen, in which case the request leaves out areaId.
     */
    var currentAreaId = -1
    /**
     * Counts merchants received since the last reset, for example 40 after two full pages, and is
     * sent as lastId with the next request.
     */
    private var lastId: Int = 0
    private var requestSeq = 0
    var currentKeyword = ""
        private set

    // 当前城市
    private val _currentCity = MutableLiveData<String>()
    val currentCity: LiveData<String> = _currentCity

    enum class SortType(val value: Int) {
        DEFAULT(0),
        RATING(1),
        COMMISSION(2)
    }

    init {
        _isSearching.value = false
        _isLoading.value = false
        _isEmptyState.value = false
        // 初始化当前城市
        _currentCity.value = LocationManager.currentLocation?.city ?: "上海"
    }

    /**
     * Errors are ignored and leave areaList unchanged; on success the cities are sorted by
     * fistLetter before they are published.
     */
    fun initCityList() {
        initiateRequestWithReceivedSuccess(
            block = { repository.queryArea() },
            onSuccess = { cityList: List<CityInfo>? ->
                cityList?.let {
                    val sortedCities = sortCities(it)
                    _areaList.value = sortedCities
                }
            },
            onError = { _: State ->
            },
            urlKey = "shop_list_search"
        )
    }

    private fun updateEmptyState() {
        val isEmpty = _merchantList.value.isNullOrEmpty()
        _isEmptyState.value = isEmpty
    }

    /**
     * 搜索商家
     */
    fun searchMerchants(keyword: String) {
        // An empty keyword clears the searching flag but still reloads, listing merchants with an
        // empty query.
        _isSearching.value = keyword.isNotEmpty()
        currentKeyword = keyword
        loadInitialData()
    }

    /**
     * 根据输入判断是否在搜索
     */
    fun isSearch(keyword: String) {
        // Only updates the flag; it neither stores the keyword nor reloads.
        _isSearching.value = keyword.isNotEmpty()
    }

    /**
     * 设置当前城市
     */
    fun setCurrentCity(city: String, areaId: Int) {
        currentAreaId = areaId
        _currentCity.value = city
        loadInitialData()
    }

    /**
     * 设置排序类型
     */
    fun setSort(type: SortType) {
        currentSortType = type
        loadInitialData()
    }

    /**
     * 加载初始数据
     */
    fun loadInitialData() {
        currentPage = 0
        lastId = 0
        hasMore = true
        // The loading flag is cleared after bumping requestSeq so the new page-0 request starts
        // even while an older one is pending; that older request's callbacks no longer match and
        // change nothing.
        requestSeq++
        _isLoading.value = false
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


    private fun loadShopList() {
        if (_isLoading.value == true) return
        _isLoading.value = true
        val seq = requestSeq
        // 未选择区域时不带 area 参数
        val request = if (currentAreaId == -1) {
            ShopListRequest(
                did = AppManager.getDeviceId(),
                lastId = lastId,
                lat = LocationManager.currentLocation?.latitude ?: 31.2304,
                lon = LocationManager.currentLocation?.longitude ?: 121.4737,
                page = currentPage,
                query = currentKeyword,
                sessionId = "session_123",
                size = 20,
                sortType = currentSortType.value,
                source = "merchant_search",
                uid = "user_123"
            )
        } else {
            ShopListRequest(
                did = AppManager.getDeviceId(),
                lastId = lastId,
                lat = LocationManager.currentLocation?.latitude ?: 31.2304,
                lon = LocationManager.currentLocation?.longitude ?: 121.4737,
                page = currentPage,
                areaId = currentAreaId,
                query = currentKeyword,
                sessionId = "session_123",
                size = 20,
                sortType = currentSortType.value,
                source = "merchant_search",
                uid = "user_123"
            )
        }

        initiateRequestWithReceivedSuccess(
            block = { repository.queryShopGroupList(request) },
            onSuccess = { shopListPager: ShopListPager? ->
                if (seq != requestSeq) return@initiateRequestWithReceivedSuccess
                shopListPager?.let {
                    val merchants = it.list
                    // Page 0 replaces the list and later pages append, which works because
                    // currentPage is advanced only after this merge.
                    if (currentPage == 0) {
                        // 第一页，直接设置
                        _merchantList.value = merchants
                    } else {
                        // 加载更多，合并数据
                        val currentList =
                            _merchantList.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(merchants)
                        _merchantList.value = currentList
                    }

                    // Fewer than 20 merchants marks the last page: 7 sets hasMore false, and
                    // loadMoreData then stops.
                    hasMore = merchants.size >= 20
                    currentPage++
                    if (merchants.isNotEmpty()) {
                        lastId = lastId + merchants.size
                    }
                    // A null result skips this step, so the empty flag keeps its previous value.
                    updateEmptyState()
                }

                _isLoading.value = false
            },
            onError = { _: State ->
                if (seq != requestSeq) return@initiateRequestWithReceivedSuccess
                _isLoading.value = false
                updateEmptyState()
            },
            urlKey = "shop_list"
        )
    }

    /**
     * sortedWith is stable, so cities that share a fistLetter keep their received order.
     */
    fun sortCities(cities: List<CityInfo>): List<CityInfo> {
        return cities.sortedWith(compareBy { it.fistLetter })
    }
}
