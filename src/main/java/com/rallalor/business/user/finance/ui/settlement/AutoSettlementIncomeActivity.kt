/*
 * Shows the commission settlement screen for the current user. The view model's settlementOverview
 * LiveData feeds updateUI, which redraws every section from a single SettlementOverviewEntity: the
 * notice bar, the settlement amount and status, the collection account, recent payment records and
 * the rule list. Data is requested in initData and again on every onPageResumeRefresh, so each
 * resume fetches the data again and repaints the whole page. Clicks go through
 * singleClickCheckLogin, which throttles taps and sends logged-out users to login before any
 * router navigation. Amounts arrive in fen and are split into yuan and fen parts for styled
 * display.
 */
package com.rallalor.business.user.finance.ui.settlement

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import androidx.activity.viewModels

import com.rallalor.base.extension.buildSpan
import com.rallalor.base.extension.formatMoneyFenToYuanWithDecimalPlaces
import com.rallalor.base.extension.formatWithDecimalPlaces
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.isVisible
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.base.glide.setUrl
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.thirdsdk.QiYuKfUnicornManager
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.ActivitySettlementIncomePageBinding
import com.rallalor.business.user.databinding.ItemSettlementRecordBinding
import com.rallalor.business.user.finance.entity.PaymentRecord
import com.rallalor.business.user.finance.entity.SettlementOverviewEntity
import com.rallalor.business.user.finance.mv.FinanceCenterViewModel

import dagger.hilt.android.AndroidEntryPoint

import com.therouter.TheRouter

/**
 * 推广佣金结算 页面
 */
