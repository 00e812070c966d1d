/*
 * Drives the promotion-points page, showing the balance from the promotion field and a paged
 * detail list from PromotionPointsViewModel. initView wires the clicks, pull-to-refresh and the
 * list; initData writes the balance and requests page one; initObserve reacts to the view model's
 * LiveData. Scrolling near the end calls loadMore, picking a time range calls setTimeFilter, and
 * tapping a row routes to the income detail page with that row's order number.
 */
package com.rallalor.business.statistics.points.ui

import android.annotation.SuppressLint

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.extension.formatWithDifferentFontSize
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.base.extension.singleClick
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.dialog.PointsTipDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.statistics.databinding.ActivityPromotionPointsBinding
import com.rallalor.business.statistics.dialog.TimeFilterDialog
import com.rallalor.business.statistics.points.ui.adapter.PromotionPointsDetailAdapter
import com.rallalor.business.statistics.points.vm.PromotionPointsViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * 推广积分详情页
 */
@AndroidEntryPoint
class PromotionPointsActivity : Hilt_PromotionPointsActivity<ActivityPromotionPointsBinding, PromotionPointsViewModel>() {

    override val mViewModel: PromotionPointsViewModel by viewModels()
    private val adapter = PromotionPointsDetailAdapter()


    /**
     * 推广积分
     */
    @JvmField
    var promotion: String? = null


    override fun initView() {

        // 返回按钮
        mBinding.titleView.onLeftClickListener = {
            finish()
        }

        // 右上角帮助
        mBinding.ivHelp.singleClick {
            PointsTipDialog.show(this@PromotionPointsActivity)
        }

        // 时间筛选
        mBinding.llTimeFilter.singleClick {
            showTimeFilterDialog()
        }

        initRefreshLayout()
        initRecyclerView()
    }

    /**
     * The balance text is built from promotion, so that field must be filled in before this runs;
     * refresh then loads the first page.
     */
    override fun initData() {

        // 设置积分余额
        mBinding.tvBalance.text = promotion.formatWithDifferentFontSize()

        // 加载第一页数据
        mViewModel.refresh()
    }

    override fun initObserve() {


        // 到账明细
        mViewModel.detailList.observe(this) {
            // This runs on every emission, so the pull-to-refresh spinner stops whatever triggered
            // the update.
            mBinding.refreshLayout.finishRefresh()
            // On an empty list the adapter is not updated, so its previous rows remain but are
            // hidden along with the refresh layout.
            if (it.isEmpty()) {
                mBinding.llEmptyState.show()
                mBinding.refreshLayout.hide()
            } else {
                mBinding.llEmptyState.hide()
                mBinding.refreshLayout.show()
                adapter.updateData(it)
            }
        }

        // 到底
        mViewModel.hasMore.observe(this){
            if(!it){
                println("PromotionPointsActivity: 没有更多数据了")
            }
        }

        // 错误
        // 加载失败
        mViewModel.baseDefaultLoadState.observe(this){
            // A toast appears only for a state that getContentIfNotHandled passes on and that is
            // not a success. It shows the state's message, or a generic failure text when that
            // message is null.
            it.getContentIfNotHandled()?.takeIf { state ->
                !state.isSuccess()
            }?.let { state ->
                CustomToast.showToast(state.message ?: "请求失败")
            }
        }
    }

    override fun showError(msg: String, key: String?) {

        CustomToast.showToast(msg)

    }

    override fun createVB(): ActivityPromotionPointsBinding {
        return ActivityPromotionPointsBinding.inflate(layoutInflater)
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.refresh()
        }
    }



    /**
     * 初始化列表
     */
    private fun initRecyclerView() = mBinding.rvDetailList.run {
        layoutManager = LinearLayoutManager(this@PromotionPointsActivity)
        adapter = this@PromotionPointsActivity.adapter

        // 添加滚动监听，当接近底部时加载更多
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount

                // 当滚动到倒数第三个item时，开始加载更多
                if (lastVisibleItem >= totalItemCount - 3) {
                    // This fires on every scroll callback while the view is within the last three
                    // rows. For example, with 20 items any last visible position from 17 up
                    // triggers it, so loadMore can be called many times in a row.
                    mViewModel.loadMore()
                }
            }
        })

        // 设置详情点击
        this@PromotionPointsActivity.adapter.setOnItemClickListener { item ->
            // 跳转到收益详情页面，传递订单号
            navigateToIncomeDetail(item.orderNo ?: "")
        }
    }

    /**
     * 跳转到收益详情页面
     * @param orderNumber 订单号
     */
    private fun navigateToIncomeDetail(orderNumber: String) {
        // The order number travels under the key currentOrderNo, and a row with a null orderNo
        // navigates with an empty string.
        BRouterManager.navigate(
            "rallalor://business/finance/income/detail",
            mapOf("currentOrderNo" to orderNumber)
        )
    }

    /**
     * 显示时间筛选对话框
     */
    @SuppressLint("SetTextI18n")
    private fun showTimeFilterDialog() {
        // 获取当前时间范围
        val currentTimeRange = mBinding.tvTimeRange.text.toString()

        // 创建时间筛选对话框
        TimeFilterDialog(this, currentTimeRange) { startTime, endTime ->
            // 显示时日期以 . 分隔
            val startText = startTime?.replace("-", ".")
            // Dashes become dots only in the label, and setTimeFilter still gets the original
            // strings. The next dialog opens with this dotted label text as its current range.
            val endText = endTime?.replace("-", ".")

            // 更新时间筛选区域的显示文本
            mBinding.tvTimeRange.text = "$startText-$endText"

            // 调用 viewModel 方法设置时间筛选
            mViewModel.setTimeFilter(startTime, endTime)
        }.show()
    }


}
