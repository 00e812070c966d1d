/*
 * Renders the trailing add-card row and forwards clicks on it to the onAddBankCard callback
 * supplied by BankAccountMultiTypeAdapter.
 */
package com.rallalor.business.user.bank.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.singleClick
import com.rallalor.business.user.bank.ui.entity.BankAccountItem
import com.rallalor.business.user.databinding.ItemAddBankCardBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * 添加银行卡按钮的ItemViewBinder
 */
class AddBankCardItemBinder(
    private val onAddBankCard: () -> Unit
) : ItemViewBinder<BankAccountItem.AddBankCardItem, AddBankCardItemBinder.ViewHolder>() {

    /**
     * Inner, so bind can call the outer binder's onAddBankCard.
     */
    inner class ViewHolder(private val binding: ItemAddBankCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The label depends on hasExistingCards. When it is true, the row shows 添加其他银行卡; when it
         * is false and there are no cards yet, it shows 添加银行卡.
         */
        fun bind(item: BankAccountItem.AddBankCardItem) {
            // 根据是否有现有银行卡调整按钮文字
            val buttonText = if (item.hasExistingCards) {
                "添加其他银行卡"
            } else {
                "添加银行卡"
            }
            binding.tvAddBankCard.text = buttonText

            // 设置点击事件
            binding.root.singleClick {
                // The listener sits on the whole row root rather than only the text view, and it
                // is attached again on every bind.
                onAddBankCard()
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemAddBankCardBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BankAccountItem.AddBankCardItem) {
        holder.bind(item)
    }


}
