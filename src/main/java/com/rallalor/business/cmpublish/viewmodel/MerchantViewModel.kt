/*
 * Loads the area list used to choose a city, and keeps the chosen city and a searching flag as
 * state for the screen. initCityList marks loading and asks the repository for areas. On success
 * it sorts them with sortCities before publishing, and both callbacks clear isLoading.
 * setCurrentCity only records the name and area id and starts no request.
 */
package com.rallalor.business.cmpublish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.model.CityInfo
import com.rallalor.business.cmpublish.repo.PublishRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantViewModel @Inject constructor(
    private val repository: PublishRepository
) : BaseViewModel() {

    // 区域列表
    private val _areaList = MutableLiveData<List<CityInfo>>()
    val areaList: LiveData<List<CityInfo>> get() = _areaList

    // 加载状态
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    // 是否正在搜索
    private val _isSearching = MutableLiveData<Boolean>()
    val isSearching: LiveData<Boolean> get() = _isSearching


    private val _currentCity = MutableLiveData<String>()
    val currentCity: LiveData<String> get() = _currentCity

    /**
     * Holds -1 until setCurrentCity runs. It is public and mutable, so callers can also assign it
     * directly.
     */
    var currentAreaId: Int = -1

    init {
        _isLoading.setValue(false)
        _isSearching.setValue(false)
        // Falls back to a fixed city name when no location is known.
        _currentCity.setValue(LocationManager.currentLocation?.city ?: "上海市")

    }

    private fun sortCities(cities: List<CityInfo>): List<CityInfo> {
        // sortedBy is stable, so cities that share a fistLetter keep the order the server
        // returned.
        return cities.sortedBy { it.fistLetter }
    }

    /**
     * 初始化城市列表
     */
    fun initCityList() {
        // Each call starts a new request; nothing here stops overlapping calls, and the flag is
        // simply set again.
        _isLoading.setValue(true)
        initiateRequestWithReceivedSuccess(
            block = {
                repository.queryArea()
            },
            onSuccess = ::onCityListLoaded,
            onError = ::onInitCityListFailed,
            urlKey = "shop_list_search"
        )
    }

    /***
     * 初始化列表数据失败处理
     */
    private fun onInitCityListFailed(state: State) {
        // On failure, any previously loaded area list stays published.
        _isLoading.setValue(false)
    }

    /***
     * 回调成功
     */
    private fun onCityListLoaded(items: List<CityInfo>?) {
        // 解析列表
        items?.let {
            val sortedItems = sortCities(it)
            // 更新数据
            _areaList.setValue(sortedItems)
        }
        // Null items leave areaList unchanged, but loading still ends.
        _isLoading.setValue(false)
    }

    fun setCurrentCity(city: String, areaId: Int) {
        this.currentAreaId = areaId
        _currentCity.setValue(city)

    }

    fun setSearching(isSearching: Boolean) {
        // Only a flag for observers; nothing in this class reads it.
        _isSearching.setValue(isSearching)
    }
}
