/*
 * Shows a finance summary with two tabs, each listing one month's records: a paged promotion list
 * on the income tab and a single-request commission list on the point tab. initView picks the
 * income tab, builds both lists and sets the current month. initData runs again on every page
 * resume and reloads the settlement button, the summary and the active tab's list from page 1.
 * ViewModel LiveData observers push the results into the adapters and summary views. The paging
 * fields are written when a promotion request is sent and read back in its observer, so the two
 * must stay in step.
 */
package com.rallalor.business.user.finance.ui.center

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.buildSpan
import com.rallalor.base.extension.formatWithDecimalPlaces
import com.rallalor.base.extension.getDotAfterNumber
import com.rallalor.base.extension.getDotBeforeNumber
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.invisible
import com.rallalor.base.extension.show
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.business.bcommon.config.status.UserStatusConfigHolder
import com.rallalor.business.bcommon.dialog.TimePickerDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.user.databinding.ActivityFinanceCenterPageBinding
import com.rallalor.business.user.finance.entity.CommissionDetailRequest
import com.rallalor.business.user.finance.entity.CommissionSumEntity
import com.rallalor.business.user.finance.mv.FinanceCenterViewModel
import com.rallalor.business.user.finance.ui.center.adapter.CommissionDetailAdapter
import com.rallalor.business.user.finance.ui.center.adapter.IncomeShareDetailAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 财务中心
 */
