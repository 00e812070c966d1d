/*
 * Supplies a ViewPager2 with three merchant pages, group buy, promoted products and notes, each
 * built for the same merchant id and publish-button flag. Positions 0, 1 and 2 map to those pages
 * in the same order in createFragment, getFragmentType and getPosition. These three mappings and
 * getItemCount must change together.
 */
package com.rallalor.business.cmpublish.group.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallalor.business.cmpublish.group.fragment.MerchantGroupBuyFragment
import com.rallalor.business.cmpublish.group.fragment.MerchantNoteFragment
import com.rallalor.business.cmpublish.group.fragment.MerchantProductFragment

/**
 * 加盟商详情Fragment适配器
 * 管理团购、推广商品、笔记三个Fragment的切换
 */
class MerchantDetailPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val merchantId: String,
    private val hidePublishButton: Boolean = false
) : FragmentStateAdapter(fragmentActivity) {

    enum class FragmentType {
        GROUP_BUY,      // 团购
        PRODUCT,        // 推广商品
        NOTE            // 笔记
    }

    /**
     * The count is fixed, so only positions 0 to 2 are valid; any other position makes
     * createFragment and getFragmentType throw.
     */
    override fun getItemCount(): Int = 3

    /**
     * FragmentStateAdapter calls this whenever a page must be built. Each call returns a new
     * instance with the same arguments, so page 1 comes back unchanged after being destroyed.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MerchantGroupBuyFragment.newInstance(merchantId, hidePublishButton)
            1 -> MerchantProductFragment.newInstance(merchantId, hidePublishButton)
            2 -> MerchantNoteFragment.newInstance(merchantId, hidePublishButton)
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    /**
     * 获取当前页面的Fragment类型
     */
    fun getFragmentType(position: Int): FragmentType {
        return when (position) {
            0 -> FragmentType.GROUP_BUY
            1 -> FragmentType.PRODUCT
            2 -> FragmentType.NOTE
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    /**
     * 根据Fragment类型获取位置
     */
    fun getPosition(fragmentType: FragmentType): Int {
        // This when is an exhaustive expression over the enum, so adding a FragmentType fails to
        // compile until it is mapped here.
        return when (fragmentType) {
            FragmentType.GROUP_BUY -> 0
            FragmentType.PRODUCT -> 1
            FragmentType.NOTE -> 2
        }
    }
}
