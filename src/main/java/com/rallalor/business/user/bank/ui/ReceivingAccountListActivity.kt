/*
 * Shows the user's receiving bank cards in a RecyclerView, with an add-card row after them.
 * initData asks the view model for the list. initObserve turns each bankAccountList emission into
 * adapter rows through updateListData. initView builds the adapter, whose row callbacks send
 * set-default and delete actions by accountId back to the view model, or open the add-card route.
 * The list is fetched again in onPageResumeRefresh.
 */
package com.rallalor.business.user.bank.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.user.bank.entity.BankCardInfo
import com.rallalor.business.user.bank.mv.ReceivingAccountViewModel
import com.rallalor.business.user.bank.ui.adapter.BankAccountMultiTypeAdapter
import com.rallalor.business.user.bank.ui.entity.BankAccountItem
import com.rallalor.business.user.databinding.ActivityReceivingAccountListPageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceivingAccountListActivity :
    Hilt_ReceivingAccountListActivity<ActivityReceivingAccountListPageBinding, ReceivingAccountViewModel>() {

    /**
     * Rebuilds every row from scratch: one BankCardItem per card in the given order, then one
     * AddBankCardItem last. Two cards give three rows, ending with AddBankCardItem(true). A null
     * or empty list gives a single AddBankCardItem(false).
     */
    private fun updateListData(bankAccounts: List<BankCardInfo>?) {
        val itemList = mutableListOf<Any>()

        // 添加银行卡列表
        bankAccounts?.forEach { bankAccount ->
            itemList.add(BankAccountItem.BankCardItem(bankAccount))
        }

        // 添加"添加银行卡"按钮
        val hasExistingCards = !bankAccounts.isNullOrEmpty()
        itemList.add(BankAccountItem.AddBankCardItem(hasExistingCards))

        // 更新适配器数据
        adapter.updateData(itemList)
    }

    /**
     * Assigned in initView and read by updateListData. If an emission reached updateListData
     * before initView had run, the lateinit read would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BankAccountMultiTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        mViewModel.getBankAccountList()
    }

    override fun initObserve() {
        mViewModel.bankAccountList.observe(this) {
            updateListData(it)
        }
    }

    override fun initView() {
        adapter = BankAccountMultiTypeAdapter(
            onSetDefault = { bankAccount ->
                mViewModel.setDefaultBank(bankAccount.accountId)
            },
            onDelete = { bankAccount ->
                mViewModel.deleteBank(bankAccount.accountId)
            },
            onAddBankCard = {
                // 跳转到添加银行卡页面
                BRouterManager.navigate("rallalor://business/bankcard/add")
            }
        )
        // Inside apply, the bare name adapter resolves to the RecyclerView's own property. That is
        // why the activity's adapter is qualified with this@ReceivingAccountListActivity.
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ReceivingAccountListActivity)
            adapter = this@ReceivingAccountListActivity.adapter
        }
    }


    override fun createVB() = ActivityReceivingAccountListPageBinding.inflate(layoutInflater)

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        // Repeats initData's first load, so the rows can pick up changes made while the page was
        // away. The result arrives through the same bankAccountList observer.
        mViewModel.getBankAccountList()
    }

    override val mViewModel: ReceivingAccountViewModel by viewModels()

    override fun showError(msg: String, key: String?) {
        super.showError(msg, key)
    }
}
