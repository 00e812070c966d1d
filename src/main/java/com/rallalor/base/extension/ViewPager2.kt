/*
 * Two ViewPager2 setup helpers set orientation and swipe control, and one also attaches a
 * FragmentStateAdapter; swiping stays off unless canScroll is true.
 */
package com.rallalor.base.extension

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.initDefaultUI(parmAdapter: FragmentStateAdapter,
                             parmOrientation: Int = ViewPager2.ORIENTATION_HORIZONTAL,
                             canScroll: Boolean=false) {
    this.adapter = parmAdapter
    orientation = parmOrientation
    // Setting this to false blocks only user swipes; pages can still change from code.
    isUserInputEnabled = canScroll
}

fun ViewPager2.initDefaultUI(parmOrientation: Int = ViewPager2.ORIENTATION_HORIZONTAL,
                             canScroll: Boolean=false) {
    orientation = parmOrientation
    isUserInputEnabled = canScroll
}
