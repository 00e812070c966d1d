/*
 * Shows fan growth and fan loss figures for a chosen time range, with the data held in
 * FanStatisticsViewModel. Picking a time in the selector calls loadFanStatistics. The view model
 * then reports back through three LiveData streams: the figures, a loading flag and the current
 * time choice. These streams update the two text views, the loading overlay and the selector
 * label.
 */
package com.rallalor.business.statistics.center.model.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.rallalor.base.ui.FrameView
import com.rallalor.business.statistics.center.model.FanStatisticsData
import com.rallalor.business.statistics.center.model.TimeSelectorData
import com.rallalor.business.statistics.center.model.vm.FanStatisticsViewModel
import com.rallalor.business.statistics.databinding.FragmentStatisticsFanBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 粉丝 Tab 视图
 */
@AndroidEntryPoint
class StatisticsFanFragment :
    Hilt_StatisticsFanFragment<FragmentStatisticsFanBinding, FanStatisticsViewModel>(),
    FrameView<FragmentStatisticsFanBinding> {

    /**
     * ViewModel 实例
     */
    override val mViewModel: FanStatisticsViewModel by viewModels()

    override fun createVB() = FragmentStatisticsFanBinding.inflate(layoutInflater)

    override fun initData() {

    }

    override fun initObserve() {
        // Observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed, even if the fragment itself lives on.
        mViewModel.fanStatisticsData.observe(viewLifecycleOwner) { data: FanStatisticsData ->
            updateStatisticsDisplay(data)
        }
        // GONE rather than INVISIBLE, so the hidden loading container takes no layout space.
        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            mBinding.loadingContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // The selector label comes from view model state, and LiveData redelivers its latest value
        // to new observers, so a recreated view shows the stored choice again.
        mViewModel.currentTimeData.observe(viewLifecycleOwner) { timeData: TimeSelectorData ->
            mBinding.timeSelectorView.setSelectedTimeType(
                timeData.timeType,
                timeData.displayText
            )
        }
    }

    override fun initView() {
        mBinding.timeSelectorView.setOnTimeSelectedListener { timeData ->
            mViewModel.loadFanStatistics(timeData)
        }

    }

    /**
     * 更新统计数据显示
     *
     * 根据统计数据模型更新界面上的增长和减少数据显示
     *
     * @param data 统计数据模型，包含增长和减少数据
     */
    private fun updateStatisticsDisplay(data: FanStatisticsData) {
        mBinding.tvFanGrowth.text = data.fanGrowth.toString()
        mBinding.tvFanLoss.text = data.fanLoss.toString()
    }

    /**
     * 创建新的 StatisticsFanFragment 实例
     *
     * @param args 用于传递给 fragment 的参数 bundle
     * @return 新创建的 StatisticsFanFragment 实例
     */
    companion object {
        /**
         * The default empty Bundle means arguments is never null, even when the caller passes
         * nothing.
         */
        fun newInstance(args: Bundle = Bundle()) = StatisticsFanFragment().apply {
            arguments = args
        }
    }
}
