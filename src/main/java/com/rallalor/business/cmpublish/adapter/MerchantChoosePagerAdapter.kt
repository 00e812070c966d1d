/*
 * Supplies the two pages of a ViewPager2: position 0 builds a ProductFragment and position 1 a
 * GroupBuyFragment, each through its newInstance factory.
 */
package com.rallalor.business.cmpublish.adapter

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rallalor.business.cmpublish.view.fragment.GroupBuyFragment
import com.rallalor.business.cmpublish.view.fragment.ProductFragment

class MerchantChoosePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Fixed at two pages to match the two branches of createFragment; raising it without adding a
     * branch makes the else throw.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ProductFragment.newInstance()
            1 -> GroupBuyFragment.newInstance()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    // Fragment类型枚举
    enum class FragmentType {
        PRODUCT,
        GROUP_BUY
    }
}
