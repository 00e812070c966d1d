/*
 * Runs a merchant search screen with a collapsible city picker, a pull-to-refresh list that pages
 * as the user scrolls, and taps on a result that open the merchant detail route with the shop id
 * and name. The activity forwards user input to the shared view model: text edits, the keyboard
 * search action, the search button, refresh, scrolling to the bottom and city choice. It then
 * draws the view model's LiveData, which holds the list, the empty flag and the searching flag.
 * provinceId has to be set before initData runs, because initData copies it into the view model
 * before the first load.
 */
package com.rallalor.business.cmpublish.group

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.ui.FrameView
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.adapter.CitySelectorAdapter
import com.rallalor.business.cmpublish.adapter.MarkSearchAdapter
import com.rallalor.business.cmpublish.databinding.ActivityMarkMerchantSearchBinding
import com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupSearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarkProductSearchActivity :
    com.rallalor.business.cmpublish.group.Hilt_MarkProductSearchActivity<ActivityMarkMerchantSearchBinding, MerchantGroupSearchViewModel>(),
    FrameView<ActivityMarkMerchantSearchBinding> {

    @JvmField
    var provinceId: Int = -1

    /**
     * viewModels() creates the instance lazily on first access and keeps it across configuration
     * changes.
     */
    override val mViewModel: MerchantGroupSearchViewModel by viewModels()
    private lateinit var merchantAdapter: MarkSearchAdapter
    private lateinit var cityAdapter: CitySelectorAdapter

    /**
     * Holds the latest text of the search box, updated by the TextWatcher, and both search
     * triggers read it instead of reading the EditText.
     */
    private var searchKey: String = ""


    override fun createVB(): ActivityMarkMerchantSearchBinding {
        return ActivityMarkMerchantSearchBinding.inflate(layoutInflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // 初始化刷新布局
        mBinding.refreshLayout
            .setOnRefreshListener {
                LogUtil.d("DiscoverSubFragment", "开始下拉刷新")
                mViewModel.loadInitialData()
            }

        //recyclerview 加载更多
        mBinding.rvMerchants.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // findLastVisibleItemPosition exists only on LinearLayoutManager, so any other
                // layout manager ends the check here.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // 滑动到底部，加载更多
                if (totalItemCount > 0 && lastVisibleItem >= totalItemCount - 1) {
                    // This runs on every onScrolled callback while the last row is visible, so
                    // with 20 rows and position 19 on screen, each further scroll event calls
                    // loadMoreData again.
                    mViewModel.loadMoreData()
                }
            }
        })

        // 初始化 RecyclerView
        merchantAdapter = MarkSearchAdapter { item ->
            BRouterManager.navigate(
                "rallalor://business/merchant/detail",
                mapOf(
                    "merchantId" to item.shopId,
                    "merchantName" to item.shopName
                )
            )
        }

        // 初始化城市适配器
        val city = mViewModel.currentCity.value ?: "上海"
        // The selected city comes from the view model, or 上海 while its LiveData has no value yet,
        // and picking a city updates the view model and then collapses the list.
        cityAdapter = CitySelectorAdapter(city) { cityInfo ->
            mViewModel.setCurrentCity(cityInfo.areaName, cityInfo.areaCode)
            toggleCityList()
        }

        mBinding.rvMerchants.apply {
            layoutManager = LinearLayoutManager(this@MarkProductSearchActivity)
            adapter = merchantAdapter
        }

        mBinding.rvCities.apply {
            layoutManager = LinearLayoutManager(this@MarkProductSearchActivity)
            adapter = cityAdapter
        }

        // 点击遮罩层关闭城市列表
        mBinding.layoutCityList.setOnClickListener {
            toggleCityList()
        }

        //搜索实时更新数据
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("ResourceAsColor")
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string.
                searchKey = s?.toString() ?: ""
                mViewModel.isSearch(s.toString())
            }

        })
        // 设置键盘搜索动作
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // searchKey has already been refreshed by afterTextChanged, so the query matches
                // what the box shows.
                val query = searchKey
                mViewModel.searchMerchants(query)
                // Returning true consumes the search action, and returning false leaves every
                // other IME action to default handling.
                true
            } else false
        }

        // 设置城市下拉按钮点击
        mBinding.tvCitySelector.setOnClickListener { toggleCityList() }

        // 设置搜索按钮点击
        mBinding.btnSearch.setOnClickListener {
            mViewModel.searchMerchants(searchKey)
        }
        // 设置清除搜索按钮，删除搜索框内容
        mBinding.btnClearSearch.setOnClickListener {
            // Setting empty text fires afterTextChanged, which resets searchKey and calls isSearch
            // again.
            mBinding.etSearch.setText("")
        }

    }

    /**
     * The overlay's current visibility decides the direction: opening rotates the arrow to 180°
     * and closing turns it back to 0°, each over 200 ms.
     */
    private fun toggleCityList() {
        if (mBinding.layoutCityList.isVisible) {
            mBinding.layoutCityList.visibility = View.GONE
            mBinding.ivArrowDown.animate().rotation(0f).setDuration(200).start()
        } else {
            mBinding.layoutCityList.visibility = View.VISIBLE
            mBinding.ivArrowDown.animate().rotation(180f).setDuration(200).start()
        }
    }

    override fun initData() {
        // This is assigned before loadInitialData so that the first request uses the passed
        // province, or -1 if none was set.
        mViewModel.currentAreaId = provinceId
        mViewModel.loadInitialData()
    }

    override fun initObserve() {
        // 观察商家列表数据变化
        mViewModel.merchantList.observe(this) { merchants ->
            merchantAdapter.updateData(merchants, mViewModel.currentKeyword)
            // Every list emission ends the refresh spinner, including emissions caused by
            // load-more or search.
            mBinding.refreshLayout.finishRefresh() // 数据加载完毕后结束刷新
        }

        // 观察空状态变化
        mViewModel.isEmptyState.observe(this) { isEmpty ->
            updateEmptyState(isEmpty)
        }

        // 观察是否正在搜索
        mViewModel.isSearching.observe(this) { isSearching ->
            mBinding.btnClearSearch.visibility = if (isSearching) View.VISIBLE else View.GONE
        }

        // 观察加载状态
        mViewModel.isLoading.observe(this) { isLoading ->
        }
    }

    /**
     * Shows either the empty-state view, found through findViewById, or the refresh layout, and
     * hides the other one.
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


    override fun showError(msg: String, key: String?) {
        // The key argument is ignored, and every error is shown as a toast of its message.
        CustomToast.showToast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun requestData() {}

}
