/*
 * Binds a bank card row to ItemBankAccountLayoutBinding, showing the logo, bank name, card number
 * and a default tag. It has no swipe actions or click callbacks. Its ViewHolder is a plain nested
 * class because binding needs no state from the binder.
 */
package com.rallalor.business.user.bank.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.glide.setUrl
import com.rallalor.business.user.R
import com.rallalor.business.user.bank.entity.BankCardInfo
import com.rallalor.business.user.bank.ui.entity.BankAccountItem
import com.rallalor.business.user.databinding.ItemBankAccountLayoutBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * 银行卡列表项的ItemViewBinder
 */
class BankCardItemBinder : ItemViewBinder<BankAccountItem.BankCardItem, BankCardItemBinder.ViewHolder>() {

    class ViewHolder(private val binding: ItemBankAccountLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * RecyclerView reuses holders, so every field is written on each bind. The default tag
         * gets an explicit else branch, so a reused row that showed the tag for a default card
         * hides it for a non-default one.
         */
        fun bind(bankAccount: BankCardInfo) {
            with(binding) {
                // 设置银行图标
                ivBankLogo.setUrl(bankAccount.bankIcon, R.drawable.default_bank_card)

                // 设置银行名称
                tvBankName.text = bankAccount.bankName

                // 设置卡号
                tvCardNo.text = bankAccount.cardNo

                // 设置默认卡标识
                if (bankAccount.isDefault) {
                    tvDefaultTag.visibility = View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so the hidden tag takes no space in the row
                    // layout.
                    tvDefaultTag.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBankAccountLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BankAccountItem.BankCardItem) {
        holder.bind(item.bankAccount)
    }


}
