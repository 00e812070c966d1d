/*
 * Screen for choosing a location. Text typed into the search field drives the ViewModel's search,
 * and tapping a result selects that location and closes the screen. A drop-down city list is
 * opened and closed from the city selector. LiveData observers push the location list, the current
 * city and the searching flag into the adapters and views. The adapters are lateinit fields
 * assigned in initView, so the observers that use them depend on initView having run first. A
 * touch listener on the root closes an open city list when a press lands outside both the list and
 * the selector.
 */
package com.rallalor.business.cmpublish.view

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.MotionEvent

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.rallalor.base.ui.FrameView
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.cmpublish.adapter.CitySelectorAdapter
import com.rallalor.business.cmpublish.adapter.LocationSearchAdapter
import com.rallalor.business.cmpublish.databinding.ActivityLocationSearchBinding
import com.rallalor.business.cmpublish.viewmodel.LocationSearchViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSearchActivity :
    Hilt_LocationSearchActivity<ActivityLocationSearchBinding, LocationSearchViewModel>(),
    FrameView<ActivityLocationSearchBinding> {

    override val mViewModel by viewModels<LocationSearchViewModel>()

    private lateinit var locationAdapter: LocationSearchAdapter
    private lateinit var cityAdapter: CitySelectorAdapter

    override fun createVB(): ActivityLocationSearchBinding {
        return ActivityLocationSearchBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // 通过ViewModel加载初始数据
        mViewModel.loadInitialData()
    }

    override fun initObserve() {
        mViewModel.locationList.observe(this) {
            // Each emission hands the whole list to the adapter.
            locationAdapter.updateData(it)
        }

        mViewModel.currentCity.observe(this) { city ->
            // 更新城市选择器显示的当前城市
            mBinding.tvCityName.text = city
            cityAdapter.updateCurrentCity(city)
        }

        mViewModel.isSearching.observe(this) { isSearching ->
            // 根据搜索状态显示/隐藏清空按钮
            mBinding.btnClearSearch.visibility = if (isSearching) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
        // 初始化地点适配器
        locationAdapter = LocationSearchAdapter { location ->
            mViewModel.selectLocation(location)
            // 关闭页面
            finish()
        }

        // 初始化城市适配器
        cityAdapter = CitySelectorAdapter(mViewModel.currentCity.value ?: "上海") { city ->
            // 暂不处理城市选择
        }

        // 设置RecyclerView
        mBinding.rvLocations.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = locationAdapter
        }

        mBinding.rvCities.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = cityAdapter
        }

        // 防止城市列表触摸事件穿透到背景
        mBinding.layoutCityList.setOnTouchListener { _, _ ->
            // 消费所有触摸事件，防止穿透
            true
        }

        // 搜索功能实现
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, including setText("") from the clear button, so clearing the
            // field also searches with an empty query.
            override fun afterTextChanged(s: Editable?) {
                //调用VM内的方法来搜索定位
                mViewModel.searchLocations(s?.toString() ?: "")
            }
        })

        // 城市选择器打开/关闭
        mBinding.tvCitySelector.setOnClickListener {
            toggleCityList()
        }

        // 设置根视图触摸事件，拦截与城市列表区域无关的触摸
        mBinding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 如果城市列表打开，检查点击位置
                if (mBinding.layoutCityList.visibility == View.VISIBLE) {
                    val cityListRect = Rect()
                    // Global visible rects are in screen coordinates, which matches rawX and rawY
                    // from the event.
                    mBinding.layoutCityList.getGlobalVisibleRect(cityListRect)
                    val selectorRect = Rect()
                    mBinding.tvCitySelector.getGlobalVisibleRect(selectorRect)
                    
                    // 如果点击在城市列表或选择器区域外，关闭城市列表
                    if (!cityListRect.contains(event.rawX.toInt(), event.rawY.toInt()) &&
                        !selectorRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        toggleCityList()
                        // Consuming the press means that tap only closes the list and does nothing
                        // else.
                        return@setOnTouchListener true
                    }
                }
            }
            // Other touches are left unhandled so normal dispatch continues.
            false
        }

        // 清空按钮点击事件
        mBinding.btnClearSearch.setOnClickListener {
            // 清空搜索框
            mBinding.etSearch.setText("")
        }
    }

    override fun showError(msg: String, key: String?) {
        CustomToast.showToast(msg)
    }

    /**
     * 切换城市列表显示/隐藏
     */
    private fun toggleCityList() {
        // Visibility is the only open/closed state, so the selector click and the outside-tap path
        // share this toggle. The arrow rotates to 180° when the list opens and back to 0° when it
        // closes, over 200 ms.
        if (mBinding.layoutCityList.visibility == View.VISIBLE) {
            mBinding.layoutCityList.visibility = View.GONE
            mBinding.ivArrowDown.animate().rotation(0f).setDuration(200).start()
        } else {
            mBinding.layoutCityList.visibility = View.VISIBLE
            mBinding.ivArrowDown.animate().rotation(180f).setDuration(200).start()
        }
    }
}
