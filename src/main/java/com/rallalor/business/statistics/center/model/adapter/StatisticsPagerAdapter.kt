/*
 * Supplies one ViewPager2 page for each DataType constant, in the enum's declaration order, so a
 * page's position always equals its constant's ordinal. createFragment builds a new fragment for
 * each page requested. getDataType and getPosition convert between page index and DataType in both
 * directions.
 */
package com.rallalor.business.statistics.center.model.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rallalor.business.statistics.center.model.DataType
import com.rallalor.business.statistics.center.model.ui.fragment.StatisticsFanFragment
import com.rallalor.business.statistics.center.model.ui.fragment.StatisticsNoteFragment
import com.rallalor.business.statistics.center.model.ui.fragment.StatisticsOverviewFragment

/**
 * 统计页面的ViewPager2适配器
 */
class StatisticsPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Adding a constant adds a page. The when in createFragment must then get a matching branch,
     * because it has no else.
     */
    override fun getItemCount(): Int = DataType.values().size

    override fun createFragment(position: Int): Fragment {
        return when (DataType.values()[position]) {
            DataType.OVERVIEW -> StatisticsOverviewFragment.newInstance()
            DataType.NOTE -> StatisticsNoteFragment.newInstance()
            DataType.FAN -> StatisticsFanFragment.newInstance()
        }
    }

    /**
     * 根据位置获取数据类型
     */
    fun getDataType(position: Int): DataType = DataType.values()[position]

    /**
     * 根据数据类型获取位置
     */
    fun getPosition(dataType: DataType): Int = dataType.ordinal
}
