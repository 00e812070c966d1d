/*
 * Drives the note-publishing list of product and group-buy entries through one MultiTypeAdapter,
 * picking the binder by the item's class. Both binders share the delete and binding callbacks, and
 * onItemMove reorders entries in place for drag handling.
 */
package com.rallalor.business.cmpublish.adapter

import android.annotation.SuppressLint

import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.NotePublishItem
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.business.cmpublish.view.adapter.ItemTouchHelperAdapter

import java.util.Collections

import me.drakeet.multitype.MultiTypeAdapter

class NotePublishMultiTypeAdapter(
    onDeleteClick: (position: Int) -> Unit,
    onBindingClick: (item: NotePublishItem) -> Unit
) : MultiTypeAdapter(), ItemTouchHelperAdapter {

    init {
        // 注册两种ItemViewBinder
        register(ProductItem::class.java, ProductItemBinder(onDeleteClick, onBindingClick))
        register(GroupItem::class.java, GroupBuyItemBinder(onDeleteClick, onBindingClick))
    }

    // 移动item
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Moves the item one neighbour at a time: from 1 to 4 it swaps (1,2), (2,3) and (3,4), so
        // the item lands at 4 and the ones between shift up by one.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemDismiss(position: Int) {
    }

    // 获取当前列表的范型实体类列表
    fun getCurrentItems(): List<NotePublishItem> {
        return items.filterIsInstance<NotePublishItem>()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(items: List<NotePublishItem>) {
        // A mutable copy is needed because onItemMove swaps entries inside items.
        setItems(items.toMutableList())
        notifyDataSetChanged()
    }

    override fun shouldMove(position: Int): Boolean = false

}
