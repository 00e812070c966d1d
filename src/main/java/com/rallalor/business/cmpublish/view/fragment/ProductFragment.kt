package com.rallalor.business.cmpublish.view.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.ui.FrameView
import com.rallalor.business.cmpublish.adapter.ProductCategoryAdapter
import com.rallalor.business.cmpublish.adapter.ProductSelectionAdapter
import com.rallalor.business.cmpublish.databinding.FragmentProductBinding
import com.rallalor.business.cmpublish.model.ProductCategory
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.business.cmpublish.viewmodel.MerchantChooseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商品列表Fragment: the merchant's product categories on the left and the products of the chosen
 * category on the right, each product ticked on or off for the note.
 */
@AndroidEntryPoint
class ProductFragment : Hilt_ProductFragment<FragmentProductBinding, MerchantChooseViewModel>(),
    FrameView<FragmentProductBinding> {

    companion object {
        fun newInstance() = ProductFragment()
    }

    /**
     * Shared with the host activity, which loads the categories of its merchant and reads the
     * selection when saving.
     */
    override val mViewModel: MerchantChooseViewModel by activityViewModels()
    private lateinit var categoryAdapter: ProductCategoryAdapter
    private lateinit var productAdapter: ProductSelectionAdapter

    override fun createVB(): FragmentProductBinding = FragmentProductBinding.inflate(layoutInflater)

    override fun initView() {
        categoryAdapter = ProductCategoryAdapter { handleCategory(it) }
        productAdapter = ProductSelectionAdapter { handleProductItem(it) }

        mBinding.rvCategories.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = categoryAdapter
        }
        mBinding.rvProducts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = productAdapter
        }

        mBinding.refreshLayout.setOnRefreshListener { handleRefresh() }

        // 滚动到倒数第3个item时加载更多
        mBinding.rvProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = layoutManager.itemCount
                if (totalItemCount > 0 && layoutManager.findLastVisibleItemPosition() >= totalItemCount - 3) {
                    mViewModel.loadMoreData()
                }
            }
        })
    }

    /**
     * The categories are requested by the host activity once it knows the merchant.
     */
    override fun initData() {
    }

    override fun initObserve() {
        mViewModel.categoryList.observe(viewLifecycleOwner) { handleListResult(it) }
        mViewModel.productList.observe(viewLifecycleOwner) { handleListUpdate(it) }
        mViewModel.selectedCount.observe(viewLifecycleOwner) { handleNumber(it) }
        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) mBinding.refreshLayout.finishRefresh()
        }
    }

    private fun handleRefresh() {
        // Nothing can be reloaded before a merchant is known.
        if (mViewModel.shopId.isNotEmpty()) {
            mViewModel.loadInitialData()
        } else {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    private fun handleCategory(category: ProductCategory) {
        categoryAdapter.updateSelectedCategory(category.id)
        mViewModel.selectCategory(category.id)
        mBinding.rvProducts.scrollToPosition(0)
    }

    private fun handleProductItem(product: ProductItem) {
        mViewModel.toggleProductSelection(product)
    }

    private fun handleListResult(categories: List<ProductCategory>) {
        categoryAdapter.updateData(categories)
    }

    private fun handleListUpdate(products: List<ProductItem>) {
        productAdapter.updateData(products)
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * A change of the selection alters only the ticks, so every row is rebound.
     */
    private fun handleNumber(count: Int?) {
        productAdapter.notifyDataSetChanged()
    }

    override fun showError(msg: String, key: String?) {
    }
}
