/*
 * Shows the detail of one settlement record and lets the user retry a failed payout. initData
 * sends the recordId field to FinanceCenterViewModel. The settlementDetail observer then renders
 * the response through updateUI, which fills the common fields and picks one of three status
 * renderers from the status code. The right button sends a retry request, and a true value on
 * retryRequest reloads the detail so the status views are drawn again. A null detail closes the
 * screen after 500 ms.
 */
package com.rallalor.business.user.finance.ui.settlement

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import com.rallalor.base.extension.doDelay
import com.rallalor.base.extension.formatMoneyFenToYuanWithDecimalPlaces
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.ActivitySettlementDetailBinding
import com.rallalor.business.user.finance.entity.SettlementDetailRequest
import com.rallalor.business.user.finance.entity.SettlementDetailResponse
import com.rallalor.business.user.finance.entity.SettlementRetryRequest
import com.rallalor.business.user.finance.mv.FinanceCenterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettlementDetailActivity : Hilt_SettlementDetailActivity<ActivitySettlementDetailBinding, FinanceCenterViewModel>() {
    override val mViewModel: FinanceCenterViewModel by viewModels()
    companion object {
        const val RECORD_ID_TAG = "recordId"
    }

    /**
     * Exposed as a plain Java field with an empty default. If it is still empty when
     * requestSettlementDetail runs, the screen shows an error toast and finishes without sending
     * any request.
     */
    @JvmField
    var recordId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setupClickListeners()
    }

    override fun initData() {
        requestSettlementDetail()
    }

    override fun initObserve() {
        // A null value is treated as a failed or missing load. The screen closes after a 500 ms
        // delay, which leaves time for any message to be seen first.
        mViewModel.settlementDetail.observe(this) { detail ->
            if(detail != null ){
                updateUI(detail)
            } else {
                doDelay(500){
                    finish()
                }
            }
        }

        mViewModel.retryRequest.observe(this) { isRequest ->
            if(isRequest == true){
                toast("申请成功")
                initData()
            }
        }
    }

    override fun createVB(): ActivitySettlementDetailBinding {
        return ActivitySettlementDetailBinding.inflate(layoutInflater)
    }

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
    }

    private fun requestSettlementDetail(){
        // Guard against a missing id. finish() ends the screen here, so getSettlementDetail is
        // never called with an empty id.
        if(recordId.isEmpty()){
            toast("参数错误，订单ID为空(id:$recordId)")
            finish()
        } else {
            mViewModel.getSettlementDetail(SettlementDetailRequest(recordId))
        }
    }

    private fun setupClickListeners() {
        mBinding.leftBtn.singleClickCheckLogin {
            // Opens the receiving-account list through the app router, and the click runs only
            // after the login check passes.
            BRouterManager.navigate("rallalor://business/receivingaccount/list")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(data: SettlementDetailResponse) {
        // 顶部显示
        mBinding.tvPreTaxTag.apply {
            text = data.amountTips
            showIf(data.amountTips.isNotEmpty())
        }
        
        mBinding.tvPaymentOrderNo.text = data.paymentOrderNo
        mBinding.tvPaymentAmount.text = "¥${data.amount.formatMoneyFenToYuanWithDecimalPlaces(2)}"
        mBinding.tvPaymentTime.text = data.paymentTime
        mBinding.tvRemark.text = data.remark
        // Type 1 shows an expense label with a ¥ sign before the amount. Any other type value
        // shows an income label with the number alone and no ¥ sign.
        mBinding.tvType.text = if(data.type == 1) "支出¥${data.amount.formatMoneyFenToYuanWithDecimalPlaces(2)}" else "收入${data.amount.formatMoneyFenToYuanWithDecimalPlaces(2)}"
        mBinding.tvSettlementDate.text = data.settlementDate
        mBinding.tvPaymentTime.text = data.paymentTime
        // 汇入账户
        mBinding.tvReceivingAccount.text = "${data.bankName} (尾号${data.cardNo})"

        // 根据状态显示不同状态的视图
        when (data.status) {
            // Codes 0 and 3 share the processing view, 1 and 4 the success view, and 2 and 5 the
            // failure view. Any other code leaves the status icon, titles and failure views as
            // they were before.
            0 -> showProcessingStatus(data) // 处理中
            1 -> showSuccessStatus(data)    // 成功
            2 -> showFailedStatus(data)     // 失败
            3 -> showProcessingStatus(data)
            4 -> showSuccessStatus(data)    // 打款成功
            5 -> showFailedStatus(data)     // 打款失败
        }

        // 右侧按钮
        mBinding.rightBtn.singleClickCheckLogin {
            // The listener is set again on every render and replaces the previous one. It takes
            // the id from this response rather than from the recordId field.
            requestRetryPayment(data.recordId)
        }
        // Both totals go through the same two-decimal formatter as amount, and each gets a ¥
        // prefix.
        mBinding.allIncome.text = "¥${data.settlementAmount.formatMoneyFenToYuanWithDecimalPlaces(2)}"
        mBinding.serviceFee.text = "¥${data.serviceFee.formatMoneyFenToYuanWithDecimalPlaces(2)}"
        mBinding.ruleDesc.apply {
            text = data.calculateRuleDesc
            showIf(data.calculateRuleDesc.isNotEmpty())
        }
    }

    /**
     * 处理中状态
     */
    @SuppressLint("SetTextI18n")
    private fun showProcessingStatus(data: SettlementDetailResponse) {
        // 显示处理中图标和文字
        mBinding.ivStatusIcon.setImageResource(R.mipmap.account_processing_icon)
        // A non-empty statusDesc from the server overrides both the title and the status line. The
        // built-in wording is used only when statusDesc is empty.
        mBinding.tvStatusTitle.text = data.statusDesc.ifEmpty { "打款处理中" }
        mBinding.tvPaymentStatus.text = data.statusDesc.ifEmpty { "处理中" }
        mBinding.tvAmount.text = "¥${data.amount.formatMoneyFenToYuanWithDecimalPlaces(2)}"
        // 隐藏失败原因和失败提示
        mBinding.llFailureReason.hide()
        // The failure views must be hidden explicitly because a re-render after a retry can follow
        // a failed state that had shown them.
        mBinding.llFailureTip.hide()
        // 隐藏底部按钮
        mBinding.bottomBtn.hide()
    }

    /**
     * 成功状态
     */
    @SuppressLint("SetTextI18n")
    private fun showSuccessStatus(data: SettlementDetailResponse) {
        // 显示成功图标和文字
        mBinding.tvStatusTitle.text = data.statusDesc.ifEmpty { "打款成功" }
        mBinding.tvPaymentStatus.text = data.statusDesc.ifEmpty { "已完成" }
        mBinding.ivStatusIcon.setImageResource(R.mipmap.account_success_icon)
        mBinding.tvAmount.text = "¥${data.amount.formatMoneyFenToYuanWithDecimalPlaces(2)}"
        // 隐藏失败原因和失败提示
        mBinding.llFailureReason.hide()
        mBinding.llFailureTip.hide()
        // 隐藏底部按钮
        mBinding.bottomBtn.hide()
    }

    /**
     * 失败状态
     */
    @SuppressLint("SetTextI18n")
    private fun showFailedStatus(data: SettlementDetailResponse) {
        // 显示失败图标和文字
        mBinding.tvStatusTitle.text = data.statusDesc.ifEmpty { "打款失败" }
        mBinding.tvPaymentStatus.text = data.statusDesc.ifEmpty { "失败" }
        mBinding.ivStatusIcon.setImageResource(R.mipmap.account_failed_icon)
        mBinding.tvAmount.text = "¥${data.amount.formatMoneyFenToYuanWithDecimalPlaces(2)}"
        // 显示失败原因
        if (data.failureReason.isNotEmpty() == true) {
            mBinding.tvFailureReason.text = data.failureReason
            mBinding.llFailureReason.show()
        } else {
            mBinding.llFailureReason.hide()
        }
        mBinding.llFailureTip.show()
        mBinding.bottomBtn.show()
    }

    /**
     * 申请重新发起打款
     */
    private fun requestRetryPayment(dataRecordId: String){
        // No result is returned here. The outcome arrives through the retryRequest observer set up
        // in initObserve.
        mViewModel.retrySettlementPayment(SettlementRetryRequest(dataRecordId))
    }
}
