/*
 * Wraps MultiTypeAdapter so a caller can swap in a fresh copy of a list and redraw every row at
 * once.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 发现页适配器，支持多条目类型
 */
class DiscoverMultiTypeAdapter(
    initialItems: List<Any> = emptyList()
) : MultiTypeAdapter(initialItems.toMutableList()) {
    fun updateData(items: List<Any>) {
        setItems(items.toMutableList())
        notifyDataSetChanged()
    }
}
