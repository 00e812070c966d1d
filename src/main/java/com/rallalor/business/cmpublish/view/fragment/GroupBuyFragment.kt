/*
 * Shows the group-buy products for the shop whose id is held in an activity-scoped
 * MerchantChooseViewModel. initView creates the adapter, whose clicks toggle product selection in
 * the view model, and sets up pull-to-refresh and paging near the end of the list. initData
 * triggers the first load. initObserve feeds each new list into the adapter and ends the refresh
 * indicator. groupBuyAdapter is lateinit and assigned in initView, so initView has to run before
 * the observers fire. No load is started while shopId is empty. The observers are bound to
 * viewLifecycleOwner, so they stop when the fragment's view is destroyed.
 */
package com.rallalor.business.cmpublish.view.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.ui.FrameView
import com.rallalor.business.cmpublish.adapter.GroupBuyProductAdapter
import com.rallalor.business.cmpublish.databinding.FragmentGroupBuyBinding
import com.rallalor.business.cmpublish.viewmodel.MerchantChooseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 团购商品列表Fragment
 */
@AndroidEntryPoint
class GroupBuyFragment : Hilt_GroupBuyFragment<FragmentGroupBuyBinding, MerchantChooseViewModel>(),
    FrameView<FragmentGroupBuyBinding> {
    
    companion object {
        fun newInstance() = GroupBuyFragment()
    }
    
    /**
     * activityViewModels returns the instance owned by the host activity, so the shopId and
     * selection state are shared with the activity's other fragments.
     */
    override val mViewModel: MerchantChooseViewModel by activityViewModels()
    private lateinit var groupBuyAdapter: GroupBuyProductAdapter
    
    override fun createVB(): FragmentGroupBuyBinding = FragmentGroupBuyBinding.inflate(layoutInflater)
    
    override fun initView() {
        // 初始化适配器
        groupBuyAdapter = GroupBuyProductAdapter {
            mViewModel.toggleGroupBuyProductSelection(it)
        }
        
        // 设置RecyclerView
        mBinding.rvGroupBuyProducts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupBuyAdapter
        }
        
        // 设置刷新监听
        mBinding.refreshLayout.setOnRefreshListener {
            val shopId = mViewModel.shopId
            // Refreshing without a shop id does not load anything, and this branch does not end
            // the refresh indicator either.
            if (shopId.isNotEmpty()) {
                mViewModel.loadGroupBuyProducts(shopId)
            }
        }
        
        // 设置滚动监听，用于加载更多
        mBinding.rvGroupBuyProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val totalItemCount = it.itemCount
                    val lastVisibleItemPosition = it.findLastVisibleItemPosition()
                    
                    // 当显示到倒数第3个item时就开始加载更多
                    if (lastVisibleItemPosition >= totalItemCount - 3 && totalItemCount > 0) {
                        mViewModel.loadMoreGroupBuyData()
                    }
                }
            }
        })
    }
    
    override fun initData() {
        // 如果ViewModel中的shopId已设置，则可以安全地加载数据
        val shopId = mViewModel.shopId
        if (shopId.isNotEmpty()) {
            mViewModel.loadGroupBuyProducts(shopId)
        }
    }
    
    override fun initObserve() {
        // 观察团购商品列表变化
        mViewModel.groupBuyProductList.observe(viewLifecycleOwner) { products ->
            groupBuyAdapter.updateData(products)
            // New data ends a pull-to-refresh. The isLoading observer below also ends it when
            // loading stops without a new list being posted.
            mBinding.refreshLayout.finishRefresh()
        }
        
        // 观察已选商品数量变化
        mViewModel.selectedCount.observe(viewLifecycleOwner) {
            // This rebinds every row whenever the selected count changes, because the observer
            // does not know which row changed.
            groupBuyAdapter.notifyDataSetChanged()
        }
        
        // 观察加载状态变化
        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                mBinding.refreshLayout.finishRefresh()
            }
        }
    }
    
    override fun showError(msg: String, key: String?) {
    }
}
