/*
 * Multitype list for note details that starts from an optional item list; updateData replaces all
 * items and redraws every row.
 */
package com.rallalor.business.cmpublish.adapter

import me.drakeet.multitype.MultiTypeAdapter

class NoteDetailMultiTypeAdapter(initialItems: List<Any> = emptyList()) : MultiTypeAdapter(initialItems.toMutableList()) {

    fun updateData(items: List<Any>) {
        setItems(items.toMutableList())
        notifyDataSetChanged()
    }

}
