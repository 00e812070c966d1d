/*
 * Shows the reward details for one order: header text built from a reward-detail response, and
 * below it a paged list of order groups that grows as the user scrolls. initData sends both
 * requests through FinanceCenterViewModel, and the observers on its LiveData render each result.
 * The paging fields are shared by the request method, the scroll listener and the list observer. A
 * request records its page in loadingPage and sets isLoading. The observer then clears isLoading,
 * replaces or appends rows depending on loadingPage, and only then copies that page into
 * currentPage. The list observer uses the adapter that setupRecyclerView assigns, so that setup
 * has to run before any list response is delivered.
 */
package com.rallalor.business.user.finance.ui.order

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.buildSpan
import com.rallalor.base.extension.formatMoneyFenToYuanWithDecimalPlaces
import com.rallalor.base.extension.formatWithDecimalPlaces
import com.rallalor.base.utils.toast
import com.rallalor.business.user.databinding.ActivityIncomeDetailPageBinding
import com.rallalor.business.user.finance.entity.RewardDetailEntity
import com.rallalor.business.user.finance.entity.RewardDetailRequest
import com.rallalor.business.user.finance.entity.RewardOrderGroupRequest
import com.rallalor.business.user.finance.mv.FinanceCenterViewModel
import com.rallalor.business.user.finance.ui.order.adapter.IncomeDetailAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncomeDetailActivity :
    Hilt_IncomeDetailActivity<ActivityIncomeDetailPageBinding, FinanceCenterViewModel>() {
    companion object {
        const val EXTRA_ORDER_NO = "currentOrderNo"
    }

    override val mViewModel: FinanceCenterViewModel by viewModels()

    // 当前订单号
    @JvmField
    var currentOrderNo: String = ""

    // 分页相关
    private var currentPage = 0
    /**
     * Holds the page index of the request in flight so the observer can tell whether to replace or
     * append; currentPage only moves forward once that response arrives.
     */
    private var loadingPage = 0
    private var hasMoreData = true
    /**
     * Set by each page request and cleared by the list observer, so repeated scroll callbacks
     * during one load send no extra requests.
     */
    private var isLoading = false

    // 适配器
    private lateinit var incomeDetailAdapter: IncomeDetailAdapter

    // 请求数据
    private fun requestRewardDetail() {
        // Without an order number neither request can run, so the screen shows a toast and closes.
        if (currentOrderNo.isEmpty()) {
            toast("订单号参数错误")
            finish()
            return
        }
        mViewModel.getRewardDetail(RewardDetailRequest(orderNo = currentOrderNo))
    }

    private fun requestRewardOrderGroupList(isFirstPage: Boolean) {

        // Returns quietly because requestRewardDetail already reports the missing order number and
        // finishes the screen.
        if (currentOrderNo.isEmpty()) {
            return
        }

        // Stops a second page request from starting while one is still loading.
        if (isLoading) return

        // 计算页码：第一页为0，后续页面递增
        val pageIndex = if (isFirstPage) 0 else currentPage + 1

        // For example, with currentPage 2 a follow-up load requests page 3, while a first-page
        // load always requests 0.
        loadingPage = pageIndex
        isLoading = true

        mViewModel.getRewardOrderGroupList(
            RewardOrderGroupRequest(
                current = pageIndex,
                orderNo = currentOrderNo,
                size = 10 // 默认分页大小
            )
        )
    }

    private fun setupLoadMoreLayout() {
        // 设置刷新控件关闭刷新功能
        mBinding.refreshLayout.setEnableRefresh(false)

        // 添加滚动监听，实现滑动到底部自动加载更多
        mBinding.rvIncomeDetail.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // 如果没有更多数据或者正在加载，直接返回
                if (!hasMoreData || isLoading) return

                val layoutManager = recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                    ?: return

                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // 当滚动到倒数第一个项目时开始加载更多
                if (dy > 0 && totalItemCount > 0 && lastVisibleItem >= totalItemCount - 1) {
                    requestRewardOrderGroupList(false)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
    }

    override fun initData() {
        requestRewardDetail()
        // 调用requestRewardOrderGroupList接口请求订单相关数据
        requestRewardOrderGroupList(true)
    }

    override fun initObserve() {
        mViewModel.rewardDetail.observe(this) { entity ->
            if (entity == null) {
                return@observe
            }
            updateIncomeDetail(entity)
        }
        mViewModel.rewardOrderGroupList.observe(this) { response ->
            // 重置加载状态
            isLoading = false

            // A null response clears isLoading but leaves currentPage unchanged, so the next
            // scroll asks for the same page index again.
            if (response == null) return@observe

            // 更新data
            val list = response.list ?: emptyList()
            // Page 0 replaces the whole list, so reloading the first page drops any pages appended
            // earlier.
            if (loadingPage == 0) {
                // 第一页数据，直接更新
                incomeDetailAdapter.updateData(list)
            } else {
                // 后续页数据，追加
                incomeDetailAdapter.addData(list)
            }
            // 更新分页状态
            hasMoreData = response.hasNextPage == true

            // 如果没有更多数据，禁用加载更多，并显示"加载完毕"
            if (!hasMoreData) {
                mBinding.refreshLayout.setNoMoreData(true)
            }

            // 更新页码
            currentPage = loadingPage
        }
    }

    override fun initView() {
        setupRecyclerView()
        setupLoadMoreLayout()
    }

    override fun showError(msg: String, key: String?) {
        super.showError(msg, key)
        // 处理特定错误情况下的UI恢复（如恢复刷新/加载状态）
        if (currentPage > 0){
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    private fun setupRecyclerView() {
        // 初始化适配器
        incomeDetailAdapter = IncomeDetailAdapter { item ->
            // 列表项点击暂不处理
        }

        // 设置RecyclerView
        mBinding.rvIncomeDetail.run {
            // 纵向列表布局
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            adapter = incomeDetailAdapter
        }
    }

    private fun updateIncomeDetail(data: RewardDetailEntity) {
        // 订单信息
        mBinding.tvShopName.text = data.shopName
        mBinding.tvOrderNo.text = data.orderNo
        // Amounts arrive in fen and are shown in yuan with two decimals. The refund part is
        // appended only when both refundType and refundAmount are non-null.
        mBinding.tvOrderAmount.text = buildSpan {
            // 添加订单金额
            append(
                "¥" + data.orderAmount.formatMoneyFenToYuanWithDecimalPlaces(2),
                14f,
                "#333333"
            )

            // 检查退款状态
            if (data.refundType != null && data.refundAmount != null) {
                // 添加退款信息
                append(
                    "（退款¥${data.refundAmount.formatMoneyFenToYuanWithDecimalPlaces(2)}）",
                    14f,
                    "#FFFF6B00"
                )
            }
        }

        // 积分
        val orderPvValue = data.orderPv.toDoubleOrNull() ?: 0.0
        // Both branches use the same color; only the "+" prefix for zero or positive values
        // differs.
        mBinding.tvPoints.text = buildSpan {
            // 添加基础积分信息
            // 根据积分值正负决定是否添加+号
            if (orderPvValue >= 0) {
                // 正数时显示+号
                append("+${data.orderPv.formatWithDecimalPlaces()}", 14f, color = "#FF45B77A")
            } else {
                // 负数时直接显示（已包含-号）
                append(data.orderPv.formatWithDecimalPlaces().toString(), 14f, color = "#FF45B77A")
            }
            
            // 检查退款状态
            if (data.refundType != null && data.refundPv != null) {
                // 添加退款积分信息
                append("（退回${data.refundPv}）", 14f, color = "#FFFF6B00")
            }
        }

        // 累计积分佣金
        mBinding.tvCommission.text = buildSpan {
            // 添加标签文本
            append("累计积分佣金", 16f, color = "#333333")
            // 添加格式化后的积分值，使用三个空格作为间隔
            append(
                "   ${data.totalChiobean.formatWithDecimalPlaces()}",
                16f,
                color = "#FF45B77A"
            )
        }
    }
    
    override fun createVB(): ActivityIncomeDetailPageBinding {
        return ActivityIncomeDetailPageBinding.inflate(layoutInflater)
    }
}
