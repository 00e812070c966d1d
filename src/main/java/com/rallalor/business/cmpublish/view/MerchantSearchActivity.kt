/*
 * Lets the user pick a merchant or a place from two fragments in a ViewPager2. Swiping is turned
 * off, so pages change only through the custom tab row built here. The city list comes from
 * MerchantViewModel.areaList. Each time it arrives, the screen picks a current city from the
 * device location, a province match or the Shanghai fallback (310000), and passes it to the
 * merchant page. The typed text is kept in searchKey and handed to the current page on the search
 * key, the search button, the clear button and every page change. Picking a merchant writes it
 * into NotePublishViewModel and closes the screen.
 */
package com.rallalor.business.cmpublish.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.rallalor.base.R
import com.rallalor.base.extension.Bold
import com.rallalor.base.extension.singleClick
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.ui.FrameView
import com.rallalor.business.bcommon.utils.PermissionManager
import com.rallalor.business.cmpublish.adapter.CitySelectorAdapter
import com.rallalor.business.cmpublish.adapter.MerchantPagerAdapter
import com.rallalor.business.cmpublish.databinding.ActivityMerchantSearchBinding
import com.rallalor.business.cmpublish.databinding.TabItemCustomBinding
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.view.callback.MerchantClickCallback
import com.rallalor.business.cmpublish.view.fragment.LocationFragment
import com.rallalor.business.cmpublish.view.fragment.MerchantFragment
import com.rallalor.business.cmpublish.viewmodel.MerchantViewModel
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MerchantSearchActivity : Hilt_MerchantSearchActivity<ActivityMerchantSearchBinding, MerchantViewModel>(),
    FrameView<ActivityMerchantSearchBinding>, LocationManager.LocationListener {

    override val mViewModel: MerchantViewModel by viewModels()
    /**
     * Shared note publishing state; the merchant click callback writes the chosen merchant into it
     * just before finish.
     */
    @Inject
    lateinit var notePublishViewModel: NotePublishViewModel
    private lateinit var viewPagerAdapter: MerchantPagerAdapter
    private lateinit var cityAdapter: CitySelectorAdapter

    // Data
    private var currentIndexPage = 0 // Merchant by default
    /**
     * Last text seen by the watcher. Every search reads this field rather than the EditText, so it
     * must be current before any search runs.
     */
    private var searchKey = ""
    /**
     * Lets only the first location callback, success or failure, set the city; later callbacks
     * from LocationManager are ignored.
     */
    private var isFirstLocation = true

    // Track tab views by index
    private val tabViews = mutableListOf<TabItemCustomBinding>()

    override fun createVB(): ActivityMerchantSearchBinding {
        return ActivityMerchantSearchBinding.inflate(layoutInflater)
    }

    /**
     * cityAdapter is lateinit and created in initView, so these observers must not deliver before
     * initView runs. Every areaList emission also reruns the location logic, which can set the
     * city again.
     */
    override fun initObserve() {
        mViewModel.areaList.observe(this, Observer {
            cityAdapter.updateData(it)
            handleLocationLogicAfterCityLoaded()
        })

        mViewModel.isSearching.observe(this, Observer { isSearching ->
            mBinding.btnClearSearch.visibility = if (isSearching) View.VISIBLE else View.GONE
        })

        mViewModel.currentCity.observe(this, Observer { city ->
            mBinding.tvCityName.text = city
            cityAdapter.updateCurrentCity(city)
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        setupViewPagerAndCustomTabs()

        // Setup City List RecyclerView
        cityAdapter = CitySelectorAdapter(mViewModel.currentCity.value ?: "上海市") { cityInfo ->
            // When city is selected
            toggleCityList()
            // The list was open when the item was tapped, so the toggle above closes it before the
            // new city is stored and sent to the merchant page.
            mViewModel.setCurrentCity(cityInfo.areaName, cityInfo.areaCode)
            notifyFragmentLocationChanged()
        }
        mBinding.rvCities.apply {
            // Span count 1 gives a single column of cities.
            layoutManager = GridLayoutManager(this@MerchantSearchActivity, 1)
            adapter = cityAdapter
        }

        // Click anywhere to close city list
        mBinding.layoutCityList.setOnClickListener {
            // A GONE view takes no clicks, so this overlay only receives taps while the list is
            // open, and the toggle closes it.
            toggleCityList()
        }

        // Setup search logic
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Update viewModel state to show/hide clear button immediately
                searchKey = s?.toString() ?: ""
                // Only drives the clear button's visibility; typing alone starts no search.
                mViewModel.setSearching(searchKey.isNotEmpty())
            }
        })
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the keyboard's search action runs a search; other editor actions return
                // false and keep their default handling.
                notifyCurrentFragmentSearch(searchKey)
                return@setOnEditorActionListener true // Consume the search action
            }
            false
        }

        mBinding.tvCitySelector.setOnClickListener {
            toggleCityList()
        }

        mBinding.btnSearch.setOnClickListener {
            notifyCurrentFragmentSearch(searchKey)
        }

        mBinding.btnClearSearch.setOnClickListener {
            // setText fires afterTextChanged synchronously, so searchKey is already "" on the next
            // line and the current page reruns its search with an empty keyword.
            mBinding.etSearch.setText("")
            notifyCurrentFragmentSearch(searchKey)
        }
    }

    override fun initData() {
        mViewModel.initCityList()
    }

    fun requestData() {
    }

    // ================== Location Logic ==================

    // Uses a known location if there is one, else locates, else asks for the permission
    private fun handleLocationLogicAfterCityLoaded() {
        // Runs on every areaList delivery. The cached-location path here skips isFirstLocation, so
        // a later list can match the city again.
        if (LocationManager.hasLocationPermission(this)) {
            val currentLocation = LocationManager.currentLocation
            if (currentLocation != null && currentLocation.province.isNotEmpty()) {
                matchCityByProvince(currentLocation.province)
                notifyFragmentLocationChanged()
                return
            }
            startLocation()
        } else {
            PermissionManager.checkAndRequestPermission(this, PermissionManager.Scenarios.locationService(onGranted = {
                startLocation()
            }, onDenied = {
                // Without permission fall back to Shanghai
                mViewModel.setCurrentCity("上海市", 310000)
                notifyFragmentLocationChanged()
            }))
        }
    }

    private fun startLocation() {
        // The listener is added before starting so the first fix is not missed; it stays
        // registered until onDestroy.
        LocationManager.addLocationListener(this)
        LocationManager.startLocation(this)
    }

    override fun onLocationSuccess(location: AMapLocation) {
        if (isFirstLocation) {
            isFirstLocation = false
            handleLocationResult(location.province)
        }
    }

    override fun onLocationFailed(error: Throwable) {
        if (isFirstLocation) {
            isFirstLocation = false
            mViewModel.setCurrentCity("上海", 310000)
            notifyFragmentLocationChanged()
        }
    }

    private fun handleLocationResult(provinceName: String) {
        matchCityByProvince(provinceName)
        notifyFragmentLocationChanged()
    }

    private fun matchCityByProvince(provinceName: String) {
        val cityList = mViewModel.areaList.value
        // A null or empty list, for example one delivered empty, cannot be matched, so Shanghai is
        // set directly.
        if (cityList.isNullOrEmpty()) {
            mViewModel.setCurrentCity("上海市", 310000)
            return
        }

        // Match `provinceName` (e.g., "广东省") with `areaName` (e.g., "广东省") in api data
        val matchedCity = cityList.find { provinceName.isNotEmpty() && (it.areaName.contains(provinceName) || provinceName.contains(it.areaName)) }

        if (matchedCity != null) {
            mViewModel.setCurrentCity(matchedCity.areaName, matchedCity.areaCode)
        } else {
            // Fallback -> Shanghai (Code: 310000)
            mViewModel.setCurrentCity("上海市", 310000)
        }
    }

    // ================== Communication ==================

    private fun notifyFragmentLocationChanged() {
        // Posted so it runs after pending pager work. It asks the adapter for the fragment at
        // currentIndexPage, the index last stored by onPageSelected.
        mBinding.viewPager.post {
            val fragment = viewPagerAdapter.getCurrentItem(currentIndexPage)
            if (fragment is MerchantFragment) {
                val city = mViewModel.currentCity.value ?: "上海"
                // Use getter for areaId
                var areaId = mViewModel.currentAreaId

                // If the view model holds no city yet, the fragment gets "上海" as the name,
                // together with whatever area id the view model currently holds.
                fragment.setCurrentCity(city, areaId)
            } else if (fragment is LocationFragment) {
                // LocationFragment does not take the city
            }
        }
    }

    private fun notifyCurrentFragmentSearch(keyword: String) {
        // Posted like the city notice, so a search started from onPageSelected reaches the newly
        // selected page.
        mBinding.viewPager.post {
            val currentFragment = viewPagerAdapter.getCurrentItem(currentIndexPage)
            if (currentFragment is MerchantFragment) {
                currentFragment.searchMerchants(keyword)
            } else if (currentFragment is LocationFragment) {
                currentFragment.searchLocations(keyword)
            }
        }
    }

    // ================== City List Logic ==================

    private fun toggleCityList() {
        // The arrow rotates to 180 degrees while the list is open and back to 0 when it closes,
        // over 200 ms.
        if (mBinding.layoutCityList.visibility == View.VISIBLE) {
            mBinding.layoutCityList.visibility = View.GONE
            mBinding.ivArrowDown.animate().rotation(0f).setDuration(200).start()
        } else {
            mBinding.layoutCityList.visibility = View.VISIBLE
            mBinding.ivArrowDown.animate().rotation(180f).setDuration(200).start()
        }
    }

    // ================== ViewPager & Tabs ==================

    private fun setupViewPagerAndCustomTabs() {
        val tabs = listOf("商户", "地点")

        // Order must match tabs: index 0 is the merchant page and index 1 the location page, as
        // updateCitySelectorVisibility and the tab clicks assume.
        val fragments = listOf(
            MerchantFragment.newInstance(callback = object : MerchantClickCallback {
                override fun onMerchantClick(merchant: MerchantItem) {
                    // Runs from the merchant page. After the shared note state is updated, the
                    // activity finishes, so no further search or city update follows.
                    notePublishViewModel.addLocation(null)
                    notePublishViewModel.addMerchant(merchant)
                    notePublishViewModel.clearProduct()
                    finish()
                }
            }),
            LocationFragment()
        )

        viewPagerAdapter = MerchantPagerAdapter(this, fragments)
        mBinding.viewPager.adapter = viewPagerAdapter

        // Tabs are built after the adapter is attached because changeState calls setCurrentItem on
        // the pager.
        createCustomTabs(tabs)

        // Track the current page and re-run the search on it
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swiping is disabled below, so this fires for setCurrentItem calls from changeState.
            // The stored index is what both notify methods read.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndexPage = position
                notifyCurrentFragmentSearch(searchKey)
            }
        })
        // Disable swipe
        mBinding.viewPager.setUserInputEnabled(false)
    }

    /**
     * The city selector and the merchant hint show only on page 0; any other index gets the place
     * hint.
     */
    private fun updateCitySelectorVisibility(position: Int) {
        if (position == 0) {
            mBinding.tvCitySelector.visibility = View.VISIBLE
            mBinding.etSearch.hint = "搜索商户名称"
        } else {
            mBinding.tvCitySelector.visibility = View.GONE
            mBinding.etSearch.hint = "搜索地点"
        }
    }

    private fun createCustomTabs(tabItems: List<String>) {
        // Cleared first so a repeated call leaves no stale bindings for updateTabSelection to keep
        // styling.
        tabViews.clear()
        mBinding.tabContainer.removeAllViews()

        tabItems.forEachIndexed { index, title ->
            val tabBinding = TabItemCustomBinding.inflate(LayoutInflater.from(this))
            tabBinding.tvTabText.text = title

            // Click listener
            tabBinding.root.singleClick {
                // index is captured per tab, so tapping the second tab passes 1.
                changeState(index)
            }

            mBinding.tabContainer.addView(tabBinding.root)
            tabViews.add(tabBinding)

            // Default state
            changeState(0)
        }
    }

    private fun changeState(currentIndex: Int) {
        // Order: style the tabs, then switch the page, which fires onPageSelected and a search,
        // then set the city selector and hint for that index.
        updateTabSelection(currentIndex)
        mBinding.viewPager.setCurrentItem(currentIndex)
        updateCitySelectorVisibility(currentIndex)
    }

    private fun updateTabSelection(selectedPosition: Int) {
        tabViews.forEachIndexed { index, tab ->
            if (index == selectedPosition) {
                // Selected style
                tab.tvTabText.textSize = 16f
                // The unselected branch resets the typeface to normal, which undoes this bold when
                // the tab is later deselected; the two branches need to stay paired.
                tab.tvTabText.Bold()
                tab.tvTabText.setTextColor(resources.getColor(R.color.color_333333, null))
                tab.vTabIndicator.visibility = View.VISIBLE
            } else {
                // Unselected style
                tab.tvTabText.textSize = 14f
                tab.tvTabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab.tvTabText.setTextColor(resources.getColor(R.color.color_999999, null))
                tab.vTabIndicator.visibility = View.INVISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addLocationListener in startLocation.
        LocationManager.removeLocationListener(this)
    }
}
