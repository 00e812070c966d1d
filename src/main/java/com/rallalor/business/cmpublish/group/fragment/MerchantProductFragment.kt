/*
 * Shows one merchant's products as a list, backed by a view model shared with the host activity.
 * newInstance puts the merchant id and a hide-publish flag into the fragment arguments. The first
 * load waits until the fragment resumes and a posted task runs. A scroll listener then asks for
 * more pages as the list nears its end. Observers push the product list, loading-more state and
 * has-more flag into the adapter, while item clicks route to a product detail page or, after
 * saving the product on the host activity, to a publish page.
 */
package com.rallalor.business.cmpublish.group.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.ui.FrameView
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.databinding.FragmentMerchantProductBinding
import com.rallalor.business.cmpublish.group.MerchantDetailActivity
import com.rallalor.business.cmpublish.group.adapter.MerchantProductAdapter
import com.rallalor.business.cmpublish.group.viewmodel.MerchantDetailNewViewModel
import com.rallalor.business.cmpublish.model.ProductItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商家商品Fragment
 * 以列表显示商家的商品
 */
@AndroidEntryPoint
class MerchantProductFragment : Hilt_MerchantProductFragment<FragmentMerchantProductBinding, MerchantDetailNewViewModel>(),
    FrameView<FragmentMerchantProductBinding> {
    
    companion object {
        private const val ARG_MERCHANT_ID = "merchant_id"
        private const val ARG_HIDE_PUBLISH_BUTTON = "hide_publish_button"

        /**
         * 创建Fragment实例
         * @param merchantId 商家ID
         * @param hidePublishButton 是否隐藏发布按钮
         */
        fun newInstance(merchantId: String, hidePublishButton: Boolean = false): MerchantProductFragment {
            // Values go in a Bundle rather than constructor fields so the system can recreate the
            // fragment with the same merchant id and flag.
            val fragment = MerchantProductFragment()
            val args = Bundle().apply {
                putString(ARG_MERCHANT_ID, merchantId)
                putBoolean(ARG_HIDE_PUBLISH_BUTTON, hidePublishButton)
            }
            fragment.arguments = args
            return fragment
        }
    }
    
    /**
     * activityViewModels scopes the view model to the host activity, so its product list and
     * merchant name outlive this fragment's view.
     */
    override val mViewModel: MerchantDetailNewViewModel by activityViewModels()

    private lateinit var productAdapter: MerchantProductAdapter
    /**
     * Becomes true only when a non-empty merchant id starts a load; with an empty id it stays
     * false and every resume tries again.
     */
    private var isDataLoaded = false // 用于避免重复加载数据

    override fun onResume() {
        super.onResume()
        // 每次Tab显示时检查是否需要加载数据
        if (!isDataLoaded) {
            // 延迟加载，确保UI已经准备好
            mBinding.rvProducts.post {
                loadProductData()
            }
        }
    }

    /**
     * 加载商品数据
     */
    private fun loadProductData() {
        // A missing id becomes an empty string, which skips the load entirely.
        val merchantId = arguments?.getString(ARG_MERCHANT_ID) ?: ""
        if (merchantId.isNotEmpty()) {
            // The flag is set before the request, so a failed load is not retried on a later
            // resume.
            isDataLoaded = true
            // 设置商家名称到 ViewModel
            val activity = requireActivity() as? MerchantDetailActivity
            // If the host is not a MerchantDetailActivity, the merchant name is left unset but
            // products still load.
            activity?.let {
                mViewModel.setMerchantName(it.merchantName)
            }
            mViewModel.loadProducts(merchantId, false) // 首次加载，不是加载更多
        }
    }
    
    override fun createVB(): FragmentMerchantProductBinding {
        return FragmentMerchantProductBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // 不在这里调用loadProductData()，数据只在onResume中加载
    }

    override fun initObserve() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // no callback touches a binding from an old view.
        mViewModel.productList.observe(viewLifecycleOwner) { products ->
            productAdapter.updateData(products)
            // 数据更新后，确保RecyclerView高度正确
            mBinding.rvProducts.post {
                mBinding.rvProducts.requestLayout()
            }
        }

        mViewModel.isLoadingMore.observe(viewLifecycleOwner) { isLoadingMore ->
            productAdapter.setLoadingMore(isLoadingMore)
        }

        mViewModel.hasMoreData.observe(viewLifecycleOwner) { hasMoreData ->
            productAdapter.setHasMoreData(hasMoreData)
        }
    }
    
    /**
     * productAdapter is assigned here, and the observers in initObserve call it, so any of them
     * firing before this runs would throw on the uninitialized lateinit.
     */
    override fun initView() {
        // 从Bundle中获取是否隐藏发布按钮的标志
        val hidePublishButton = arguments?.getBoolean(ARG_HIDE_PUBLISH_BUTTON, false) ?: false

        // 初始化商品适配器
        productAdapter = MerchantProductAdapter(
            onProductClick = { product ->
                // 跳转到商品详情页面（使用路由）
                BRouterManager.navigate(
                    "rallalor://business/product/detail",
                    mapOf("productId" to product.productId)
                )
            },
            onPromoteClick = { product ->
                // 保存当前商品信息到Activity，然后跳转到发布页面（使用路由）
                val activity = requireActivity() as? MerchantDetailActivity
                activity?.let {
                    // On false nothing is navigated and a toast asks the user to retry; if the
                    // host is not a MerchantDetailActivity the click does nothing.
                    val saved = it.saveCurrentProductInfo(product)
                    if (saved) {
                        // 不传递参数，发布页从Activity中获取商品信息
                        BRouterManager.navigate("rallalor://business/note/publish")
                    } else {
                        CustomToast.showToast("商品信息加载中，请稍后再试")
                    }
                }
            },
            hidePublishButton = hidePublishButton
        )
        
        mBinding.rvProducts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = productAdapter
            // 确保RecyclerView不会影响整体滚动
            setHasFixedSize(true)
            setNestedScrollingEnabled(true)
        }

        // 添加滚动监听，实现滚动加载
        mBinding.rvProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.let { lm ->
                    val totalItemCount = lm.itemCount
                    // With 20 items, the check fires once the last visible position reaches 17.
                    // The totalItemCount > 0 test matters because an empty list reports position
                    // -1, and -1 >= -3 would otherwise pass.
                    val lastVisibleItemPosition = lm.findLastVisibleItemPosition()

                    // 当滑动到倒数第3个item时开始预加载
                    if (lastVisibleItemPosition >= totalItemCount - 3 && totalItemCount > 0) {
                        val merchantId = arguments?.getString(ARG_MERCHANT_ID) ?: ""
                        if (merchantId.isNotEmpty()) {
                            // This runs on every scroll callback inside that window, upward
                            // scrolls included, so the call can repeat many times in a row.
                            mViewModel.loadProducts(merchantId, true) // 加载更多
                        }
                    }
                }
            }
        })
    }

    override fun showError(msg: String, key: String?) {
        // 错误处理 - 可以添加Toast或错误页面
    }
}
