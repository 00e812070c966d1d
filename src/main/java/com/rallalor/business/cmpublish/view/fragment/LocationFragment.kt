/*
 * Shows location search results for the note publishing flow, with pull-to-refresh, loading more
 * at the bottom and an empty state. A host calls searchLocations, the fragment's own view model
 * fetches results, and the merchantList observer pushes them into the adapter together with the
 * current keyword. Picking a row writes the location into the shared NotePublishViewModel and
 * closes the activity, so the choice is handed back through that model rather than through a
 * return value.
 */
package com.rallalor.business.cmpublish.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.ui.FrameView
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.adapter.MerchantAddressAdapter
import com.rallalor.business.cmpublish.databinding.FramentMerchantSearchBinding
import com.rallalor.business.cmpublish.view.callback.LocationClickCallback
import com.rallalor.business.cmpublish.viewmodel.MerchantLocationSearchViewModel
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Description: 地址搜索页面
 */
@AndroidEntryPoint
class LocationFragment :
    Hilt_LocationFragment<FramentMerchantSearchBinding, MerchantLocationSearchViewModel>(),
    FrameView<FramentMerchantSearchBinding> {

    /**
     * Scoped to this fragment by viewModels(), so the keyword, pages and list belong to this
     * fragment instance.
     */
    override val mViewModel: MerchantLocationSearchViewModel by viewModels()

    @Inject
    lateinit var notePublishViewModel: NotePublishViewModel

    private lateinit var merchantAddressAdapter: MerchantAddressAdapter

    private var locationClickCallback: LocationClickCallback? = null


    companion object {
        /**
         * Uses an empty Bundle as arguments when none is given.
         */
        fun newInstance(
            bundle: Bundle = Bundle(),
            callback: LocationClickCallback? = null
        ): LocationFragment {
            val fragment = LocationFragment()
            fragment.arguments = bundle
            fragment.locationClickCallback = callback
            return fragment
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // 设置下拉刷新监听器
        mBinding.refreshLayout.apply {
            setOnRefreshListener {
                // 加载首页数据
                LogUtil.d("DiscoverSubFragment", "开始下拉刷新")
                mViewModel.loadInitialData()
            }
        }
        // 添加RecyclerView滚动监听器
        mBinding.rvMerchants.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 检查是否滑动到底部
                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                // itemCount is the adapter's total, not the visible count, so the test fires once
                // the last row shows: with 20 items and last visible position 19, 19 >= 19 calls
                // loadMoreData.
                val visibleItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (visibleItemCount > 0 && lastVisibleItemPosition >= visibleItemCount - 1) {
                    mViewModel.loadMoreData()
                }
            }
        })
        // 创建Adapter实例，传入点击回调
        merchantAddressAdapter = MerchantAddressAdapter { location ->
            notePublishViewModel.addLocation(location)
            // A chosen location replaces any earlier merchant and product choice before the
            // activity closes.
            notePublishViewModel.addMerchant(null)
            notePublishViewModel.clearProduct()
            requireActivity().finish()
        }
        // 设置RecyclerView
        mBinding.rvMerchants.apply {
            // The adapter must be created above before it is attached here.
            layoutManager = LinearLayoutManager(context)
            adapter = merchantAddressAdapter

        }

    }

    override fun initData() {
    }

    override fun initObserve() {
        // 商家列表更新
        mViewModel.merchantList.observe(
            this
        ) {
            // Every list update stops the refresh spinner, whether it came from a pull-to-refresh,
            // a new search or a further page.
            merchantAddressAdapter.updateData(it, mViewModel.currentKeyword)
            // 数据加载成功后，停止刷新动画
            mBinding.refreshLayout.finishRefresh()
        }

        // 观察空状态变化
        mViewModel.isEmptyState.observe(this) { isEmpty ->
            updateEmptyState(isEmpty)
        }

        // 观察加载状态
        mViewModel.isLoading.observe(this) { isLoading ->
        }
    }


    /**
     * Results arrive through the merchantList observer, so initObserve must already have run for
     * them to reach the list.
     */
    fun searchLocations(keyword: String) {
        mViewModel.searchMerchants(keyword)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun createVB(): FramentMerchantSearchBinding {
        return FramentMerchantSearchBinding.inflate(layoutInflater)
    }

    override fun showError(msg: String, key: String?) {
        // The key is not used; every error shows as a toast.
        CustomToast.showToast(msg)
    }

    /**
     * 更新空状态显示
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        // The empty view and the refresh layout are never visible together, and requireView means
        // this must run only while the view exists.
        if (isEmpty) {
            // 显示空状态视图
            requireView().findViewById<View>(R.id.layout_empty_state).visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.GONE
        } else {
            // 隐藏空状态视图
            requireView().findViewById<View>(R.id.layout_empty_state).visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
    }

}
