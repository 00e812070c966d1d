/*
 * Shows a paged list of settlement records filtered by a payment-time range, and opens a record's
 * detail page when its item is tapped. initTimeRange sets the range to the current month, and each
 * request sends startDate, endDate, currentPage and pageSize to FinanceCenterViewModel. Results
 * come back through the settlementRecordList observer, which uses currentPage to decide whether to
 * replace or append the list. Refresh, the month button and the picker set currentPage to 1 before
 * requesting, load-more raises it first, and showError lowers it again after a failed load-more.
 */
package com.rallalor.business.user.finance.ui.settlement

import com.therouter.TheRouter
import android.graphics.Color
import android.os.Bundle
import android.widget.Checkable
import androidx.activity.viewModels
import com.rallalor.base.extension.dp
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.dialog.YearMouthDayPickerDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.ActivitySettlementRecordListBinding
import com.rallalor.business.user.finance.entity.SettlementRecordEntity
import com.rallalor.business.user.finance.entity.SettlementRecordRequest
import com.rallalor.business.user.finance.mv.FinanceCenterViewModel
import com.rallalor.business.user.finance.ui.settlement.adapter.SettlementRecordAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 结算单列表页面
 * 展示用户的结算单历史记录，支持下拉刷新和加载更多
 */
@AndroidEntryPoint
class SettlementRecordListActivity : Hilt_SettlementRecordListActivity<ActivitySettlementRecordListBinding,FinanceCenterViewModel>() {
    /**
     * The view model is scoped to this activity, so its LiveData outlives configuration changes
     * together with it.
     */
    override val mViewModel: FinanceCenterViewModel by viewModels()
    private lateinit var settlementRecordAdapter: SettlementRecordAdapter
    
    
    // 分页参数
    var currentPage = 1
    /**
     * The same page size goes with every request, whatever the page index.
     */
    private val pageSize = 20
    /**
     * Set from each response's hasNextPage and checked before load-more raises the page.
     */
    private var hasMoreData = true
    
    // 时间筛选
    private var startDate = ""
    /**
     * Both bounds use the "yyyy-MM-dd HH:mm:ss" form. They are empty until initTimeRange,
     * setCurrentMonthTimeRange or the picker fills them.
     */
    private var endDate = ""

    override fun initView() {
        setupRecyclerView()
        setupRefreshLayout()
        setupClickListeners()
        initTimeRange()
    }

    override fun initData() {
        requestSettlementRecordList(isRefresh = true)
    }

    override fun initObserve() {
        mViewModel.settlementRecordList.observe(this) { response ->
            response?.let {
                // The check reads currentPage when the response arrives, so every caller must set
                // the page before it requests. Page 1 replaces the list and ends the refresh
                // animation; later pages append and end load-more.
                if (currentPage == 1) {
                    settlementRecordAdapter.updateData(it.list)
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    settlementRecordAdapter.addData(it.list)
                    mBinding.refreshLayout.finishLoadMore()
                }

                // 更新分页状态
                hasMoreData = it.hasNextPage
                // The no-more-data flag follows whether a next page exists.
                mBinding.refreshLayout.setNoMoreData(!hasMoreData)
            }
        }
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // The click callback routes to the detail page, passing the tapped item's recordId.
        settlementRecordAdapter = SettlementRecordAdapter { item: SettlementRecordEntity ->
            // 跳转到结算单详情页面
            BRouterManager.navigate("rallalor://business/settlement/detail", mapOf("recordId" to item.recordId))
        }
        val rvSettlementRecord = mBinding.rvSettlementRecord
        rvSettlementRecord.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvSettlementRecord.adapter = settlementRecordAdapter
    }

    /**
     * 设置下拉刷新
     */
    private fun setupRefreshLayout() {
        mBinding.refreshLayout.apply {
            setOnRefreshListener {
                // Going back to page 1 makes the observer replace the list rather than append to
                // it.
                currentPage = 1
                requestSettlementRecordList(isRefresh = false)
            }
            setOnLoadMoreListener {
                if (hasMoreData) {
                    // The page is raised before the request. If the request fails, showError
                    // lowers it again, so the next load-more asks for the same page.
                    currentPage++
                    requestSettlementRecordList(isRefresh = false)
                } else {
                    // With no next page, the footer is held in its no-more-data state.
                    mBinding.refreshLayout.setNoMoreData(true)
                }
            }

        }
    }

