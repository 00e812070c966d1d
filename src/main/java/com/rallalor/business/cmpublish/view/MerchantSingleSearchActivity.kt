/*
 * Runs a search screen with two pages, merchants and places, in a ViewPager2 that the user cannot
 * swipe, so pages change only through the custom tab row. The view model supplies the city list.
 * When the list arrives, the screen picks a current city from a cached location, a new location
 * fix or a fixed fallback, then pushes that city into the merchant page. Search text is kept in
 * searchKey and sent to the current page on search, keyboard submit, clear or tab switch. Calls
 * into fragments are posted to the ViewPager so that pending page changes land first.
 */
package com.rallalor.business.cmpublish.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.rallalor.base.R
import com.rallalor.base.extension.Bold
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.ui.FrameView
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.PermissionManager
import com.rallalor.business.cmpublish.adapter.CitySelectorAdapter
import com.rallalor.business.cmpublish.adapter.MerchantPagerAdapter
import com.rallalor.business.cmpublish.databinding.ActivityMerchantSingleSearchBinding
import com.rallalor.business.cmpublish.databinding.TabItemCustomBinding
import com.rallalor.business.cmpublish.model.CityInfo
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.view.callback.MerchantClickCallback
import com.rallalor.business.cmpublish.view.fragment.LocationFragment
import com.rallalor.business.cmpublish.view.fragment.MerchantFragment
import com.rallalor.business.cmpublish.view.manage.PublishStepListener
import com.rallalor.business.cmpublish.view.manage.PublishStepManager
import com.rallalor.business.cmpublish.viewmodel.MerchantViewModel
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Acts as the screen and also as a location listener and a publish-step listener. Both listeners
 * are registered during setup and removed in onDestroy.
 */