@AndroidEntryPoint
class FinanceCenterActivity :
    Hilt_FinanceCenterActivity<ActivityFinanceCenterPageBinding, FinanceCenterViewModel>() {
    /**
     * The ViewModel is scoped to this activity, so its LiveData outlives configuration changes and
     * the observers below receive the last value again.
     */
    override val mViewModel: FinanceCenterViewModel by viewModels()

    override fun createVB(): ActivityFinanceCenterPageBinding =
        ActivityFinanceCenterPageBinding.inflate(layoutInflater)

    // 适配器
    private lateinit var commissionDetailAdapter: CommissionDetailAdapter
    /**
     * Both adapters are assigned in setupRecyclerView, and the observers write into them, so they
     * must exist before any list result is delivered.
     */
    private lateinit var incomeShareDetailAdapter: IncomeShareDetailAdapter

    // 当前年份和月份
    private var currentYear: Int = 0
    /**
     * Months are 1-based here (1..12), matching what the month picker and the display use; both
     * request builders subtract 1 for Calendar.
     */
    private var currentMonth: Int = 0

    // 当前显示状态
    private var isShowIncomeView: Boolean = false

    //获取汇总数据
    private var incomeAll: String = "0"
    /**
     * Raw summary strings, "0" until the first summary arrives; updateIncomeAllInfo shows one or
     * the other depending on the active tab.
     */
    private var pointAll: String = "0";

    //是否正在加载
    private var isLoading: Boolean = false

    //当前页码
    private var currentPage = 1
    /**
     * currentPage is the last promotion page actually applied to the adapter, and hasMoreData
     * comes from the server's hasNextPage; together they gate the scroll listener.
     */
    private var hasMoreData = true

    //请求
    private var loadingPage = 1
    /**
     * loadingPage is the page in flight and lastRequestWasRefresh tells the observer whether to
     * replace or append; both are set just before each promotion request.
     */
    private var lastRequestWasRefresh = true

    //弹框说明
    private val dialogContent =
        """
                完成签约，开启自动结算
                为了保障您的资金安全和合规体现，请完成以下简单几步
                预计耗时2分钟
                请准备您的有效身份远见和本人实名手机号
                """.trimIndent()

    override fun isNeedImmersiveAct(): Boolean {
        return true  // 返回 true 开启沉浸式状态栏
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        // A resume repeats the full load, so returning from the settlement or detail screens
        // resets the promotion list to page 1.
        initData()
    }

    override fun initView() {
        // showIncomeView runs first so that isShowIncomeView is already true, which makes the
        // first list request target the promotion list.
        showIncomeView()
        setupRecyclerView()
        setupClickListeners()
        initCurrentDate()
    }

    override fun initData() {
        setupSettlementButton()
        // The summary and the list are requested independently, and their results arrive
        // separately through the observers in initObserve.
        mViewModel.getCommissionSum()
        requestCurrentListDetail(true)
    }

    override fun initObserve() {
        // 观察佣金汇总数据
        mViewModel.commissionSum.observe(this) { data ->
            data?.let {
                updateCommissionSummary(it)
            }
        }

        // 观察佣金明细列表
        mViewModel.commissionDetailList.observe(this) { data ->
            data?.let {
                // The commission list is replaced wholesale each time; a null list becomes empty
                // and clears the adapter.
                val list = it.list ?: emptyList()
                commissionDetailAdapter.updateData(list)
                updateMonthDisplay()
            }
        }

        // 观察推广佣金明细列表
        mViewModel.promotionDetailList.observe(this) { data ->
            isLoading = false
            data?.let {
                val list = it.list ?: emptyList()
                if (lastRequestWasRefresh) {
                    incomeShareDetailAdapter.updateData(list)
                } else {
                    incomeShareDetailAdapter.addData(list)
                }
                hasMoreData = it.hasNextPage
                // For example, with currentPage 2 a load-more sends page 3 and, on its result,
                // currentPage becomes 3; a refresh always settles it back at 1.
                currentPage = if (lastRequestWasRefresh) 1 else loadingPage
                updateMonthDisplay()
            }
        }

    }

    override fun showError(msg: String, key: String?) {
        super.showError(msg, key)
        // Errors routed here also clear the flag; without this a failed page would leave isLoading
        // true and the scroll listener would never request again.
        isLoading = false
    }

    /**
     * 生成日期范围参数（根据当前选择的月份）
     */
    private fun generateCommissionDateRangeRequest(): CommissionDetailRequest {
        // 起始日期：选择月份的第1天 00:00:00
        val startCalendar = Calendar.getInstance().apply {
            set(currentYear, currentMonth - 1, 1, 0, 0, 0) // month是0-based，所以减1
            set(Calendar.MILLISECOND, 0)
        }
        // Formatting uses the device's default locale, so the date digits follow that locale.
        val startTime = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(startCalendar.time)

        // 结束日期：选择月份的最后一天 23:59:59
        val endCalendar = Calendar.getInstance().apply {
            set(currentYear, currentMonth - 1, 1, 0, 0, 0)
            // 设置为当月最后一天
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        // The end calendar is first moved to day 1 of the selected month, so getActualMaximum
        // measures that month rather than today's; for month 2 it gives 28 or 29 depending on the
        // year. Milliseconds are not reset, but the pattern does not print them.
        val endTime = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(endCalendar.time)

        // The first two fields are filled with 0 and 31 and the paging pair is left null, the
        // reverse of the promotion request; the date range is built the same way.
        return CommissionDetailRequest(
            0,
            31,
            null,
            null,
            startTime,
            endTime
        )
    }

    /**
     * 生成日期范围参数（根据当前选择的月份）
     */
    private fun generatePromotionDateRangeRequest(
        pageIndex: Int = 1
    ): CommissionDetailRequest {
        // 起始日期：选择月份的第1天 00:00:00
        val startCalendar = Calendar.getInstance().apply {
            set(currentYear, currentMonth - 1, 1, 0, 0, 0) // month是0-based，所以减1
            set(Calendar.MILLISECOND, 0)
        }
        val startTime = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(startCalendar.time)

        // 结束日期：选择月份的最后一天 23:59:59
        val endCalendar = Calendar.getInstance().apply {
            set(currentYear, currentMonth - 1, 1, 0, 0, 0)
            // 设置为当月最后一天
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        val endTime = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(endCalendar.time)

        // The paging pair is set to pageIndex and a page size of 15, and the first two fields are
        // left null.
        return CommissionDetailRequest(
            null,
            null,
            pageIndex,
            15,
            startTime,
            endTime
        )
    }

    /**
     * 初始化当前日期
     */
    private fun initCurrentDate() {
        val calendar = Calendar.getInstance()
        currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so adding 1 keeps currentMonth in the 1..12 range that the
        // rest of the class expects.
        currentMonth = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH 从0开始
        updateMonthDisplay()
    }

    private fun requestCommissionDetailList() {
        val request = generateCommissionDateRangeRequest()
        mViewModel.getCommissionDetailList(request)
    }

    private fun requestPromotionDetailList(
        isReset: Boolean
    ) {
        // Only one promotion load-more may be in flight. A load-more made meanwhile is dropped; a
        // refresh from a tab switch or month change still goes through.
        if (isLoading && !isReset) return
        // This is recorded before the request goes out, because the observer cannot tell from the
        // response which kind of request produced it.
        lastRequestWasRefresh = isReset
        // A refresh always asks for page 1; a load-more asks for the page after the last one
        // applied, so a request that failed never advances currentPage.
        val page = if (isReset) 1 else currentPage + 1
        loadingPage = page
        isLoading = true
        val request = generatePromotionDateRangeRequest(page)
        mViewModel.getPromotionDetailList(request)
    }

    private fun setupClickListeners() {
        mBinding.llMonthSelector.singleClickCheckLogin {
            showMonthPickerDialog()
        }

        //点击收入单列
        mBinding.incomeSelectItem.singleClickCheckLogin {
            showIncomeView()
            // A tab switch always refreshes; on the point tab the flag is ignored because the
            // commission list has no paging.
            requestCurrentListDetail(true)
        }
        //点击积分单列
        mBinding.pointSelectItem.singleClickCheckLogin {
            showPointView()
            requestCurrentListDetail(true)
        }
    }

    /**
     * 请求当前列表数据
     */
    fun requestCurrentListDetail(isRefresh: Boolean = false) {
        // isRefresh only matters for the promotion list; the commission branch always refetches
        // the whole month.
        if (isShowIncomeView) {
            requestPromotionDetailList(isRefresh)
        } else {
            requestCommissionDetailList()
        }
    }

    private fun setupRecyclerView() {
        // 提成明细列表
        commissionDetailAdapter = CommissionDetailAdapter { item ->
            BRouterManager.navigate(
                "rallalor://business/finance/order/detail/list",
                mapOf(
                    Pair("extra_commission_detail", item),
                )
            )
        }
        mBinding.rvCommissionDetail.apply {
            layoutManager = LinearLayoutManager(this@FinanceCenterActivity)
            adapter = commissionDetailAdapter
            isNestedScrollingEnabled = true
        }

        // Taps on promotion items are accepted but nothing happens.
        incomeShareDetailAdapter = IncomeShareDetailAdapter{ item ->

        }
        mBinding.rlIncomeList.apply {
            layoutManager = LinearLayoutManager(this@FinanceCenterActivity)
            adapter = incomeShareDetailAdapter
            isNestedScrollingEnabled = true
        }

        mBinding.rlIncomeList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // These checks come first, so while a page is loading or after the last page,
                // scrolling triggers no work.
                if (!hasMoreData || isLoading) return // 没有更多数据或正在加载时不处理

                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                // For example, with 15 items the last index is 14; a downward scroll (dy > 0) that
                // makes index 14 visible requests the next page. Layout passes report dy 0 and
                // never trigger a load.
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // 触底判断：最后一个可见项是最后一个 && 向下滚动（dy > 0）
                if (dy > 0 && totalItemCount > 0 && lastVisibleItem >= totalItemCount - 1) {
                    requestCurrentListDetail(false)
                }
            }
        })
    }

    private fun setupSettlementButton() {
        // 检查结算签约状态并更新按钮文本
        UserStatusConfigHolder.checkSettlementSignStatus(this) { hasSigned ->
            val buttonText = if (hasSigned) "去查看" else "开通自动结算"
            // The text and click handler are set inside the status callback, and each initData
            // call replaces the previous handler with one bound to the latest status.
            mBinding.btnAutoSettlement.setText(buttonText)

            // 设置按钮点击事件
            mBinding.btnAutoSettlement.singleClickCheckLogin {
                if (hasSigned) {
                    // 已签约，跳转到结算单页面
                    GlobalJumpManager.jumpWithPageInfo("PROCEEDS")
                } else {
                    // 未签约，跳转到签约页面
                    BRouterManager.navigate("rallalor://business/settlement/sign")
                }
            }
        }
    }

    /**
     * 收入页面显示
     */
     fun showIncomeView() {
        // The income tab shows rlIncomeList and hides pointIncomeListLayout; showPointView does
        // the mirror image, so exactly one of them is visible.
        this.isShowIncomeView = true
        // 显示收入
        mBinding.incomeSelectText.setTextColor(Color.parseColor("#333333"))
        mBinding.incomeSelectText.textSize = 16f
        mBinding.incomeSelectIcon.show()
        mBinding.rlIncomeList.show()

        // 隐藏积分
        mBinding.pointSelectText.setTextColor(Color.parseColor("#999999"))
        mBinding.pointSelectText.textSize = 14f
        mBinding.pointSelectIcon.invisible()
        mBinding.pointIncomeListLayout.hide()

        // The total label switches immediately using the cached strings, without waiting for a new
        // summary.
        updateIncomeAllInfo() //直接设置
        mBinding.appBarLayout.setExpanded(true, true)
    }

    /**
     * 积分页面显示
     */
     fun showPointView() {
        this.isShowIncomeView = false
        // 显示积分
        mBinding.pointSelectText.setTextColor(Color.parseColor("#333333"))
        mBinding.pointSelectText.textSize = 16f
        mBinding.pointSelectIcon.show()
        mBinding.pointIncomeListLayout.show()

        // 隐藏收入
        mBinding.incomeSelectText.setTextColor(Color.parseColor("#999999"))
        mBinding.incomeSelectText.textSize = 14f
        mBinding.incomeSelectIcon.invisible()
        mBinding.rlIncomeList.hide()

        updateIncomeAllInfo()
        mBinding.appBarLayout.setExpanded(true, true)
    }

     fun showMonthPickerDialog() {
        val dialog = TimePickerDialog(this) { year, month ->
            currentYear = year
            // The picker's month is stored as given, in the same convention that setDefaultTime
            // receives from currentMonth.
            currentMonth = month
            updateMonthDisplay()
            // A new month restarts the list at page 1, even while a promotion page is still
            // loading.
            requestCurrentListDetail(true) // 重新请求数据
        }

        dialog.setDefaultTime(currentYear, currentMonth)
        // Selectable years are limited to 2020 through 2040.
        dialog.setYearRange(2020, 2040)
        dialog.showDialog()
    }

    /**
     * 更新收入汇总信息
     */
    @SuppressLint("SetTextI18n")
    private fun updateCommissionSummary(data: CommissionSumEntity) {
        // A commissionStatus of 0 hides the settlement button and tips and shows placeholders; any
        // other value shows the full figures.
        if (data.commissionStatus == 0) {
            mBinding.tvAllIncome.setText("历史累计佣金收入 /")
            mBinding.tvCurrentIncome.setText("暂无结佣权限")
            mBinding.btnAutoSettlement.hide()
            mBinding.llSettTipLayout.hide()
            mBinding.moneyIncome.setText("-")
            mBinding.pointIncome.setText("-")
        } else {
            mBinding.tvAllIncome.setText("历史累计佣金收入 ${data.totalCommission.formatWithDecimalPlaces()}")

            //本月可以结算的数字
            mBinding.tvCurrentIncome.setText(
                buildSpan {
                    // Each amount is drawn in two sizes: the part from getDotBeforeNumber at the
                    // larger size, then a dot and the part from getDotAfterNumber at 14f. When
                    // there is no fractional part, ".00" is appended instead. The same pattern
                    // repeats for the promotion and point amounts.
                    append(
                        data.totalCommissionBalance?.getDotBeforeNumber().formatWithDecimalPlaces(0),
                        28f, "#333333"
                    )
                    if ((data.totalCommissionBalance?.getDotAfterNumber()?.length ?: 0) > 0) { //小数点后有值
                        append(
                            "${
                                "." + data.totalCommissionBalance?.getDotAfterNumber()
                            }",
                            14f,
                            "#333333"
                        )
                    } else {
                        append(".00", 14f, "#333333")
                    }
                })

            //推广佣金
            mBinding.moneyIncome.setText(
                buildSpan {
                    append(
                        data.promotionCommissionBalance?.getDotBeforeNumber().formatWithDecimalPlaces(0),
                        20f, "#333333"
                    )
                    if ((data.promotionCommissionBalance?.getDotAfterNumber()?.length ?: 0) > 0) { //小数点后有值
                        append(
                            "${"." + data.promotionCommissionBalance?.getDotAfterNumber()}",
                            14f,
                            "#333333"
                        )
                    } else {
                        append(".00", 14f, "#333333")
                    }
                })
            //积分
            mBinding.pointIncome.setText(
                buildSpan {
                    append(
                        data.examineCommission?.getDotBeforeNumber().formatWithDecimalPlaces(0),
                        20f, "#333333"
                    )
                    if ((data.examineCommission?.getDotAfterNumber()?.length ?: 0) > 0) { //小数点后有值
                        append(
                            "${
                                "." + data.examineCommission?.getDotAfterNumber()
                            }",
                            14f,
                            "#333333"
                        )
                    } else {
                        append(".00", 14f, "#333333")
                    }
                })
            //显示
            mBinding.llSettTipLayout.show()
            // The tip line joins two differently coloured spans; a null part is shown as empty.
            mBinding.settlementType.setText(data.settlementType)
            mBinding.settlementTips.setText(buildSpan {
                append(data.settlementTips ?: "", 11f, "#FF6F8592")
                append(data.settlementText ?: "", 11f, "#bbbbbb")
            })
            mBinding.btnAutoSettlement.show()
        }

        // The totals are cached whatever the status, and a null falls back to "0", so the tab
        // label never shows null.
        this.incomeAll = data.totalPromotionCommissionBalance ?: "0"
        this.pointAll = data.totalCommission ?: "0"
        updateIncomeAllInfo()
    }

    private fun updateIncomeAllInfo() {
        if (isShowIncomeView) {
            mBinding.incomeDescTag.setText("累计推广佣金：")
            mBinding.incomeDescNum.setText(incomeAll.formatWithDecimalPlaces(-1))
        } else {
            mBinding.incomeDescTag.setText("累计积分佣金：")
            mBinding.incomeDescNum.setText(pointAll.formatWithDecimalPlaces(-1))
        }
    }

    /**
     * 更新月份显示
     */
    private fun updateMonthDisplay() {
        // For example, month 3 is shown as the year followed by ".03", because %02d pads
        // single-digit months.
        mBinding.tvMonthSelector.text = "$currentYear.${String.format("%02d", currentMonth)}"
    }

    // 获取小数点后部分（不含小数点）
    fun getDecimalPart(numberStr: String): String = numberStr.substringAfter('.')

    // 获取小数点前部分（不含小数点）
    fun getIntegerPart(numberStr: String): String = numberStr.substringBefore('.')
}
