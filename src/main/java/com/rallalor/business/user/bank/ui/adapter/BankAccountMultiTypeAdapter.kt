/*
 * Routes each list row to its binder. BankCardItem rows go to SimpleBankCardItemBinder with the
 * set-default and delete callbacks. AddBankCardItem rows go to AddBankCardItemBinder with the
 * add-card callback.
 */
package com.rallalor.business.user.bank.ui.adapter

import com.rallalor.business.user.bank.entity.BankCardInfo
import com.rallalor.business.user.bank.ui.entity.BankAccountItem
import me.drakeet.multitype.MultiTypeAdapter

class BankAccountMultiTypeAdapter(
    private val onSetDefault: (BankCardInfo) -> Unit,
    private val onDelete: (BankCardInfo) -> Unit,
    private val onAddBankCard: () -> Unit,
    initialItems: List<Any> = emptyList(),
) : MultiTypeAdapter(initialItems.toMutableList()) {

    init {
        // 注册 ViewBinder
        register(BankAccountItem.BankCardItem::class.java, SimpleBankCardItemBinder(onSetDefault, onDelete))
        register(BankAccountItem.AddBankCardItem::class.java, AddBankCardItemBinder(onAddBankCard))
    }

    /**
     * 更新数据
     */
    fun updateData(items: List<Any>) {
        // Copies the caller's list into a new mutable list, so later changes to the caller's list
        // don't reach the adapter. No per-item diff is computed, so every visible row is redrawn.
        setItems(items.toMutableList())
        notifyDataSetChanged()
    }

}
