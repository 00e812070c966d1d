/*
 * Binds a bank card row the same way as BankCardItemBinder and adds swipe actions. The row's
 * swipeActionContainer receives the card, plus set-default and delete listeners that call the
 * callbacks given by BankAccountMultiTypeAdapter. Swiping is turned off for the default card and
 * on for every other card. Swipe state is reset at the start of bind and again in onViewRecycled,
 * so a reused holder starts from a reset state rather than a previous row's. All swipe calls go
 * through an as? cast of the row root to SwipeLayout and do nothing if the root is some other
 * view.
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
import com.rallalor.business.user.bank.ui.widget.SwipeLayout
import com.rallalor.business.user.databinding.ItemBankAccountLayoutBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * 简化版的银行卡列表项ItemViewBinder
 */
class SimpleBankCardItemBinder(
    private val onSetDefault: (BankCardInfo) -> Unit,
    private val onDelete: (BankCardInfo) -> Unit
) : ItemViewBinder<BankAccountItem.BankCardItem, SimpleBankCardItemBinder.ViewHolder>() {

    /**
     * Inner, so the swipe listeners can reach the outer binder's onSetDefault and onDelete.
     */
    inner class ViewHolder(private val binding: ItemBankAccountLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The reset comes before any data is written. Swipe state left from the previously bound
         * card is then cleared even if onViewRecycled was never reached for this holder.
         */
        fun bind(bankAccount: BankCardInfo) {
            // 重置滑动状态
            resetSwipeState()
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
                    tvDefaultTag.visibility = View.GONE
                }

                // 设置滑动操作容器的点击事件和数据
                swipeActionContainer.setBankAccount(bankAccount)
                // Both listeners are replaced on each bind and capture this bankAccount. A reused
                // holder therefore reports the card it now shows, not the one it was first bound
                // to.
                swipeActionContainer.setOnSetDefaultClickListener {
                    onSetDefault(bankAccount)
                }
                swipeActionContainer.setOnDeleteClickListener {
                    onDelete(bankAccount)
                }

                // 根据是否为默认卡设置滑动权限
                setSwipePermission(bankAccount.isDefault)
            }
        }

        /**
         * 根据是否为默认卡设置滑动权限
         */
        private fun setSwipePermission(isDefaultCard: Boolean) {
            // as? yields null when the root is not a SwipeLayout, and the swipe flag is then left
            // untouched.
            val swipeLayout = binding.root as? SwipeLayout
            swipeLayout?.let { layout ->
                if (isDefaultCard) {
                    // 默认卡：禁用滑动功能
                    layout.setSwipeEnabled(false)
                } else {
                    // 非默认卡：启用滑动功能
                    layout.setSwipeEnabled(true)
                }
            }
        }

        /**
         * 重置滑动状态（在ViewHolder回收时调用）
         */
        fun resetSwipeState() {
            val swipeLayout = binding.root as? SwipeLayout
            swipeLayout?.resetSwipeState()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBankAccountLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BankAccountItem.BankCardItem) {
        holder.bind(item.bankAccount)
    }

    /**
     * RecyclerView calls this when the holder goes back to the pool. Resetting here as well as in
     * bind clears an open swipe before the holder is reused.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.resetSwipeState()
    }
}
