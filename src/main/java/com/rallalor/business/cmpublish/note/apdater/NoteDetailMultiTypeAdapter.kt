/*
 * A MultiTypeAdapter whose items updateData replaces all at once, copying the list and then
 * redrawing every row.
 */
package com.rallalor.business.cmpublish.note.apdater

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 笔记详情页面使用的 MultiTypeAdapter
 */
class NoteDetailMultiTypeAdapter(
    initialItems: List<Any> = emptyList()
) : MultiTypeAdapter(initialItems.toMutableList()) {

    fun updateData(items: List<Any>) {
        setItems(items.toMutableList())
        notifyDataSetChanged()
    }
}
