/*
 * Shows one city's merchants as a list that can be searched, sorted and paged, with a drop-down
 * city picker above it. initData asks the view model for the area list. When that list arrives,
 * the areaList observer picks a city from a cached location, a fresh location fix or the "上海"
 * default, and only then calls requestData, so merchants are first requested once a city is set.
 * Pull to refresh, scrolling to the end, search, clear, city picks and sort tabs each hand off to
 * the view model. The LiveData observers push the results back into the adapters and views, while
 * isFirstLocation and currentSortType hold state shared by the callbacks.
 */
package com.rallalor.business.cmpublish.group

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.ui.FrameView
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.PermissionManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.adapter.CitySelectorAdapter
import com.rallalor.business.cmpublish.adapter.ProductPlaceSearchAdapter
import com.rallalor.business.cmpublish.databinding.ActivityMarkBinding
import com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupSearchViewModel
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarProductActivity : Hilt_MarProductActivity<ActivityMarkBinding, MerchantGroupSearchViewModel>(), FrameView<ActivityMarkBinding>, LocationManager.LocationListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Pull to refresh reloads from the first page; the spinner is dismissed by the
        // merchantList observer, not here.
        mBinding.refreshLayout.setOnRefreshListener {
            LogUtil.d("DiscoverSubFragment", "开始下拉刷新")
            mViewModel.loadInitialData()
        }

        // 监听列表滚动，实现上拉加载更多
        mBinding.rvMerchants.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The check compares against the last adapter position. With 20 items, a last visible
            // position of 19 gives 19 >= 19 and asks for the next page. An empty list never
            // triggers it because of the totalCount > 0 guard.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val totalCount = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // 到达底部触发
                    if (totalCount > 0 && lastVisibleItem >= totalCount - 1) {
                        mViewModel.loadMoreData()
                    }
                }
            }
        })
        // Adapter 初始化
        merchantAdapter = ProductPlaceSearchAdapter { merchant ->
            // 点击列表项，跳转商家详情页
            BRouterManager.navigateForResult(
                this, "rallalor://business/merchant/detail",
                mapOf(
                    "merchantId" to merchant.shopId,
                    "merchantName" to merchant.shopName
                ),
                1001
            )
        }

        // 城市 Adapter 初始化 (默认显示上海，等待定位或列表加载后刷新)
        cityAdapter = CitySelectorAdapter(mViewModel.currentCity.value ?: "上海") { selectedCity ->
            // 切换城市逻辑
            mViewModel.setCurrentCity(selectedCity.areaName, selectedCity.areaCode)
            // 收起列表
            toggleCityList()
            // 重新请求数据
            requestData()
        }

        // Adapter 绑定
        mBinding.rvMerchants.layoutManager = LinearLayoutManager(this)
        // Both adapters are created just above because the observers in initObserve call into
        // these lateinit fields, so they must be set before any LiveData emits. Tapping a merchant
        // opens its detail page for a result with request code 1001. Picking a city sets it on the
        // view model, closes the list and reloads.
        mBinding.rvMerchants.adapter = merchantAdapter

        mBinding.rvCities.layoutManager = LinearLayoutManager(this)
        mBinding.rvCities.adapter = cityAdapter

        // 点击遮罩层关闭城市列表
        mBinding.layoutCityList.setOnClickListener {
            // The list container acts as the dim layer, so a tap that no city row consumes closes
            // the picker.
            toggleCityList()
        }

        // 搜索逻辑汇总
        mBinding.etSearch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 跳转搜索页，携带省份信息
                BRouterManager.navigate("rallalor://business/merchant/place/search",
                    mapOf("provinceId" to mViewModel.currentAreaId)
                )
                // Returning true on ACTION_DOWN swallows the touch, so the field never takes
                // focus. Searching instead happens on a separate page, which gets currentAreaId as
                // provinceId.
                true // 消耗事件，不让 EditText 获取焦点
            } else {
                false
            }
        }
        mBinding.tvCitySelector.setOnClickListener {
            toggleCityList()
        }
        mBinding.btnSearch.setOnClickListener {
            // Stores the trimmed text, but the adapter highlight uses mViewModel.currentKeyword
            // instead.
            searchKey = mBinding.etSearch.text.toString().trim()
            mViewModel.searchMerchants(searchKey)
        }
        mBinding.btnClearSearch.setOnClickListener {
            // Clearing resets both the field and searchKey, then searches with an empty key so the
            // full list returns.
            mBinding.etSearch.setText("")
            searchKey = ""
            mViewModel.searchMerchants("")
        }
        // Tapping the active tab falls back to DEFAULT, while tapping the other tab switches
        // directly, since currentSortType holds a single value. The argument to updateSortTabs
        // encodes which tab is drawn active.
        mBinding.tabRating.setOnClickListener { view: View? ->
            if (currentSortType == MerchantGroupSearchViewModel.SortType.RATING) {
                // 已选中时再次点击恢复默认
                currentSortType = MerchantGroupSearchViewModel.SortType.DEFAULT
                updateSortTabs(null)
                mViewModel.setSort(currentSortType)
            } else {
                // 选中评分排序
                currentSortType = MerchantGroupSearchViewModel.SortType.RATING
                updateSortTabs(true)
                mViewModel.setSort(currentSortType)
            }
        }

        // Mirrors the rating tab, passing false so the commission tab is drawn active.
        mBinding.tabCommission.setOnClickListener { view: View? ->
            if (currentSortType == MerchantGroupSearchViewModel.SortType.COMMISSION) {
                // 已选中时再次点击恢复默认
                currentSortType = MerchantGroupSearchViewModel.SortType.DEFAULT
                updateSortTabs(null)
                mViewModel.setSort(currentSortType)
            } else {
                // 选中佣金排序
                currentSortType = MerchantGroupSearchViewModel.SortType.COMMISSION
                updateSortTabs(false)
                mViewModel.setSort(currentSortType)
            }
        }
    }

    /**
     * Field-injected by Hilt rather than obtained through viewModels(). Its publish state is
     * cleared on every onPageResumeRefresh.
     */
    @Inject
    lateinit var notePublishViewModel: NotePublishViewModel

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        notePublishViewModel.resetPublishState()
    }

    private lateinit var cityAdapter: CitySelectorAdapter

    private lateinit var merchantAdapter: ProductPlaceSearchAdapter

    private var searchKey = ""


    // 标记是否是第一次定位
    private var isFirstLocation = true
    // 默认排序为空 (DEFAULT)
    private var currentSortType = MerchantGroupSearchViewModel.SortType.DEFAULT

    override val mViewModel: MerchantGroupSearchViewModel by viewModels()

    /**
     * Only the city list is loaded here; the merchant request waits until areaList emits and a
     * city is resolved.
     */
    override fun initData() {
        // 1. 初始化城市
        mViewModel.initCityList()
    }

    override fun initObserve() {
        // Every emission of areaList re-runs the location logic, which ends by setting a city and
        // loading merchants.
        mViewModel.areaList.observe(this, Observer {
            LogUtil.d("MarProductActivity", "城市数据加载完成，共${it.size}个城市")
            cityAdapter.updateData(it)
            handleLocationLogicAfterCityLoaded()
        })

        // 2. 监听列表数据 (渲染)
        mViewModel.merchantList.observe(this, Observer {
            // The active keyword goes along with the rows so the adapter can render them against
            // the current search.
            merchantAdapter.updateData(it, mViewModel.currentKeyword)
            mBinding.refreshLayout.finishRefresh() // 确保下拉刷新消失
        })

        // 3. 监听空状态
        mViewModel.isEmptyState.observe(this, Observer { isEmpty ->
            updateEmptyState(isEmpty)
        })

        // 4. 监听清空按钮
        mViewModel.isSearching.observe(this, Observer { isSearching ->
            mBinding.btnClearSearch.visibility = if (isSearching) View.VISIBLE else View.GONE
        })

        // Loading 状态监听 (暂不处理)
        mViewModel.isLoading.observe(this, Observer { })
        // currentCity drives both the header label and which row cityAdapter marks as selected.
        mViewModel.currentCity.observe(this,  Observer {
            mBinding.tvCityName.text=it
            cityAdapter.updateCurrentCity(it) // 更新选中列表
        })
    }
    override fun showError(msg: String, key: String?) {
        CustomToast.showToast(msg)
    }

    // 启动定位并获取数据
    private fun startLocationAndLoadData() {
        // The listener is registered before locating starts so the first callback is not missed;
        // onDestroy removes it.
        LocationManager.addLocationListener(this)
        LocationManager.startLocation(this)
    }

    private fun requestData() {
        mViewModel.loadInitialData()
    }

    /**
     * There are three paths. With permission and a cached location that has a province, the city
     * is matched and loaded at once. With permission but no usable cache, a fix is requested and
     * the callbacks finish the job. Without permission, it is requested, and a denial falls back
     * to "上海" with area code 310000.
     */
    private fun handleLocationLogicAfterCityLoaded() {

        if (LocationManager.hasLocationPermission(this)) {
            val loc = LocationManager.currentLocation
            if (loc != null && loc.province.isNotEmpty()) {
                matchCityByProvince(loc.province)
                requestData()
            } else {
                startLocationAndLoadData()
            }
        } else {
            PermissionManager.checkAndRequestPermission(
                this,
                PermissionManager.Scenarios.locationService({
                    // 权限搞定了，开始定位
                    startLocationAndLoadData()
                }, {
                    // 未获得定位权限就走默认上海
                    mViewModel.setCurrentCity("上海", 310000)
                    requestData()
                })
            )
        }


    }

    /**
     * Exactly one of the empty view and the refresh layout is visible at a time.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            findViewById<View>(R.id.layout_empty_state).visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.GONE
        } else {
            findViewById<View>(R.id.layout_empty_state).visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
    }

    // 定位成功后的处理
    override fun onLocationSuccess(location: AMapLocation) {
        // 只处理第一次定位，防止可能的重复回调
        if (isFirstLocation) {
            // Success and failure both clear isFirstLocation, so only the first callback sets the
            // city and loads. Later fixes are ignored for the life of the activity.
            isFirstLocation = false
            handleLocationResult(location.province.ifEmpty { "上海" })
        }
    }

    // 定位失败后的兜底
    override fun onLocationFailed(error: Throwable) {
        // A failure takes the same path as a success, using the default province name.
        if (isFirstLocation) {
            isFirstLocation = false
            // 使用默认上海
            handleLocationResult("上海")
        }
    }

    /**
     * 统一处理定位结果
     */
    private fun handleLocationResult(provinceName: String) {
        // 根据省份匹配 City 对象和城市名
        matchCityByProvince(provinceName)
        // 拿到城市后，请求接口
        requestData()
    }

    /**
     * 根据省份匹配城市
     */
    private fun matchCityByProvince(provinceName: String) {
        // Reads the area list as it is now; a null or empty list falls back to the default city.
        val cities = mViewModel.areaList.value

        if (!cities.isNullOrEmpty()) {
            // 去掉省、市、自治区等字样
            val regex = "[省市自治区]".toRegex()
            // The character class removes each listed character wherever it occurs, not only whole
            // suffixes. For example, "上海市" becomes "上海" and "广西壮族自治区" becomes "广西壮族".
            val cleanProvince = provinceName.replace(regex, "")

            // 遍历列表，寻找名字匹配的城市
            val foundCity = cities.firstOrNull { city ->
                val cleanCityName = city.areaName.replace(regex, "")
                // Matching works in both directions and takes the first hit in list order. A
                // province cleaned to "上海" matches an area named "上海市", because that name is also
                // cleaned to "上海".
                cleanCityName.contains(cleanProvince) || cleanProvince.contains(cleanCityName)
            }

            if (foundCity != null) {
                mViewModel.setCurrentCity(foundCity.areaName, foundCity.areaCode)
            } else {
                mViewModel.setCurrentCity("上海", 310000)
            }
        } else {
            mViewModel.setCurrentCity("上海", 310000)
        }

    }

    /**
     * Unregisters the listener added in startLocationAndLoadData.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationManager.removeLocationListener(this)
    }

    // 切换城市列表显示/隐藏
    private fun toggleCityList() {
        if (mBinding.layoutCityList.visibility == View.VISIBLE) {
            // 关闭
            mBinding.layoutCityList.visibility = View.GONE
            // The current visibility decides the direction. The arrow turns to 180 degrees when
            // the list opens and back to 0 when it closes, over 200 ms.
            mBinding.ivArrowDown.animate().rotation(0f).setDuration(200).start() // 箭头复位
        } else {
            // 打开
            mBinding.layoutCityList.visibility = View.VISIBLE
            mBinding.ivArrowDown.animate().rotation(180f).setDuration(200).start() // 箭头旋转
        }
    }

    /**
     * 更新排序 Tab UI
     * @param isRatingSelected true=评分选中, false=佣金选中, null=都未选中
     */
    private fun updateSortTabs(isRatingSelected: Boolean?) {
        // true means rating is active, false means commission is active, and null draws both tabs
        // inactive.
        when (isRatingSelected) {
            true -> {
                // 评分选中：Rating (Active), Commission (Inactive)
                mBinding.tabRating.setBackgroundResource(R.drawable.bg_tab_sort_active)
                mBinding.tabRating.setTextColor(resources.getColor(R.color.white))
                mBinding.tabCommission.setBackgroundResource(R.drawable.bg_tab_sort_inactive)
                mBinding.tabCommission.setTextColor(resources.getColor(R.color.color_666666))
            }
            false -> {
                // 佣金选中：Commission (Active), Rating (Inactive)
                mBinding.tabCommission.setBackgroundResource(R.drawable.bg_tab_sort_active)
                mBinding.tabCommission.setTextColor(resources.getColor(R.color.white))
                mBinding.tabRating.setBackgroundResource(R.drawable.bg_tab_sort_inactive)
                mBinding.tabRating.setTextColor(resources.getColor(R.color.color_666666))
            }
            null -> {
                // 默认状态：都清空
                mBinding.tabRating.setBackgroundResource(R.drawable.bg_tab_sort_inactive)
                mBinding.tabRating.setTextColor(resources.getColor(R.color.color_666666))
                mBinding.tabCommission.setBackgroundResource(R.drawable.bg_tab_sort_inactive)
                mBinding.tabCommission.setTextColor(resources.getColor(R.color.color_666666))
            }
        }
    }
    /**
     * Supplies the inflated view binding that the base class uses as mBinding.
     */
    override fun createVB(): ActivityMarkBinding {
        return ActivityMarkBinding.inflate(layoutInflater)
    }
}
