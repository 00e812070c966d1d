/*
 * Shows one merchant's group-buy products in a paged list and routes taps either to the group-buy
 * detail page or, through the hosting MerchantDetailActivity, to note publishing. newInstance puts
 * the merchant id and a hide-publish flag into the arguments. initView builds the adapter and the
 * scroll paging, and initData uses the id to start the first load. The activity-scoped
 * MerchantGroupBuyViewModel publishes groupBuyProductList, which initObserve pushes into the
 * adapter. Merchant details for navigation are read from a second activity-scoped view model only
 * at click time.
 */
package com.rallalor.business.cmpublish.group.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.ui.FrameView
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.databinding.FragmentMerchantGroupBuyBinding
import com.rallalor.business.cmpublish.group.MerchantDetailActivity
import com.rallalor.business.cmpublish.group.adapter.MerchantGroupBuyAdapter
import com.rallalor.business.cmpublish.group.viewmodel.MerchantDetailNewViewModel
import com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupBuyViewModel
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.MerchantItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerchantGroupBuyFragment : Hilt_MerchantGroupBuyFragment<FragmentMerchantGroupBuyBinding, MerchantGroupBuyViewModel>(),
    FrameView<FragmentMerchantGroupBuyBinding> {

    /**
     * Because it is scoped to the activity, this instance is shared with anything else in the same
     * activity that asks for MerchantGroupBuyViewModel, so its list survives recreation of this
     * fragment's view.
     */
    override val mViewModel: MerchantGroupBuyViewModel by activityViewModels()

    // 获取当前Activity的ViewModel，用于获取正确的商家信息
    private val activityViewModel: MerchantDetailNewViewModel by activityViewModels()

    /**
     * Assigned only in initView; the observer in initObserve touches it, so initView must run
     * first or the lateinit access throws.
     */
    private lateinit var groupBuyAdapter: MerchantGroupBuyAdapter

    override fun createVB(): FragmentMerchantGroupBuyBinding {
        return FragmentMerchantGroupBuyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing arguments bundle or a missing key both yield false, so the publish button
        // shows by default.
        val hidePublishButton = arguments?.getBoolean(ARG_HIDE_PUBLISH_BUTTON, false) ?: false

        // 初始化适配器
        groupBuyAdapter = MerchantGroupBuyAdapter(
            // 处理商品点击，先获取商家信息，然后跳转到拼团详情页
            onGroupBuyClick = { groupItem: GroupItem ->
                if (groupItem.activityId.isNotEmpty()) {
                    // 获取当前Activity的ViewModel，确保获取到正确的商家信息
                    val merchantItem = activityViewModel.merchantDetail.value?.let {
                        // Built from the current merchant detail value; if that has not arrived
                        // yet, merchantItem is null and the route is still opened with a null
                        // merchantInfo.
                        MerchantItem(
                            shopId = it.shopId,
                            shopName = it.shopName,
                            shopAddress = it.shopAddress,
                            logoPicUrl = it.logoPicUrl,
                            distance = it.distance,
                            productRate = it.productRate,
                            shopLat = it.shopLat,
                            shopLng = it.shopLng,
                            province = it.province,
                            provinceId = it.provinceId,
                            city = it.city,
                            cityId = it.cityId,
                            area = it.area,
                            areaId = it.areaId,
                            facadePicUrl = it.facadePicUrl,
                            score = it.score,
                            pvRate = it.pvRate,
                            onlineStatus = it.onlineStatus,
                            shopStatus = it.shopStatus,
                            pointsServiceRate = it.pointsServiceRate,
                            promotionServiceRate = it.promotionServiceRate
                        )
                    }

                    // hidePublishButton is the value captured when initView ran, so the detail
                    // page inherits this fragment's setting.
                    val params = mapOf("activityId" to groupItem.activityId,
                        "merchantInfo" to merchantItem,
                        "hidePublishButton" to hidePublishButton)
                    BRouterManager.navigate("rallalor://business/group-buy/detail", params)
                } else {
                    // 如果没有拼团信息，显示提示
                    CustomToast.showToast("团购活动ID为空")
                }
            }, onPromoteClick = { item: GroupItem ->
                // 保存当前拼团商品信息到父Activity，然后跳转到发布笔记页面
                val merchantDetailActivity = requireActivity() as? MerchantDetailActivity
                if (merchantDetailActivity != null) {
                    // The tap has an effect only when the host is MerchantDetailActivity; under
                    // any other host the safe cast gives null and nothing happens.
                    val success = merchantDetailActivity.saveCurrentGroupBuyInfo(item)
                    if (success) {
                        // 跳转到发布笔记页面（不传参数）
                        BRouterManager.navigate("rallalor://business/note/publish")
                    } else {
                        // 如果保存失败，显示提示
                        CustomToast.showToast("商品信息加载中，请稍后再试")
                    }
                }
            }, hidePublishButton
        )

        // 设置RecyclerView
        mBinding.rvGroupBuyProducts.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvGroupBuyProducts.adapter = groupBuyAdapter

        // 设置滚动监听器，用于加载更多数据
        mBinding.rvGroupBuyProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any other layout manager makes the cast null, and then paging never triggers.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val totalItemCount = it.itemCount
                    val lastVisibleItem = it.findLastVisibleItemPosition()

                    // 当滑动到倒数第3个item时开始加载更多数据
                    if (lastVisibleItem >= totalItemCount - 3 && totalItemCount > 0) {
                        mViewModel.loadMoreGroupBuyData()
                    }
                }
            }
        })
    }

    override fun initData() {
        // A missing id becomes empty, which skips loading entirely and leaves the list empty.
        val merchantId = arguments?.getString(ARG_MERCHANT_ID) ?: ""

        if (merchantId.isNotEmpty()) {
            // 从MerchantDetailActivity获取商家名称
            val merchantDetailActivity = requireActivity() as? MerchantDetailActivity
            // Under another host activity no name is set, but loading still proceeds.
            merchantDetailActivity?.let { activity ->
                // 设置商家名称到ViewModel
                mViewModel.setMerchantName(activity.merchantName)
            }
            // The merchant name is set before this load is started.
            mViewModel.loadGroupBuyProducts(merchantId)
        }
    }

    override fun initObserve() {
        // Binding to viewLifecycleOwner drops the observer when the view is destroyed, so a stale
        // adapter is never updated after the fragment's view goes away.
        mViewModel.groupBuyProductList.observe(viewLifecycleOwner) { list ->
            groupBuyAdapter.updateData(list)
        }
    }

    override fun showError(msg: String, key: String?) {
    }

    companion object {
        private const val ARG_MERCHANT_ID = "merchant_id"
        private const val ARG_HIDE_PUBLISH_BUTTON = "hide_publish_button"

        /**
         * The only place that writes both argument keys; hidePublishButton defaults to false,
         * matching the default read in initView.
         */
        fun newInstance(merchantId: String, hidePublishButton: Boolean = false): MerchantGroupBuyFragment {
            return MerchantGroupBuyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MERCHANT_ID, merchantId)
                    putBoolean(ARG_HIDE_PUBLISH_BUTTON, hidePublishButton)
                }
            }
        }
    }
}
