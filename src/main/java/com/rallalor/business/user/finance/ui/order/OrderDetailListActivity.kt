/*
 * Shows a paged list of order details for one day, with optional search by order number; the day
 * comes from a commission detail passed in the intent. initView wires up the list,
 * pull-to-refresh, scroll-triggered load-more and the search button, then reads the day; initData
 * sends the first refresh request. Each request goes through the view model, and the
 * orderDetailList observer replaces or appends rows depending on lastRequestWasRefresh. The paging
 * fields are shared by the request path, the observer and showError.
 */
package com.rallalor.business.user.finance.ui.order

import android.os.Bundle
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.user.databinding.ActivityOrderDetailListPageBinding
import com.rallalor.business.user.finance.entity.CommissionDetailEntity
import com.rallalor.business.user.finance.entity.OrderDetailEntity
import com.rallalor.business.user.finance.entity.OrderDetailRequest
import com.rallalor.business.user.finance.mv.FinanceCenterViewModel
import com.rallalor.business.user.finance.ui.order.adapter.OrderDetailAdapter
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class OrderDetailListActivity : Hilt_OrderDetailListActivity<ActivityOrderDetailListPageBinding, FinanceCenterViewModel>() {

    companion object {
        const val EXTRA_COMMISSION_DETAIL = "extra_commission_detail"
    }
    
    private lateinit var orderDetailAdapter: OrderDetailAdapter
    /**
     * Last page whose rows are shown. Load-more asks for currentPage + 1, and only the observer
     * advances it after a reply, so a failed load-more asks for the same page again.
     */
    private var currentPage = 1
    /**
     * Copied from the reply's hasNextPage and set back to true on pull-to-refresh and on search;
     * the scroll listener will not load more while it is false.
     */
    private var hasMoreData = true
    /**
     * Set when a request is sent and cleared by the observer or showError. It blocks load-more but
     * never blocks a refresh.
     */
    private var isLoading = false
    /**
     * Empty until a search runs, then sent as orderNo with every later request, including
     * load-more and pull-to-refresh, so the search filter persists.
     */
    private var currentOrderNo = ""
    /**
     * Expected as yyyy-MM-dd; while it is empty, every request stops at the date check in
     * requestOrderDetailList.
     */
    private var currentDate = ""
    /**
     * Page of the request in flight; the observer copies it into currentPage after a load-more.
     */
    private var loadingPage = 1
    private var lastRequestWasRefresh = true

    override val mViewModel: FinanceCenterViewModel by viewModels()

    override fun isNeedImmersiveAct(): Boolean = true

    override fun createVB(): ActivityOrderDetailListPageBinding {
        return ActivityOrderDetailListPageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
    }

    override fun initView() {
        setupRecyclerView()
        setupRefreshLayout()
        setupClickListeners()
        getIntentData()
    }

    override fun initData() {
        // 默认加载第一页数据
        requestOrderDetailList(true)
    }

    /**
     * 获取Intent传递的数据
     */
    private fun getIntentData() {
        // If the extra is missing, currentDate stays empty, and every request only shows the
        // date-error toast.
        val detail = intent.getParcelableExtra<CommissionDetailEntity>(EXTRA_COMMISSION_DETAIL)
        detail?.let {
            currentDate = it.awardDate
        }
    }
    
    override fun showError(msg: String, key: String?) {
        super.showError(msg, key)
        // Both indicators are stopped and isLoading is cleared so scrolling can trigger again.
        // currentPage is left as it was, so a retry asks for the same page.
        mBinding.refreshLayout.finishRefresh()
        if (currentPage > 0) {
            mBinding.refreshLayout.finishLoadMore()
        }
        isLoading = false
    }

    override fun initObserve() {
        // 观察订单详情列表数据
        mViewModel.orderDetailList.observe(this) { response ->
            isLoading = false
            response?.let {
                // Decides between replacing and appending rows. For example, with page 1 shown, a
                // load-more sends page 2 with loadingPage 2; its rows are appended and currentPage
                // becomes 2.
                if (lastRequestWasRefresh) {
                    // 刷新操作
                    orderDetailAdapter.updateData(it.list ?: emptyList())
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    // 加载更多操作
                    orderDetailAdapter.addData(it.list ?: emptyList())
                }
                
                // 更新页面状态
                hasMoreData = it.hasNextPage
                currentPage = if (lastRequestWasRefresh) {
                    1 // 刷新时重置为第一页
                } else {
                    loadingPage // 加载更多时使用当前请求的页码
                }
            }
        }
    }
    
    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // Row taps are passed to onOrderItemClick, which routes to the income detail page.
        orderDetailAdapter = OrderDetailAdapter { orderDetail ->
            // 处理订单详情项点击事件
            onOrderItemClick(orderDetail)
        }
        
        mBinding.rvOrderDetail.apply {
            layoutManager = LinearLayoutManager(this@OrderDetailListActivity)
            adapter = orderDetailAdapter
        }
    }
    
    private fun onOrderItemClick(orderDetail: OrderDetailEntity) {
        // The tapped row's order number is passed to the route under the key currentOrderNo.
        val extraData = mapOf("currentOrderNo" to orderDetail.orderNo)
        BRouterManager.navigate("rallalor://business/finance/income/detail", extraData)
    }
    
    /**
     * 设置刷新布局
     */
    private fun setupRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener {
            // 下拉刷新
            hasMoreData = true
            // Clears the layout's no-more-data state so load-more can resume after the list
            // restarts from page 1.
            mBinding.refreshLayout.resetNoMoreData()
            requestOrderDetailList(true)
        }

        // 添加RecyclerView滚动监听
        mBinding.rvOrderDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 检查是否需要加载更多
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                
                // 如果滚动到最后一项，且还有更多数据且当前不在加载中，则触发加载更多
                if (hasMoreData && !isLoading && dy > 0 && totalItemCount > 0 && lastVisibleItem >= totalItemCount - 1) {
                    requestOrderDetailList(false)
                }
            }
        })
    }
    
    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        // 搜索按钮点击事件（800ms内防重复点击，需登录）
        val btnSearch = mBinding.btnSearch
        btnSearch.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The time is compared with the one stored on the button, so a second tap 500 ms after
            // the first is ignored; a Checkable view skips this check.
            if (currentTimeMillis - btnSearch.lastClickTime > 800L || btnSearch is Checkable) {
                btnSearch.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    performSearch()
                    mBinding.etSearch.clearFocus()
                } else {
                    // 未登录用户跳转到登录界面
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(btnSearch.context)
                }
            }
        }
    }

    /**
     * 执行搜索操作
     */
    private fun performSearch() {
        // 获取搜索文本
        val searchText = mBinding.etSearch.text.toString().trim()
        
        // 设置当前搜索订单号
        currentOrderNo = searchText
        
        // 重置页面状态
        hasMoreData = true
        // The next call replaces the list with page 1, filtered by the trimmed text; empty text
        // removes the order-number filter.
        mBinding.refreshLayout.resetNoMoreData()
        currentPage = 1
        
        // 加载第一页数据
        requestOrderDetailList(true)
    }
    
    /**
     * 请求订单详情列表数据
     * @param isRefresh 是否为刷新操作
     */
    private fun requestOrderDetailList(isRefresh: Boolean) {
        // Checked before the in-flight guard, so refreshes stop here too; finishing the refresh
        // keeps the pull-to-refresh spinner from staying on.
        if (currentDate.isEmpty()) {
            toast("日期参数错误")
            mBinding.refreshLayout.finishRefresh()
            return
        }
        
        // A load-more issued while another request is in flight is dropped, not queued; a refresh
        // always goes out so the list restarts from page 1.
        if (isLoading && !isRefresh) {
            return
        }
        
        lastRequestWasRefresh = isRefresh
        // A refresh always asks for page 1, and a load-more asks for the page after the one shown;
        // with currentPage 3, that is page 4.
        val page = if (isRefresh) 1 else currentPage + 1
        loadingPage = page // 记录加载的页码
        isLoading = true
        
        val request = generateOrderDetailRequest(page)
        mViewModel.getOrderDetailList(request)
    }
    
    /**
     * 生成订单详情请求参数
     * @param page 当前页码
     * @return 订单详情请求对象
     */
    private fun generateOrderDetailRequest(page: Int): OrderDetailRequest {
        // 格式化日期
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        
        // 解析当前日期
        try {
            // Text that cannot be parsed as yyyy-MM-dd, or a null parse result, falls back to the
            // current day.
            val date = dateFormat.parse(currentDate)
            calendar.time = date ?: Date()
        } catch (e: Exception) {
            calendar.time = Date()
        }
        
        // 设置开始时间为当天00:00:00
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Formats the chosen day at midnight; milliseconds were zeroed so the start is exact.
        val startTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.time)
        
        // 设置结束时间为当天23:59:59
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        // The end is the same day at 23:59:59, so the request covers that one calendar day. Pages
        // are ten rows each, and each later page starts where the previous one ended.
        val endTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.time)
        
        // 生成请求参数，orderNo使用当前搜索的订单号
        return OrderDetailRequest(
            current = page,
            orderNo = currentOrderNo, // 使用当前搜索的订单号，可能为空
            endTime = endTime,
            size = 10,
            startTime = startTime
        )
    }
}
