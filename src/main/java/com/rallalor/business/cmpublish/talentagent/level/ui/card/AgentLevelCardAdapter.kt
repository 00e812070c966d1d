/*
 * Feeds a ViewPager2 one card page per AgentLevelData entry, in list order, building each page
 * through AgentLevelCardFragment.newInstance.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui.card

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rallalor.business.cmpublish.talentagent.level.entity.AgentLevelData

class AgentLevelCardAdapter(
    fragmentActivity: FragmentActivity,
    private val levelDataList: List<AgentLevelData>
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // ViewPager2 only asks for positions from 0 until getItemCount, so indexing the list
        // directly stays in range.
        return AgentLevelCardFragment.newInstance(levelDataList[position])
    }

    override fun getItemCount(): Int {
        return levelDataList.size
    }
}
