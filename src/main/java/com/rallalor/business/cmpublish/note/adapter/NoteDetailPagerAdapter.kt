/*
 * Supplies a two-page ViewPager2 for one note: the comment list at position 0 and the like/collect
 * list at position 1, both built with the same noteId. createFragment builds a page and records it
 * in a SparseArray, so getFragment gives back the instance last created for a position.
 */
package com.rallalor.business.cmpublish.note.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallalor.business.cmpublish.note.ui.CommentListFragment
import com.rallalor.business.cmpublish.note.ui.LikeCollectFragment

/**
 * 笔记详情页ViewPager适配器
 * 管理评论列表和点赞收藏列表的切换
 */
class NoteDetailPagerAdapter(
    fragmentActivity: FragmentActivity,
    noteId: String
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Written only by createFragment; a second call for the same position replaces the earlier
     * entry.
     */
    private val fragments = SparseArray<Fragment>()
    private val noteId: String = noteId

    companion object {
        const val PAGE_COMMENT = 0
        const val PAGE_LIKE = 1
    }

    /**
     * Must match the two page constants; any other position reaches the throw in createFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            PAGE_COMMENT -> CommentListFragment.newInstance(noteId)
            PAGE_LIKE -> LikeCollectFragment.newInstance(noteId)
            else -> throw IllegalArgumentException("Invalid position: $position")
        }

        fragments.put(position, fragment)
        return fragment
    }

    /**
     * 获取指定位置的Fragment
     */
    fun getFragment(position: Int): Fragment? {
        // Null until createFragment has run for this position.
        return fragments.get(position)
    }
}