@AndroidEntryPoint
class MerchantSingleSearchActivity : Hilt_MerchantSingleSearchActivity<ActivityMerchantSingleSearchBinding, MerchantViewModel>(),
    FrameView<ActivityMerchantSingleSearchBinding>, LocationManager.LocationListener, PublishStepListener {

    /**
     * Holds areaList, currentCity, isSearching and currentAreaId. This screen observes them and
     * changes them only through their setter methods.
     */
    override val mViewModel: MerchantViewModel by viewModels()

    /**
     * Created in initView. onCityNameChanged and onCityListChanged use it, so those observers must
     * not fire before initView has run.
     */
    private lateinit var cityAdapter: CitySelectorAdapter
    /**
     * Copy of the search box text, written in afterTextChanged. Every search trigger reads this
     * value instead of reading the EditText.
     */
    private var searchKey = ""
    /**
     * Makes sure only the first location success or failure sets the city. Later callbacks are
     * ignored, even though the listener stays registered until onDestroy.
     */
    private var isFirstLocation = true

    @Inject
    lateinit var notePublishViewModel: NotePublishViewModel

    // Tab相关
    private val tabViews = mutableListOf<TabItemCustomBinding>() // 保存创建的Tab View
    /**
     * Also used to find the fragment at currentIndexPage and to map a position to its
     * FragmentType.
     */
    private lateinit var viewPagerAdapter: MerchantPagerAdapter

    override fun createVB(): ActivityMerchantSingleSearchBinding {
        return ActivityMerchantSingleSearchBinding.inflate(layoutInflater)
    }

    fun requestData() {

    }

    override fun initData() {
        // Paired with unRegisterPublishListener in onDestroy.
        PublishStepManager.registerPublishListener(this)
        // Starts loading the city list. The areaList observer then runs the location logic.
        mViewModel.initCityList()
    }

    override fun initObserve() {
        // Each new list refreshes the adapter and runs handleLocationLogicAfterCityLoaded again,
        // so city resolution repeats on every emission.
        mViewModel.areaList.observe(this) { onCityListChanged(it) }
        mViewModel.isSearching.observe(this) { searching ->
            onSearchingChanged(searching)
        }
        mViewModel.currentCity.observe(this) { city ->
           onCityNameChanged(city)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        initializeViewPagerAndCustomTabs()

        // 城市列表
        cityAdapter = CitySelectorAdapter(mViewModel.currentCity.value ?: "上海", { onCitySelected(it) })
        mBinding.rvCities.layoutManager = LinearLayoutManager(this)
        mBinding.rvCities.adapter = cityAdapter

        mBinding.layoutCityList.setOnClickListener {
            onCityListClick(it)
        }
        // 监听输入框文字变化
        mBinding.etSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Also fires for text set in code, such as the clear button's setText, so searchKey
            // and the clear button's visibility stay in step with the field.
            override fun afterTextChanged(s: android.text.Editable?) {
                // 记录搜索关键字
                searchKey = s?.toString() ?: ""
                // 更新清除按钮显示
                mViewModel.setSearching(searchKey.isNotEmpty())
            }
        })

        // 软键盘搜索
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action. Any other action returns false so
                // default IME handling applies.
                notifyCurrentFragmentSearch(searchKey)
                return@setOnEditorActionListener true
            }
            false
        }

        // 城市选择
        mBinding.tvCitySelector.setOnClickListener {
            onCitySelectorClick(it)
        }

        // 搜索按钮
        mBinding.btnSearch.setOnClickListener {
            onSearchClick(it)
        }

        // 清除搜索
        mBinding.btnClearSearch.setOnClickListener {
            onClearSearchClick(it)
        }
    }

    // 初始化ViewPager2和自定义Tab
    private fun initializeViewPagerAndCustomTabs() {
        // Titles and fragments are paired by index, so both lists must keep the same order.
        val tabTitles = listOf("商户", "地点")
        // 创建Fragment列表
        val fragments = listOf(
            MerchantFragment.newInstance(callback = object: MerchantClickCallback {
                override fun onMerchantClick(merchant: MerchantItem) {
                    val params = mapOf(
                        "merchantInfo" to merchant
                    )
                    // The chosen merchant is passed to the router under the key "merchantInfo".
                    BRouterManager.navigate("rallalor://business/merchant/choose", params)
                }

            }),
            LocationFragment()
        )

        viewPagerAdapter = MerchantPagerAdapter(this, fragments)
        mBinding.viewPager.adapter = viewPagerAdapter

        // 创建自定义Tab
        createCustomTabs(tabTitles)

        // 页面切换监听
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndexPage = position
                // Skips the first selection event after the callback is registered. This stops the
                // initial page from pushing a city or running a search before the location flow
                // has resolved a city.
                if (isInit) {
                    isInit = false
                    return
                }
                notifyFragmentLocationChanged()
                notifyCurrentFragmentSearch(searchKey)
            }
        })

        // Swiping is off, so changeState is the only way to move between pages.
        mBinding.viewPager.isUserInputEnabled = false
    }


    // 创建自定义Tab
    private fun createCustomTabs(tabTitles: List<String>) {
        // Resets both containers so that indexes in tabViews match the child order in tabContainer
        // and the page positions.
        tabViews.clear()
        mBinding.tabContainer.removeAllViews()

        tabTitles.forEachIndexed { index, title ->
            // 使用ViewBinding创建Tab布局
            val tabBinding = TabItemCustomBinding.inflate(LayoutInflater.from(this))
            tabBinding.tvTabText.text = title

            // 设置点击事件（800毫秒内防重复点击）
            val root = tabBinding.root
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Debounces clicks at 800 ms. For example, after a handled click at t=1000, a
                // click at t=1500 is ignored (difference 500) and a click at t=1900 is handled
                // (difference 900). An ignored click does not update lastClickTime. Checkable
                // roots skip the check.
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    changeState(index)
                }
            }

            mBinding.tabContainer.addView(tabBinding.root)

            // changeState(0) runs after each tab is added, so the styling is reapplied on every
            // pass and the loop ends with tab 0 selected.
            tabViews.add(tabBinding)

            // 设置初始状态：第一个选中
            changeState(0)
        }
    }

    /**
     * Index of the shown page, updated only in onPageSelected. Search and city pushes use it to
     * find their target fragment.
     */
    private var currentIndexPage = 0

    /**
     * Stays true until the first onPageSelected has been skipped.
     */
    private var isInit = true

    @Suppress("UNUSED_PARAMETER")
    private fun onSearchClick(view: View) {
        notifyCurrentFragmentSearch(searchKey)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onClearSearchClick(view: View) {
        // setText("") runs afterTextChanged synchronously, so searchKey is already empty on the
        // next line and the current page searches with "".
        mBinding.etSearch.setText("")
        notifyCurrentFragmentSearch(searchKey)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCitySelectorClick(view: View) {
        toggleCityList()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCityListClick(view: View) {
        toggleCityList()
    }

    private fun onCitySelected(cityInfo: CityInfo) {
        toggleCityList()
        // The city push below is posted, so it reads the view model only after this call returns.
        mViewModel.setCurrentCity(cityInfo.areaName, cityInfo.areaCode)
        notifyFragmentLocationChanged() // 参数城市切换时执行
    }

    private fun onCityNameChanged(it: String) {
        mBinding.tvCityName.text = it
        // Keeps the adapter's current city equal to the name shown in the header.
        cityAdapter.updateCurrentCity(it)
    }

    private fun onSearchingChanged(searching: Boolean) {
        mBinding.btnClearSearch.visibility =
            if (searching) View.VISIBLE else View.GONE
    }

    private fun onCityListChanged(areaList: List<CityInfo>) {
        cityAdapter.updateData(areaList)
        handleLocationLogicAfterCityLoaded()
    }

    /**
     * The list's visibility is the toggle state. The arrow turns to 180 degrees when the list
     * opens and back to 0 when it closes, over 200 ms.
     */
    private fun toggleCityList() {
        if (mBinding.layoutCityList.visibility == View.VISIBLE) {
            mBinding.layoutCityList.visibility = View.GONE
            mBinding.ivArrowDown.animate().rotation(0f).setDuration(200).start()
        } else {
            mBinding.layoutCityList.visibility = View.VISIBLE
            mBinding.ivArrowDown.animate().rotation(180f).setDuration(200).start()
        }
    }

    private fun handleLocationLogicAfterCityLoaded() {
        // Has three paths. With permission and a cached province, the city is matched at once.
        // With permission but no cached location or an empty province, a location fix is started.
        // Without permission, a request is made with startLocationFallback and useShanghaiAsCity
        // as its two outcomes.
        if (LocationManager.hasLocationPermission(this)) {
            val currentLocation = LocationManager.currentLocation
            if (currentLocation != null && currentLocation.province.length > 0) {
                matchCityByProvince(currentLocation.province)
                notifyFragmentLocationChanged() // 已有定位信息时直接匹配城市
            } else {
                startLocation()
            }
        } else {
            PermissionManager.checkAndRequestPermission(
                this,
                PermissionManager.Scenarios.locationService(
                    ::startLocationFallback,
                    ::useShanghaiAsCity
                )
            )
        }
    }

    private fun startLocationFallback() {
        startLocation()
    }

    private fun useShanghaiAsCity() {
        mViewModel.setCurrentCity("上海", 310000)
        notifyFragmentLocationChanged() // 匹配上海市区域完成时
    }

    private fun startLocation() {
        // The listener is removed only in onDestroy. isFirstLocation filters out repeat callbacks.
        LocationManager.addLocationListener(this)
        LocationManager.startLocation(this)
    }

    private fun onLocationSuccess(province: String) {
        matchCityByProvince(province)
        notifyFragmentLocationChanged() // 定位信息匹配区域回调执行
    }

    private fun matchCityByProvince(provinceName: String) {
        val areaList = mViewModel.areaList.value
        // If the list is null or empty, no match is possible, so the fixed city and code are used.
        if (areaList.isNullOrEmpty()) {
            mViewModel.setCurrentCity("上海市", 310000)
            return
        }

        // 模糊匹配城市
        val matchedCity = areaList.firstOrNull { city ->
            provinceName.isNotEmpty() &&
                (city.areaName.contains(provinceName) || provinceName.contains(city.areaName))
        }

        if (matchedCity != null) {
            mViewModel.setCurrentCity(matchedCity.areaName, matchedCity.areaCode)
        } else {
            mViewModel.setCurrentCity("上海市", 310000)
        }
    }

    /**
     * Only the province text from the fix is used. Matching against the loaded list happens in
     * matchCityByProvince.
     */
    override fun onLocationSuccess(location: AMapLocation) {
        if (isFirstLocation) {
            isFirstLocation = false
            onLocationSuccess(location.province)
        }
    }

    override fun onLocationFailed(error: Throwable) {
        if (isFirstLocation) {
            isFirstLocation = false
            // A failure before any success still leaves the screen with a city, and that city is
            // pushed to the merchant page.
            mViewModel.setCurrentCity("上海市", 310000)
            notifyFragmentLocationChanged() // 定位信息错误处理执行
        }
    }

    /**
     * The single entry point for tab selection: it restyles the tabs, moves the pager and shows or
     * hides the city selector, in that order.
     */
    fun changeState(currentIndex: Int) {
        updateTabSelection(currentIndex)
        mBinding.viewPager.currentItem = currentIndex // 保持ViewPager同步
        updateCitySelectorVisibility(currentIndex) // 根据选中tab控制城市选择器显示

    }

    private fun searchCurrentFragment(keyword: String) {
        // Looks up the fragment by the stored page index. Types other than the two handled ones
        // are ignored.
        val currentFragment = viewPagerAdapter.getCurrentItem(currentIndexPage)
        when (currentFragment) {
            is MerchantFragment -> currentFragment.searchMerchants(keyword)
            is LocationFragment -> currentFragment.searchLocations(keyword)
        }
    }

    private fun applyLocationToFragment() {
        // Only the merchant page takes a city. On the places page this returns without doing
        // anything. A null city name falls back to "上海市", and the area id is always taken from the
        // view model.
        val merchantFragment = viewPagerAdapter.getCurrentItem(currentIndexPage) as? MerchantFragment
            ?: return
        merchantFragment.setCurrentCity(mViewModel.currentCity.value ?: "上海市", mViewModel.currentAreaId)
    }

    private fun notifyFragmentLocationChanged() {
        // Posted so that it runs after the current message finishes, when currentIndexPage and the
        // view model setters from the caller have already taken effect.
        mBinding.viewPager.post {
            applyLocationToFragment()
        }
    }

    private fun notifyCurrentFragmentSearch(keyword: String) {
        mBinding.viewPager.post {
            searchCurrentFragment(keyword)
        }
    }

    // 更新选中状态的方法
    private fun updateTabSelection(selectedPosition: Int) {
        // The selected tab gets 16sp bold dark text and a visible indicator. The others get 14sp
        // normal grey text and an INVISIBLE indicator, which keeps its layout space so the tab row
        // does not shift.
        tabViews.forEachIndexed { index, tabBinding ->
            if (index == selectedPosition) {
                tabBinding.tvTabText.textSize = 16f
                tabBinding.tvTabText.Bold()
                tabBinding.tvTabText.setTextColor(resources.getColor(R.color.color_333333, null))
                tabBinding.vTabIndicator.visibility = View.VISIBLE
            } else {
                tabBinding.tvTabText.textSize = 14f
                tabBinding.tvTabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabBinding.tvTabText.setTextColor(resources.getColor(R.color.color_999999, null))
                tabBinding.vTabIndicator.visibility = View.INVISIBLE
            }
        }
    }

    // 根据Fragment类型控制城市选择器显示
    private fun updateCitySelectorVisibility(position: Int) {
        // The city selector appears only for the merchant page, because only that page receives a
        // city in applyLocationToFragment.
        when(viewPagerAdapter.getFragmentType(position)) {
            MerchantPagerAdapter.FragmentType.MERCHANT -> {
                mBinding.tvCitySelector.visibility = View.VISIBLE
            }
            MerchantPagerAdapter.FragmentType.LOCATION -> {
                mBinding.tvCitySelector.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes both listeners so the managers stop calling back into this destroyed screen.
        LocationManager.removeLocationListener(this)
        PublishStepManager.unRegisterPublishListener(this)
    }

    override fun onProductRefresh() {
        super.onProductRefresh()
        // A publish-step product refresh closes this screen.
        finish()
    }

}
