package com.rallalor.business.user.bank.ui.entity

import com.rallalor.business.user.bank.entity.BankCardInfo

/**
 * 银行账户列表项
 */
sealed class BankAccountItem {
    /**
     * 已绑定的银行卡项
     */
    data class BankCardItem(val bankAccount: BankCardInfo) : BankAccountItem()

    /**
     * 添加银行卡入口项
     * @param hasExistingCards 是否存在已绑定的银行卡
     */
    data class AddBankCardItem(val hasExistingCards: Boolean = false) : BankAccountItem()
}