    /**
     * 设置点击监听
     */
    private fun setupClickListeners() {
        // 选择时间按钮
        val tvSelectTime = mBinding.tvSelectTime
        tvSelectTime.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - tvSelectTime.lastClickTime > 800L || tvSelectTime is Checkable) {
                tvSelectTime.lastClickTime = currentTimeMillis
                // 检查登录状态
                if (UserManager.isLogin()) {
                    showDateRangePickerDialog()
                } else {
                    (TheRouter.get(ActivityServicesImpl::class.java) as ActivityServicesImpl?)?.startLoginActivity(tvSelectTime.context)
                }
            }
        }
        
        // 时间范围按钮 - 切换到当前月份
        val tvTimeRange = mBinding.tvTimeRange
        tvTimeRange.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - tvTimeRange.lastClickTime > 800L || tvTimeRange is Checkable) {
                tvTimeRange.lastClickTime = currentTimeMillis
                // 检查登录状态
                if (UserManager.isLogin()) {
                    // Resets the range to the current month before the button styles change and
                    // page 1 is fetched again.
                    setCurrentMonthTimeRange()
                    
                    // 重置选择时间按钮状态到未选中状态
                    mBinding.tvSelectTime.apply {
                        text = "自定义"
                        setTextColor(Color.parseColor("#333333"))
                        // Resource 0 removes the background, matching the unselected style that
                        // updateTimeRangeDisplay gives tvTimeRange.
                        setBackgroundResource(0)
                        setPadding(0, 0, 0, 0)
                    }
                    
                    // 激活当前时间按钮
                    mBinding.tvTimeRange.apply {
                        text = "本月"
                        setTextColor(Color.parseColor("#FF589ED7"))
                        setBackgroundResource(R.mipmap.bg_day_time)
                        // This is the selected style, the same one updateTimeRangeDisplay gives
                        // tvSelectTime.
                        setPadding(12f.dp, 0, 12f.dp, 0)
                    }
                    
                    currentPage = 1
                    requestSettlementRecordList(isRefresh = false)
                } else {
                    (TheRouter.get(ActivityServicesImpl::class.java) as ActivityServicesImpl?)?.startLoginActivity(tvTimeRange.context)
                }
            }
        }
    }

    /**
     * 设置当前月份时间范围
     */
    private fun setCurrentMonthTimeRange() {
        val calendar = Calendar.getInstance()
        
        // 设置开始时间为本月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // The calendar keeps the current time of day, but formatDate keeps only the date and adds
        // the fixed time.
        startDate = formatDate(calendar.time, "00:00:00")
        
        // 设置结束时间为本月最后一天
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        endDate = formatDate(calendar.time, "23:59:59")

    }

    /**
     * 请求结算单列表
     */
    private fun requestSettlementRecordList(isRefresh: Boolean) {
        // The isRefresh flag is not read. Replace-or-append is decided from currentPage in the
        // observer.
        val request = SettlementRecordRequest(
            paymentTimeStart = startDate,
            paymentTimeEnd = endDate,
            pageIndex = currentPage,
            pageSize = pageSize
        )

        mViewModel.getSettlementRecordList(request)
    }

    /**
     * The refresh indicator is always stopped. Only a failed page above 1 also stops load-more and
     * steps currentPage back, so a failing page 3 leaves currentPage at 2.
     */
    override fun showError(msg: String, key: String?) {
        super.showError(msg, key)
        mBinding.refreshLayout.finishRefresh()
        if (currentPage > 1) {
            mBinding.refreshLayout.finishLoadMore()
            currentPage--
        }
    }

    /**
     * 初始化时间范围
     */
    private fun initTimeRange() {
        // Applies the same current-month rule as setCurrentMonthTimeRange, so the first request
        // covers day 1 00:00:00 through the last day 23:59:59.
        val calendar = Calendar.getInstance()
        
        // 设置开始时间为本月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        startDate = formatDate(calendar.time, "00:00:00")
        
        // 设置结束时间为本月最后一天
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        endDate = formatDate(calendar.time, "23:59:59")
    }

    /**
     * 格式化日期
     */
    private fun formatDate(date: Date, time: String): String {
        // A new formatter is built on each call with the device locale. Only the date part of the
        // Date is used.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateOnly = dateFormat.format(date)
        return "$dateOnly $time"
    }
    
    /**
     * 格式化日期为显示格式 (yyyy年M月d日)
     */
    private fun formatDisplayDate(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // A null parse result falls back to today's date. A parse exception returns the input
            // string unchanged.
            val date = inputFormat.parse(dateString) ?: Date()
            val outputFormat = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
            outputFormat.format(date)
        } catch (e: Exception) {
            dateString
        }
    }

    /**
     * 解析日期字符串为Date对象
     */
    private fun parseDateString(dateString: String): Date? {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // Returns null when the string cannot be parsed, such as the empty starting value, and
            // that null goes to the picker as is.
            dateFormat.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * 显示年月日选择器
     */
    fun showDateRangePickerDialog() {
        // These locals shadow the fields, so the callback must write through this to update the
        // stored range.
        val startDate = parseDateString(startDate)
        val endDate = parseDateString(endDate)

        YearMouthDayPickerDialog(this, startDate, endDate) { startDate, endDate ->
            this.startDate = startDate
            this.endDate = endDate
            // The custom button is shown as selected before page 1 is requested with the new
            // range.
            updateTimeRangeDisplay()
            currentPage = 1
            requestSettlementRecordList(isRefresh = false)
        }.showDialog()
        
    }

    /**
     * 更新时间范围显示
     */
    private fun updateTimeRangeDisplay() {
        val startDateFormatted = formatDisplayDate(startDate)
        val endDateFormatted = formatDisplayDate(endDate)
        mBinding.tvSelectTime.apply {
            text = "$startDateFormatted - $endDateFormatted"
            setTextColor(Color.parseColor("#FF589ED7"))
            setBackgroundResource(R.mipmap.bg_day_time)
            setPadding(12f.dp, 0, 12f.dp, 0)
        }
        // Only the month button's style is cleared. Its text stays as it was.
        mBinding.tvTimeRange.apply {
            setTextColor(Color.parseColor("#333333"))
            setBackgroundResource(0)
            setPadding(0, 0, 0, 0)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
    }

    /**
     * The binding inflated here is the one the rest of the class reaches through mBinding.
     */
    override fun createVB(): ActivitySettlementRecordListBinding {
        return ActivitySettlementRecordListBinding.inflate(layoutInflater)
    }
}