@AndroidEntryPoint
class AutoSettlementIncomeActivity :
    Hilt_AutoSettlementIncomeActivity<ActivitySettlementIncomePageBinding, FinanceCenterViewModel>() {

    /**
     * Activity-scoped view model shared by initObserve, which listens, and initData, which
     * triggers the fetch.
     */
    override val mViewModel: FinanceCenterViewModel by viewModels()

    override fun createVB(): ActivitySettlementIncomePageBinding {
        return ActivitySettlementIncomePageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initObserve() {
        // The observer is bound to this activity's lifecycle, and each emission goes straight to
        // updateUI, which ignores null.
        mViewModel.settlementOverview.observe(this) { data ->
            updateUI(data)
        }
    }

    override fun initData() {
        // Only starts the request; the result arrives later through settlementOverview rather than
        // being returned here.
        mViewModel.getSettlementOverview()
    }

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        // Fetches again on every resume, so data changed on pages opened from here shows up when
        // the user returns.
        initData()
    }

    override fun showError(msg: String, key: String?) {
        super.showError(msg, key)
    }

    override fun initView() {
        // 收益详情展开/收起
        mBinding.showIncomeDetailBtn.singleClickCheckLogin {
            // The toggle reads the layout's current visibility instead of keeping a flag, so the
            // view itself is the only state.
            val showDetail = !mBinding.incomeDetailLayout.isVisible
            mBinding.incomeDetailLayout.showIf(showDetail)

            // 更新箭头方向
            mBinding.showInComeArrow.isSelected = showDetail

            // 更新文字
            mBinding.showIncomeText.text = if (showDetail) "收起" else "查看收益详情"
        }
    }

    /**
     * 防重复点击，已登录时执行点击逻辑，未登录时跳转登录页
     */
    private fun <T : View> T.singleClickCheckLogin(time: Long = 800L, action: (T) -> Unit) {
        // Replaces any earlier listener on the view. updateUI calls this repeatedly on the same
        // views, so the latest call wins and its lambda captures the newest data.
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Non-Checkable views need more than `time` ms since the last accepted click. With the
            // default 800, clicks at 1000 and 1500 give 500, so the second is ignored. Checkable
            // views skip the throttle entirely.
            if (currentTimeMillis - this.lastClickTime > time || this is Checkable) {
                // The timestamp is stored before the login check, so a redirect to login is
                // throttled too.
                this.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    action(this)
                } else {
                    // Safe call: if the service is not found, the click does nothing.
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(this.context)
                }
            }
        }
    }

    private fun updateUI(data: SettlementOverviewEntity?) {
        // A null emission leaves the previously drawn UI unchanged.
        if (data == null) return

        updateTopTips(data)
        updateSettlementInfo(data)
        updateCollectionAccount(data)
        updateSettlementRecords(data)
        updateSettlementRules(data)
    }

    private fun updateTopTips(data: SettlementOverviewEntity) {
        val noticeBarText = data.noticeBarText
        // The bar hides for null or empty text, but the text is assigned either way.
        mBinding.topTipsLayout.showIf(!noticeBarText.isNullOrEmpty())
        mBinding.tvNotifyTips.text = noticeBarText
        // The exception link is visible only for APPROVAL_EXCEPTION.
        if (data.status == "APPROVAL_EXCEPTION") {
            //异常链接
            mBinding.tvException.visibility = View.VISIBLE
        } else {
            mBinding.tvException.visibility = View.GONE
        }
        // The listener is set for every status, but it can only be tapped while the link is
        // visible.
        mBinding.tvException.setOnClickListener {
            QiYuKfUnicornManager.startKfPage(this)
        }
    }

    /**
     * 更新结算信息
     */
    private fun updateSettlementInfo(data: SettlementOverviewEntity) {

        //不可结算,不可用提示
        if (data.status == "CAN_NOT_SETTLE") {
            // In CAN_NOT_SETTLE the amount, time and status views hide, and the income detail
            // views below are left as they were.
            mBinding.tvSettNotTips.show()
            // An empty amountDesc falls back to a message built from minSettlementAmount,
            // converted from fen with two decimals.
            val tips = data.amountDesc.ifEmpty {
                "推广佣金余额不足${data.minSettlementAmount.formatMoneyFenToYuanWithDecimalPlaces(2)}元，暂不可结算"
            }
            mBinding.tvSettNotTips.text = tips
            mBinding.tvSettAmountDesc.hide()
            mBinding.tvSettTime.hide()
            mBinding.tvSettStatus.hide()
        } else {

            mBinding.tvSettNotTips.hide()

            // 结算金额
            mBinding.tvSettAmountDesc.show()
            mBinding.tvSettAmountDesc.text = buildSpan {
                append(data.amountDesc, 14f, "#333333")
                append("    ¥", 12f, "#333333")
                // The yuan part comes from showAmount / 100, formatted with no decimals; the fen
                // part is appended separately at a smaller size.
                append((data.showAmount / 100).formatWithDecimalPlaces(0), 28f, "#333333")
                // Fen is the remainder truncated to Int and zero-padded below 10, so 1205 gives
                // remainder 5 and shows ".05".
                val fenPart = (data.showAmount % 100).toInt()
                append(
                    ".${if (fenPart < 10) "0$fenPart" else "$fenPart"}",
                    12f,
                    "#333333"
                )
            }

            // 结算时间
            mBinding.tvSettTime.show()
            mBinding.tvSettTime.text = getSettlementData(data)
            // Set for every status outside CAN_NOT_SETTLE, but only PAYMENT_FAILED navigates, to
            // the current record's detail page.
            mBinding.tvSettTime.singleClickCheckLogin {
                if (data.status == "PAYMENT_FAILED") {
                    //跳转结算记录详情
                    BRouterManager.navigate(
                        "rallalor://business/settlement/detail",
                        mapOf("recordId" to data.currentRecordId)
                    )
                }
            }


            // 结算状态
            val statusText = data.statusDesc.ifEmpty {
                // Falls back to the entity's own status description when the server text is empty.
                data.getCurrentStatusDesc()
            }
            val statusTagStyle = getStatusTagStyle(data.status)
            // The tag shows only when there is text and the status has a style in
            // getStatusTagStyle.
            if (statusText.isNotEmpty() && statusTagStyle != null) {
                mBinding.tvSettStatus.show()
                mBinding.tvSettStatus.text = statusText
                mBinding.tvSettStatus.setTextColor(statusTagStyle.first)
                mBinding.tvSettStatus.setBackgroundResource(statusTagStyle.second)
            } else {
                mBinding.tvSettStatus.hide()
            }

            mBinding.tvPreTaxTag.text = data.amountTips
            mBinding.tvPreTaxTag.showIf(!data.amountTips.isNullOrEmpty())
            // The detail toggle shows only when amountInfo exists; the expanded state of
            // incomeDetailLayout is not reset here.
            mBinding.showIncomeDetailBtn.showIf(data.amountInfo != null)

            mBinding.incomeTotal.text = buildSpan {
                append("¥", 12f, "#333333")
                // A missing amountInfo counts as 0, so the fen part becomes 0 and is padded to
                // ".00".
                val amountFen = data.amountInfo?.settlementAmount ?: 0.0
                val yuan = (amountFen / 100).formatWithDecimalPlaces(0)
                val fenPart = (amountFen % 100).toInt()
                append(yuan, 18f, "#333333")
                append(
                    ".${if (fenPart < 10) "0$fenPart" else "$fenPart"}",
                    12f,
                    "#333333"
                )
            }

            // Same yuan/fen split as the total above, applied to serviceFee.
            mBinding.serviceFee.text = buildSpan {
                append("¥", 12f, "#333333")
                val amountFen = data.amountInfo?.serviceFee ?: 0.0
                val yuan = (amountFen / 100).formatWithDecimalPlaces(0)
                val fenPart = (amountFen % 100).toInt()
                append(yuan, 18f, "#333333")
                append(
                    ".${if (fenPart < 10) "0$fenPart" else "$fenPart"}",
                    12f,
                    "#333333"
                )
            }

            // Same yuan/fen split again, applied to actualPreTaxIncome.
            mBinding.incomeReal.text = buildSpan {
                append("¥", 12f, "#333333")
                val amountFen = data.amountInfo?.actualPreTaxIncome ?: 0.0
                val yuan = (amountFen / 100).formatWithDecimalPlaces(0)
                val fenPart = (amountFen % 100).toInt()
                append(yuan, 18f, "#333333")
                append(
                    ".${if (fenPart < 10) "0$fenPart" else "$fenPart"}",
                    12f,
                    "#333333"
                )
            }

            // Becomes null text when amountInfo is missing.
            mBinding.tvTaxBottomDesc.text = data.amountInfo?.calculateRuleDesc
        }

    }


    /**
     * 根据状态获取样式
     */
    private fun getStatusTagStyle(status: String): Pair<Int, Int>? {
        // Returns a text color and background drawable. Statuses not listed, including
        // CAN_NOT_SETTLE, return null, which makes the caller hide the tag.
        return when (status) {
            "PAYING" -> Pair(Color.parseColor("#FF45B77A"), R.drawable.shape_ff45b77a_r40)  // 绿色
            "WAITING_PLATFORM_APPROVAL" -> Pair(
                Color.parseColor("#FFFF8D15"),
                R.drawable.shape_ffff8d15_r40
            )  // 橙色
            "APPROVAL_EXCEPTION" -> Pair(
                Color.parseColor("#FFFF6B00"),
                R.drawable.shape_ffff6b00_r40
            )  // 橙色
            "APPROVED_PENDING_PAYMENT" -> Pair(
                Color.parseColor("#FF45B77A"),
                R.drawable.shape_ff45b77a_r40
            )  // 绿色
            "PAYMENT_FAILED" -> Pair(
                Color.parseColor("#FFD71616"),
                R.drawable.shape_ffd71616_r40
            )  // 红色
            "NOT_SETTLED" -> Pair(
                Color.parseColor("#FF666666"),
                R.drawable.shape_ff666666_r40
            )  // 灰色，暂未结算
            else -> null
        }
    }

    /**
     * 统一处理结算日期
     */
    private fun getSettlementData(data: SettlementOverviewEntity):CharSequence {

        // Picks a label per status. PAYMENT_FAILED swaps the date for link text, which the
        // tvSettTime click handler in updateSettlementInfo acts on.
        return when (data.status){
            "PAYING", "WAITING_PLATFORM_APPROVAL", "APPROVAL_EXCEPTION", "APPROVED_PENDING_PAYMENT" ->{
               "本期结算日：${data.settlementDate}"
            }
            "NOT_SETTLED" -> {
                "出账日：${data.settlementDate}"
            }
            "PAYMENT_FAILED" -> {
                ("查看失败原因>")
            }
            else ->{
                // Statuses not listed show the raw date with no prefix.
                data.settlementDate
            }
        }
    }

    /**
     * 更新收款账号信息
     */
    @SuppressLint("SetTextI18n")
    private fun updateCollectionAccount(data: SettlementOverviewEntity) {
        // Whether bankInfo is null decides between the bound-card row and the binding prompt.
        if (data.bankInfo != null) {
            // 有收款账号
            mBinding.llBoundCard.show()
            // In the bound state llAddCard acts as the manage entry.
            mBinding.llAddCard.show()
            mBinding.tvNoCardTip.hide()

            // 银行图标
            mBinding.ivBankIcon.setUrl(
                data.bankInfo?.bankIcon,
                R.drawable.ic_icon_default
            )

            // 银行名称和卡号
            val bankNameWithCardNo = "${data.bankInfo?.bankName}    ${data.bankInfo?.cardNo}"
            // A null bankName or cardNo is interpolated as the text "null".
            mBinding.tvBankNameNum.text = bankNameWithCardNo

            // 管理按钮点击
            mBinding.llAddCard.singleClickCheckLogin {
                // Both branches open the same receiving-account list.
                BRouterManager.navigate("rallalor://business/receivingaccount/list")
            }
        } else {
            // 无收款账号
            mBinding.llBoundCard.hide()
            mBinding.llAddCard.hide()
            mBinding.tvNoCardTip.show()

            // 构建提示文本
            mBinding.tvNoCardTip.text = buildSpan {
                append("暂无收款账号，无法结算到账，", 14f, "#333333")
                append("去绑定 >", 14f, "#FF45B77A")
            }

            // 跳转绑定
            mBinding.tvNoCardTip.singleClickCheckLogin {
                BRouterManager.navigate("rallalor://business/receivingaccount/list")
            }
        }
    }

    /**
     * 更新结算记录列表
     */
    private fun updateSettlementRecords(data: SettlementOverviewEntity) {
        val records = data.paymentRecordList
        if (records.isNotEmpty()) {
            mBinding.llRecordsList.show()
            mBinding.tvNoRecordDesc.hide()
            // Cleared first because updateUI runs on every emission, including each resume;
            // without it, items would pile up.
            mBinding.llRecordsList.removeAllViews()
            records.forEach { record ->
                val itemView = createRecordItemView(record)
                mBinding.llRecordsList.addView(itemView)
            }

            // 查看全部按钮
            mBinding.tvViewAll.show()
            mBinding.tvViewAll.singleClickCheckLogin {
                BRouterManager.navigate("rallalor://business/settlement/record/list")
            }
        } else {
            mBinding.tvViewAll.hide()
            // With no records, the list and "view all" hide and the empty description shows.
            mBinding.llRecordsList.visibility = View.GONE
            mBinding.tvNoRecordDesc.visibility = View.VISIBLE
        }
    }


    /**
     * 创建结算记录项View
     */
    @SuppressLint("SetTextI18n")
    private fun createRecordItemView(record: PaymentRecord): View {
        // Inflated without a parent, so the item root's layout_ attributes are dropped and addView
        // applies the container's defaults.
        val itemBinding = ItemSettlementRecordBinding.inflate(LayoutInflater.from(this))

        // 设置基础信息
        itemBinding.tvTitle.text = "${record.title} (尾号${record.cardNo})"
        itemBinding.tvTime.text = record.paymentTime

        // 根据状态设置金额文本、图标、样式
        when (record.status) {
            // Statuses 0, 2, 3 and 5 are pending, with 2 and 5 marked actionable. Any other value,
            // even an unknown one, is drawn as a success.
            0, 2, 3, 5 -> {
                // 待处理：显示状态按钮
                val (iconRes, statusText, canClick) = when (record.status) {
                    2, 5 -> Triple(R.drawable.corner_tag_todo, "去处理", true)
                    else -> Triple(R.drawable.corner_tag_processing, "处理中", false)
                }

                itemBinding.ivStatus.setImageResource(iconRes)

                // 金额文本：红色
                itemBinding.tvAmount.apply {
                    text = "¥${record.amount.formatMoneyFenToYuanWithDecimalPlaces(2)}"
                    setTextColor(Color.parseColor("#FFD71616"))
                }

                // 显示状态按钮，仅"去处理"可点击
                itemBinding.tvStatusTag.apply {
                    show()
                    text = statusText
                    // Only the enabled state changes here; the tag gets no listener of its own.
                    isEnabled = canClick
                }
            }

            else -> {
                // 结算成功：隐藏按钮，金额绿色带+号
                itemBinding.ivStatus.setImageResource(R.drawable.label_status_success)

                itemBinding.tvAmount.apply {
                    // Success amounts get a leading plus sign and green color, while pending ones
                    // are red without the sign.
                    text = "+¥${record.amount.formatMoneyFenToYuanWithDecimalPlaces(2)}"
                    setTextColor(Color.parseColor("#FF45B77A"))
                }

                // 隐藏状态按钮
                itemBinding.tvStatusTag.hide()
            }
        }

        // 记录项点击，跳转结算记录详情
        itemBinding.root.singleClickCheckLogin {
            // Every item opens its detail page using its own recordId, whatever its status.
            BRouterManager.navigate(
                "rallalor://business/settlement/detail",
                mapOf("recordId" to record.recordId)
            )
        }

        return itemBinding.root
    }

    /**
     * 更新结算规则列表
     */
    private fun updateSettlementRules(data: SettlementOverviewEntity) {

        // Cleared before rebuilding for the same repeated-emission reason as the record list.
        mBinding.llRulesList.removeAllViews()
        data.ruleList.forEachIndexed { index, rule ->
            val itemValue = createRuleItemView(index + 1, rule)
            mBinding.llRulesList.addView(itemValue)
        }
    }

    /**
     * 创建结算规则项View
     */
    private fun createRuleItemView(index: Int, text: String): View {
        // 上下内边距 1dp
        val verticalPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            Resources.getSystem().displayMetrics
        ).toInt()
        // Padding is 1dp converted with the system display metrics, for example 3px at density
        // 3.0.
        val textView = TextView(this).apply {
            setText(text)
            textSize = 12f
            setTextColor(Color.parseColor("#999999"))
            setPadding(0, verticalPadding, 0, verticalPadding)
        }
        return textView
    }
}
