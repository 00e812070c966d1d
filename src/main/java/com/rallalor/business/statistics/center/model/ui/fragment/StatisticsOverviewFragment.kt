/*
 * Shows a statistics overview with two three-column grids, one of note metrics and one of order
 * metrics, fed by a shared view model. initView builds the adapters and fills them with zero
 * placeholders. initObserve subscribes to the data and to the selected time range, and initData
 * asks the view model to load. A pick in the time selector is mapped to a TimeRange and sent to
 * the view model, and the observed range is mapped back to set the selector. Each data update
 * rebuilds both item lists, and null data falls back to the placeholders.
 */
package com.rallalor.business.statistics.center.model.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.rallalor.business.statistics.center.model.NoteData
import com.rallalor.business.statistics.center.model.OrderData
import com.rallalor.business.statistics.center.model.StatisticsData
import com.rallalor.business.statistics.center.model.StatisticsItem
import com.rallalor.business.statistics.center.model.TimeRange
import com.rallalor.business.statistics.center.model.TimeSelectorData
import com.rallalor.business.statistics.center.model.TimeType
import com.rallalor.business.statistics.center.model.adapter.StatisticsItemAdapter
import com.rallalor.business.statistics.center.model.vm.StatisticsViewModel
import com.rallalor.business.statistics.databinding.FragmentStatisticsOverviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatisticsOverviewFragment : Hilt_StatisticsOverviewFragment<FragmentStatisticsOverviewBinding, StatisticsViewModel>() {

    /**
     * Both adapters are assigned only in setupRecyclerViews, so updateUI or showDefaultData
     * running before initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var noteAdapter: StatisticsItemAdapter
    private lateinit var orderAdapter: StatisticsItemAdapter

    override val mViewModel: StatisticsViewModel by viewModels()

    companion object {
        // The default is an empty Bundle, so arguments is never null on instances made here.
        fun newInstance(bundle: Bundle = Bundle()): StatisticsOverviewFragment =
            StatisticsOverviewFragment().apply { arguments = bundle }
    }

    override fun initView() {
        setupTimeSelector()
        setupRecyclerViews()
    }

    override fun initObserve() {
        // The observers are tied to viewLifecycleOwner, so updates reach only the bindings of the
        // current view.
        mViewModel.statisticsData.observe(viewLifecycleOwner, ::onStatisticsDataChanged)
        mViewModel.currentTimeRange.observe(viewLifecycleOwner, ::onTimeRangeChanged)
    }

    override fun initData() {
        mViewModel.loadStatisticsData()
    }

    override fun createVB(): FragmentStatisticsOverviewBinding =
        FragmentStatisticsOverviewBinding.inflate(layoutInflater)

    private fun setupTimeSelector() {
        mBinding.timeSelectorView.setOnTimeSelectedListener(::onTimeSelected)
    }

    private fun setupRecyclerViews() {
        // 设置笔记统计适配器（显示图标）
        noteAdapter = StatisticsItemAdapter(isNoteData = true)
        mBinding.rvNoteStatistics.apply {
            layoutManager = GridLayoutManager(context, 3) // 3列
            adapter = noteAdapter
            setHasFixedSize(true)
        }

        // 设置订单统计适配器（不显示图标）
        orderAdapter = StatisticsItemAdapter(isNoteData = false)
        mBinding.rvOrderStatistics.apply {
            layoutManager = GridLayoutManager(context, 3) // 3列
            adapter = orderAdapter
            setHasFixedSize(true)
        }

        // Placeholders are shown before any data arrives, so neither grid is empty while loading.
        showDefaultData()
    }

    private fun onTimeSelected(timeData: TimeSelectorData) {
        // The when is used as a value without else, so it must cover every TimeType; the mapping
        // is one to one, and updateTimeSelector inverts it.
        val timeRange = when (timeData.timeType) {
            TimeType.SEVEN_DAYS -> TimeRange.LAST_7_DAYS
            TimeType.THIRTY_DAYS -> TimeRange.LAST_30_DAYS
            TimeType.ALL -> TimeRange.ALL_TIME
            TimeType.CUSTOM -> TimeRange.CUSTOM
        }
        mViewModel.switchTimeRange(timeRange)
    }

    private fun onStatisticsDataChanged(data: StatisticsData?) {
        // Null data resets both grids to zeros rather than keeping the previous values.
        if (data != null) {
            updateUI(data)
        } else {
            showDefaultData()
        }
    }

    private fun onTimeRangeChanged(timeRange: TimeRange) {
        updateTimeSelector(timeRange)
    }

    private fun updateTimeSelector(timeRange: TimeRange) {
        val timeType = when (timeRange) {
            TimeRange.LAST_7_DAYS -> TimeType.SEVEN_DAYS
            TimeRange.LAST_30_DAYS -> TimeType.THIRTY_DAYS
            TimeRange.ALL_TIME -> TimeType.ALL
            TimeRange.CUSTOM -> TimeType.CUSTOM
        }
        // Keeps the selector in line with the view model's range, whatever changed that range.
        mBinding.timeSelectorView.setSelectedTimeType(timeType)
    }

    private fun updateUI(data: StatisticsData) {
        // 更新笔记统计
        val noteData = data.noteData ?: NoteData()
        val noteItems = listOf(
            StatisticsItem(
                "浏览",
                noteData.views.value,
                formatPercentage(noteData.views.changeRate),
                noteData.views.isPositive
            ),
            StatisticsItem(
                "获赞",
                noteData.likes.value,
                formatPercentage(noteData.likes.changeRate),
                noteData.likes.isPositive
            ),
            StatisticsItem(
                "评论",
                noteData.comments.value,
                formatPercentage(noteData.comments.changeRate),
                noteData.comments.isPositive
            ),
            StatisticsItem(
                "收藏",
                noteData.collections.value,
                formatPercentage(noteData.collections.changeRate),
                noteData.collections.isPositive
            ),
            StatisticsItem(
                "店铺收藏",
                noteData.shopCollections.value,
                formatPercentage(noteData.shopCollections.changeRate),
                noteData.shopCollections.isPositive
            )
        )
        noteAdapter.updateData(noteItems)

        // 更新订单统计
        val orderData = data.orderData ?: OrderData()
        val orderItems = listOf(
            StatisticsItem(
                "成交金额",
                orderData.transactionAmount.value,
                formatPercentage(orderData.transactionAmount.changeRate),
                orderData.transactionAmount.isPositive
            ),
            StatisticsItem(
                "订单量",
                orderData.orderQuantity.value,
                formatPercentage(orderData.orderQuantity.changeRate),
                orderData.orderQuantity.isPositive
            ),
            StatisticsItem(
                "结算佣金",
                orderData.settlementCommission.value,
                formatPercentage(orderData.settlementCommission.changeRate),
                orderData.settlementCommission.isPositive
            )
        )
        orderAdapter.updateData(orderItems)
    }


    /**
     * Labels and order match updateUI so tiles keep their positions. Amounts here carry ¥ and two
     * decimals even though updateUI shows the view model's value text unchanged.
     */
    private fun showDefaultData() {
        // 显示笔记统计默认数据
        val defaultNoteItems = listOf(
            StatisticsItem("浏览", "0", "+0.0%", true),
            StatisticsItem("获赞", "0", "+0.0%", true),
            StatisticsItem("评论", "0", "+0.0%", true),
            StatisticsItem("收藏", "0", "+0.0%", true),
            StatisticsItem("店铺收藏", "0", "+0.0%", true)
        )

        noteAdapter.updateData(defaultNoteItems)

        // 显示订单统计默认数据
        val defaultOrderItems = listOf(
            StatisticsItem("成交金额", "¥0.00", "+0.0%", true),
            StatisticsItem("订单量", "0", "+0.0%", true),
            StatisticsItem("结算佣金", "¥0.00", "+0.0%", true)
        )

        orderAdapter.updateData(defaultOrderItems)
    }

    private fun formatPercentage(changeRate: String): String {
        return try {
            // 尝试解析数字并格式化
            val number = changeRate.toDoubleOrNull() ?: 0.0
            when {
                // Zero counts as non-negative and gets a plus sign; negative numbers already carry
                // their minus.
                number >= 0 -> "+${String.format("%.1f", number)}%"
                else -> "${String.format("%.1f", number)}%"
            }
        } catch (e: Exception) {
            // 出现异常时直接返回原字符串
            changeRate
        }
    }

    private fun String.formatCurrency(): String {
        return try {
            // "1234.5" gives "¥1234.50", and non-numeric text gives "¥0.00". Formatting follows
            // the default locale, as in formatPercentage.
            val amount = this.toDoubleOrNull() ?: 0.0
            "¥${String.format("%.2f", amount)}"
        } catch (e: Exception) {
            this
        }
    }
}
