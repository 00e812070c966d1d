/*
 * Every change of the keyword, the places or the selection ends in publish. publish rebuilds
 * locationList from allLocations and the current keyword, so the shown list always matches both.
 * allLocations holds at most one place, built from the device position, so searching only narrows
 * that one entry. loadInitialData must run first, or every search finds nothing.
 */
package com.rallalor.business.cmpublish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.cmpublish.model.LocationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Location picking from the device position: the places known from the current location, filtered
 * by the search text. It makes no request.
 */
@HiltViewModel
class LocationSearchViewModel @Inject constructor() : BaseViewModel() {

    private val _locationList = MutableLiveData<List<LocationItem>>()
    val locationList: LiveData<List<LocationItem>> = _locationList

    private val _currentCity = MutableLiveData<String>()
    val currentCity: LiveData<String> = _currentCity

    private val _isSearching = MutableLiveData<Boolean>()
    val isSearching: LiveData<Boolean> = _isSearching

    /**
     * Keeps the selection flags. locationList is only the filtered view of this list.
     */
    private var allLocations: List<LocationItem> = emptyList()
    private var keyword = ""

    init {
        _isSearching.value = false
        // With no known position, a fixed default city is shown.
        _currentCity.value = LocationManager.currentLocation?.city ?: "上海"
    }

    fun loadInitialData() {
        val location = LocationManager.currentLocation
        allLocations = if (location == null) {
            emptyList()
        } else {
            // The current position is offered by its street address and district.
            val address = location.address.orEmpty()
            // An empty address yields a blank name, which the filter drops, so the list is then
            // empty.
            listOf(LocationItem(name = address, address = location.district.orEmpty()))
                .filter { it.name.isNotEmpty() }
        }
        publish()
    }

    fun searchLocations(keyword: String) {
        // Whitespace-only input trims to empty, so isSearching becomes false and the full list is
        // shown.
        this.keyword = keyword.trim()
        _isSearching.value = this.keyword.isNotEmpty()
        publish()
    }

    /**
     * Marks the picked place as the only selected one.
     */
    fun selectLocation(location: LocationItem) {
        // A place is matched by its name and address together. The result is stored back in
        // allLocations, so the tick survives later changes of the keyword.
        allLocations = allLocations.map { it.copy(isSelected = it.name == location.name && it.address == location.address) }
        publish()
    }

    private fun publish() {
        _locationList.value = if (keyword.isEmpty()) {
            allLocations
        } else {
            // The match is case-sensitive and checks the name or the address.
            allLocations.filter { it.name.contains(keyword) || it.address.contains(keyword) }
        }
    }
}
