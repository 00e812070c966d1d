/*
 * Shows a ViewPager2 of statistics pages under a row of tabs that are built by hand. Tapping a tab
 * sets the pager's current item. The page-change callback then restyles the tabs and sends the
 * page's DataType to the view model. The currentDataType observer moves the pager only when the
 * type differs from the current page, which stops the two directions from looping. The observer
 * reads the lateinit viewPagerAdapter, so setupViewPagerAndCustomTabs must have run before
 * currentDataType first emits.
 */
package com.rallalor.business.statistics.center.model.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.rallalor.base.extension.Bold
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.FrameView
import com.rallalor.base.utils.toast
import com.rallalor.business.statistics.R
import com.rallalor.business.statistics.center.model.DataType
import com.rallalor.business.statistics.center.model.adapter.StatisticsPagerAdapter
import com.rallalor.business.statistics.center.model.vm.StatisticsViewModel
import com.rallalor.business.statistics.databinding.ActivityStatisticsBinding
import com.rallalor.business.statistics.databinding.TabItemCustomBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatisticsActivity :
    Hilt_StatisticsActivity<ActivityStatisticsBinding, StatisticsViewModel>(),
    FrameView<ActivityStatisticsBinding> {

    private var currentSelectedPosition = 0
    private lateinit var viewPagerAdapter: StatisticsPagerAdapter

    override val mViewModel: StatisticsViewModel by viewModels<StatisticsViewModel>()

    /**
     * One binding per tab, added in tabItems order, so a list index equals the pager position it
     * selects.
     */
    private val tabViews = mutableListOf<TabItemCustomBinding>()

    override fun initData() {
        mViewModel.loadStatisticsData()
    }

    override fun initObserve() {
        // Switches that start from the pager already match currentItem, so they fall through
        // without setting the item again.
        mViewModel.currentDataType.observe(this) { dataType ->
            val currentItem = mBinding.viewPager.currentItem
            val position = viewPagerAdapter.getPosition(dataType)
            if (currentItem != position) {
                mBinding.viewPager.currentItem = position
            }
        }

        mViewModel.isLoading.observe(this) { isLoading ->
        }
    }

    override fun initView() {
        mBinding.titleView.title = "数据中心"
        mBinding.titleView.back.singleClick { finish() }

        setupViewPagerAndCustomTabs()
    }

    private fun setupViewPagerAndCustomTabs() {
        // 创建适配器
        val tabItems = listOf(
            DataType.OVERVIEW.displayName,
            DataType.NOTE.displayName,
            DataType.FAN.displayName
        )

        viewPagerAdapter = StatisticsPagerAdapter(this)
        mBinding.viewPager.adapter = viewPagerAdapter

        // 创建自定义TabLayout
        createCustomTabs(tabItems)

        // 监听ViewPager2的页面变化
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 更新Tab选中状态
                updateTabSelection(position)

                // 同步到ViewModel
                mViewModel.switchDataType(viewPagerAdapter.getDataType(position))
            }
        })
    }

    private fun createCustomTabs(tabItems: List<String>) {
        // Clearing both the list and the container keeps them in step if the tabs are built again.
        tabViews.clear()
        mBinding.tabContainer.removeAllViews()

        tabItems.forEachIndexed { index, title ->
            val tabBinding = TabItemCustomBinding.inflate(LayoutInflater.from(this))

            // 设置文本
            tabBinding.tvTabText.text = title

            // The click only changes the page, and the styling follows through onPageSelected.
            tabBinding.root.singleClick {
                // 切换ViewPager2页面
                mBinding.viewPager.currentItem = index
            }

            mBinding.tabContainer.addView(tabBinding.root)
            tabViews.add(tabBinding)
        }

        // 初始化第一个Tab为选中状态
        updateTabSelection(0)
    }


    /**
     * A position outside the tab indices leaves every tab styled as unselected.
     */
    private fun updateTabSelection(position: Int) {
        tabViews.forEachIndexed { index, binding ->
            if (index == position) {
                // 选中状态：使用字体粗细
                binding.tvTabText.textSize = 16f
                binding.tvTabText.Bold()
                binding.tvTabText.setTextColor(resources.getColor(R.color.color_333333, null))

                binding.vTabIndicator.visibility = View.VISIBLE
            } else {
                // 未选中状态：变细显示
                binding.tvTabText.textSize = 14f
                binding.tvTabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvTabText.setTextColor(resources.getColor(R.color.color_999999, null))
                binding.vTabIndicator.visibility = View.INVISIBLE
            }
        }
        currentSelectedPosition = position
    }

    override fun showError(msg: String, key: String?) {
        toast(msg)
    }

    /**
     * Converts the type to a pager index, so the usual page-change callback still restyles the
     * tabs and updates the view model.
     */
    fun switchToDataType(dataType: DataType) {
        val position = viewPagerAdapter.getPosition(dataType)
        mBinding.viewPager.currentItem = position
    }

    override fun createVB(): ActivityStatisticsBinding =
        ActivityStatisticsBinding.inflate(layoutInflater)

    override fun isNeedImmersiveAct(): Boolean = true
}
