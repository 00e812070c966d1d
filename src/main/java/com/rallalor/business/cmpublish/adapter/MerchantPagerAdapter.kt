/*
 * Pages a ViewPager2 through two fragments handed in by the caller, and converts between page
 * positions and FragmentType values. Position 0 is MERCHANT and position 1 is LOCATION, so the
 * mapping methods, not the enum order, define which page is which.
 */
package com.rallalor.business.cmpublish.adapter

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MerchantPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Always two, whatever the list size, so the list must hold at least two fragments or
     * createFragment and getCurrentItem fail on indexing.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    // 提供类型安全的方法来获取当前fragment
    fun getCurrentItem(position: Int): Fragment {
        return fragments[position]
    }

    // 提供类型安全的方法来获取当前fragment类型
    fun getFragmentType(position: Int): FragmentType {
        return when (position) {
            0 -> FragmentType.MERCHANT
            1 -> FragmentType.LOCATION
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    // 提供类型安全的方法来根据fragment类型获取position
    fun getPosition(fragmentType: FragmentType): Int {
        return when (fragmentType) {
            FragmentType.MERCHANT -> 0
            FragmentType.LOCATION -> 1
        }
    }

    // Fragment类型枚举
    enum class FragmentType {
        LOCATION,
        MERCHANT
    }
}
