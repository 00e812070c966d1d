/*
 * Shows merchant search results in a refreshable list and passes the tapped merchant to a callback
 * given at creation. Pull-to-refresh and city changes call loadInitialData, scrolling to the last
 * row calls loadMoreData, and searchMerchants forwards a keyword to the view model. Results come
 * back through the view model's merchantList and isEmptyState LiveData: one redraws the adapter
 * with the current keyword, the other swaps the list for the empty-state view. merchantAdapter is
 * a lateinit set in initView, so initView must run before the first list update reaches the
 * observer.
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
import com.rallalor.business.cmpublish.adapter.MerchantSearchAdapter
import com.rallalor.business.cmpublish.databinding.FramentMerchantSearchBinding
import com.rallalor.business.cmpublish.view.callback.MerchantClickCallback
import com.rallalor.business.cmpublish.viewmodel.MerchantSearchViewModel
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Desc:    商家搜索列表的结果页面
 */
@AndroidEntryPoint
class MerchantFragment : 
    Hilt_MerchantFragment<FramentMerchantSearchBinding, MerchantSearchViewModel>(),
    FrameView<FramentMerchantSearchBinding> {

    @Inject
    lateinit var notePublishViewModel: NotePublishViewModel

    private lateinit var merchantAdapter: MerchantSearchAdapter
    /**
     * Set only through newInstance and not stored in the arguments Bundle; when it is null, taps
     * on a merchant do nothing.
     */
    private var merchantClickCallback: MerchantClickCallback? = null

    override val mViewModel: MerchantSearchViewModel by viewModels()

    companion object {
        /**
         * 创建MerchantFragment实例的工厂方法
         *
         * @param bundle 传递给Fragment的参数Bundle
         * @param callback 商家点击回调
         * @return MerchantFragment实例
         */
        fun newInstance(bundle: Bundle = Bundle(), callback: MerchantClickCallback? = null): MerchantFragment {
            val fragment = MerchantFragment()
            fragment.arguments = bundle
            fragment.merchantClickCallback = callback
            return fragment
        }
    }

    override fun createVB(): FramentMerchantSearchBinding {
        return FramentMerchantSearchBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }
    
    /**
     * 初始化观察者，监听ViewModel中的LiveData变化
     */
    override fun initObserve() {
        // 观察商家列表变化
        mViewModel.merchantList.observe(this) { merchants ->
            merchantAdapter.updateData(merchants, mViewModel.currentKeyword)
            // Called on every list update, including load-more results, so the spinner stops
            // whichever request produced the data.
            mBinding.refreshLayout.finishRefresh()
        }
        
        // 观察空状态变化
        mViewModel.isEmptyState.observe(this) { isEmpty ->
            updateEmptyState(isEmpty)
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // 设置下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            LogUtil.d("MerchantFragment", "开始下拉刷新")
            // 刷新时重新加载初始数据
            mViewModel.loadInitialData()
        }

        // 设置加载更多监听
        mBinding.rvMerchants.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                // Paging is driven only for LinearLayoutManager; with any other layout manager,
                // scrolling never loads more.
                if (layoutManager !is LinearLayoutManager) return

                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // 当滑动到倒数第1个item时触发加载更多
                if (totalItemCount > 0 && lastVisibleItem >= totalItemCount - 1) {
                    mViewModel.loadMoreData()
                }
            }
        })

        merchantAdapter = MerchantSearchAdapter { merchant ->
            // 通过回调传递选中的商家信息
            merchantClickCallback?.onMerchantClick(merchant)
        }
        
        // The adapter is attached after its click lambda exists, so every row already routes taps
        // to merchantClickCallback.
        mBinding.rvMerchants.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = merchantAdapter
        }
    }

    override fun showError(msg: String, key: String?) {
        CustomToast.showToast(msg)
    }

    /**
     * 搜索商家 - 委托给ViewModel处理
     * @param keyword 搜索关键词
     */
    fun searchMerchants(keyword: String) {
        mViewModel.searchMerchants(keyword)
    }

    /**
     * 设置当前城市信息
     *
     * @param city 城市名称
     * @param cityCode 城市代码
     */
    fun setCurrentCity(city: String, cityCode: Int) {
        // The city is stored first so the reload that follows queries with the new city.
        mViewModel.setCurrentCity(city, cityCode)
        // 城市变化后重新加载数据
        mViewModel.loadInitialData()
    }

    /**
     * 更新空状态显示
     * 使用findViewById查找空状态布局
     * @param isEmpty 是否为空状态
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            // requireView throws if the fragment has no view, so this must only run while the view
            // exists.
            val emptyStateView = requireView().findViewById<View>(
                R.id.layout_empty_state)
            emptyStateView.visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.GONE
        } else {
            val emptyStateView = requireView().findViewById<View>(
                R.id.layout_empty_state)
            emptyStateView.visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
