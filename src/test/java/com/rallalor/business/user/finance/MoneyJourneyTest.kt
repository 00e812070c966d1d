/*
 * Walks the finance screens from login, by deep link and taps, against seeded accounts and seeded
 * January 2025 data. The helpers build on each other: financeCentre logs in and opens the centre,
 * and pickJanuary2025 sets its month. ordersOfDay and settlementIncome each go one tap further,
 * and reach waits for the next screen of a given type. Because answers arrive asynchronously, each
 * test waits for a text or a view state before it asserts on the shown text.
 */
package com.rallalor.business.user.finance

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import com.rallalor.business.bcommon.widget.view.WheelPickerView
import com.rallalor.business.user.UserJourney
import com.rallalor.business.user.finance.ui.center.FinanceCenterActivity
import com.rallalor.business.user.finance.ui.order.IncomeDetailActivity
import com.rallalor.business.user.finance.ui.order.OrderDetailListActivity
import com.rallalor.business.user.finance.ui.settlement.AutoSettlementIncomeActivity
import com.rallalor.business.user.finance.ui.settlement.SettlementDetailActivity
import com.rallalor.business.user.finance.ui.settlement.SettlementRecordListActivity
import com.rallalor.business.user.finance.ui.settlement.bind.SettlementSignStepActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * From the start: the finance centre, commission orders and an income detail (the seeded demo
 * promoter's January 2025 orders), the settlement contract, and the payouts of the seeded signed users.
 */
class MoneyJourneyTest : UserJourney() {

    /**
     * Calls follow on every poll so that a newly started activity joins screens. It returns the
     * newest screen of type T that is not finishing. On a timeout, the message lists the class
     * names of the open screens.
     */
    private inline fun <reified T : Activity> reach(): T =
        waitFor(shown = { screens.joinToString { it.javaClass.simpleName } }) { follow(); screens.filterIsInstance<T>().lastOrNull { !it.isFinishing } }

    /**
     * The mobile picks the seeded account. The default account is the one whose January orders the
     * order and income tests read.
     */
    private fun financeCentre(mobile: String = "13800000001"): Activity = login(mobile).let { open("rallalor://business/finance/center") }

    /**
     * Picks January 2025 (the seed orders' month) on the centre's month picker, once the first promotion page has come:
     * the centre drops a month change made while a page is loading.
     */
    private fun pickJanuary2025(centre: Activity) {
        // A non-null first promotion page marks the end of loading. The cast requires the centre
        // screen.
        waitFor { (centre as FinanceCenterActivity).mViewModel.promotionDetailList.value }
        click(centre.v("llMonthSelector"))
        val picker = latestDialog()
        // rollWheel checks afterwards that the wheel shows exactly this label, so a failed drag
        // stops the test here.
        rollWheel(picker.findViewById<WheelPickerView>(idOf("wheel_year")), "2025年")
        rollWheel(picker.findViewById<WheelPickerView>(idOf("wheel_month")), "1月")
        click(picker.findViewById(idOf("btn_confirm")))
        // The centre shows the chosen month in dotted form, and waiting for it confirms the change
        // was taken.
        waitForText(centre, "2025.01")
    }

    private fun assertShown(activity: Activity, text: String) =
        assertTrue("\"$text\" among: ${shownText(activity)}", shownText(activity).contains(text))

    private fun ordersOfDay(day: String): OrderDetailListActivity {
        val centre = financeCentre()
        pickJanuary2025(centre)
        // Opens the list of commission days, whose rows are dates; tapping a date leads to that
        // day's orders.
        click(centre.v("pointSelectItem"))
        clickText(waitForText(centre, day), day)
        return reach()
    }

    /** The balance, the points still in settlement (no payout yet) and the settlement's state in words; the month's orders by source. */
    @Test
    fun financeCentreShowsTheBalanceAndTheMonthsPromotionIncome() {
        val centre = financeCentre()
        assertEquals("财务中心", centre.v<TextView>("tvTitle").text.toString())
        // The balance loads asynchronously, so the test waits for its exact value before reading
        // the two fields below.
        waitFor(shown = { shownText(centre) }) { centre.v<TextView>("tvCurrentIncome").text.toString().takeIf { it == "7.50" } }
        assertEquals("4.40", centre.v<TextView>("pointIncome").text.toString())
        assertEquals("未开通自动结算", centre.v<TextView>("settlementType").text.toString())
        pickJanuary2025(centre)
        waitForText(centre, "O20250104001")
        assertShown(centre, "青浦老面馆")
        // assertShown is a substring search, so the spaces inside this text must match the
        // screen's label exactly.
        assertShown(centre, "推广佣金   -2.8")
        assertShown(centre, "达人创作者")
    }

    @Test
    fun aFullyRefundedOrderIsLabelledAsSuch() {
        val centre = financeCentre()
        pickJanuary2025(centre)
        waitForText(centre, "O20250104001")
        assertShown(centre, "全部退款")
    }

    @Test
    fun aCommissionDayListsItsOrders() {
        val orders = ordersOfDay("2025-01-03")
        waitForText(orders, "O20250103001")
        assertShown(orders, "O20250103002")
        assertShown(orders, "¥69.00")
    }

    @Test
    fun anOrderOpensItsIncomeDetail() {
        val orders = ordersOfDay("2025-01-03")
        clickText(waitForText(orders, "O20250103002"), "O20250103002")
        val detail = reach<IncomeDetailActivity>()
        waitForText(detail, "累计积分佣金   2.0")
        assertShown(detail, "豆语咖啡")
        assertShown(detail, "O20250103002")
        assertShown(detail, "¥25.00")
    }

    /** Agreement, both ID-card sides checked against the user's real-name record, a bank card: the overview shows the signed card. */
    @Test
    fun signingTheSettlementContractBindsTheCardShownOnTheOverview() {
        val centre = financeCentre("13900003013")
        // Waits until the button shows the not-yet-signed text before tapping it.
        click(waitFor { centre.v<TextView>("btn_auto_settlement").takeIf { it.text == "开通自动结算" } })
        val sign = reach<SettlementSignStepActivity>()
        sign.tick("cbAgreement")
        click(sign.v("btnStepOneNext"))
        waitForText(sign, "身份说明")
        pickImage(sign.v("imgIdCardAdd"), "id-front", 0xFFDDEEFF.toInt())
        // Each pick is awaited separately: the front side's preview first, then the enabled next
        // button after the back side. The timeout message includes the latest toast, which carries
        // any check error.
        waitFor(shown = { "${toast()} ${shownText(sign)}" }) { sign.v<View>("idCardImage").takeIf { it.isShown } }
        pickImage(sign.v("imgIdCardAddBack"), "id-back", 0xFFEEDDCC.toInt())
        waitFor(shown = { "${toast()} ${shownText(sign)}" }) { sign.v<View>("btnStepTwoNext").takeIf { it.isEnabled } }
        click(sign.v("btnStepTwoNext"))

        // Step three shows the real-name record's name once both ID sides have passed.
        waitForText(sign, "王签约")
        sign.type("etCardNo", "6228480012300013005")
        sign.type("etPhoneNumber", "13900003013")
        // Two check boxes share this id, so v could return the hidden one. shownBox searches
        // depth-first for the shown box and sets it directly.
        shownBox(sign.window.decorView, idOf("cbAgreement"))!!.isChecked = true // step three's own box (step one's is hidden)
        idle()
        click(sign.v("btn_submit"))
        waitForText(sign, "绑定成功")
        assertShown(sign, "6228 **** **** 3005")

        click(sign.v("btnReturnToAccount"))
        val income = reach<AutoSettlementIncomeActivity>()
        // The exact bank and number text is polled for, because the overview fills it in after it
        // opens.
        waitFor(shown = { shownText(income) }) { income.v<TextView>("tvBankNameNum").text.toString().takeIf { it == "中国农业银行    6228480012300013005" } }
        assertFalse(shownText(income).contains("请先完成结算签约"))
    }

    /**
     * Depth-first search that returns the first shown view with the id. A match that is not a
     * CompoundButton throws ClassCastException.
     */
    private fun shownBox(view: View, id: Int): CompoundButton? = when {
        view.id == id && view.isShown -> view as CompoundButton
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownBox(view.getChildAt(it), id) }
        else -> null
    }

    private fun settlementIncome(mobile: String): AutoSettlementIncomeActivity {
        val centre = financeCentre(mobile)
        click(waitForText(centre, "去查看"))
        return reach()
    }

    @Test
    fun theSettlementOverviewShowsAmountCardRecordsAndRules() {
        val income = settlementIncome("13900003010")
        waitForText(income, "出账日：每月10日")
        // The run of spaces is part of the label.
        assertEquals("可结算金额(元)    ¥12.80", income.v<TextView>("tvSettAmountDesc").text.toString())
        assertEquals("中国工商银行    6222020012300000002", income.v<TextView>("tvBankNameNum").text.toString())
        assertShown(income, "推广佣金结算 (尾号0002)")
        assertShown(income, "+¥256.40")
        assertShown(income, "每月10日结算上月已确认收益")
    }

    @Test
    fun settlementRecordsAreListedForTheChosenDates() {
        val income = settlementIncome("13900003010")
        waitForText(income, "推广佣金结算")
        click(waitForText(income, "查看全部"))
        val records = reach<SettlementRecordListActivity>()
        waitForText(records, "暂无结算记录")

        click(records.v("tvSelectTime"))
        val picker = latestDialog()
        rollWheel(picker.findViewById(idOf("wheel_year")), "2025年")
        rollWheel(picker.findViewById(idOf("wheel_month")), "1月")
        // Focusing the end field before rolling again lets the same wheels set the end date to
        // February, after they set the start date to January.
        picker.findViewById<View>(idOf("edTimeEnd")).requestFocus()
        idle()
        rollWheel(picker.findViewById(idOf("wheel_year")), "2025年")
        rollWheel(picker.findViewById(idOf("wheel_month")), "2月")
        click(picker.findViewById(idOf("btn_confirm")))

        // The list first shows its empty text for the default dates. Records dated January and
        // February appear only once both dates are picked.
        waitForText(records, "2025-02-10 10:00:00")
        assertShown(records, "2025-01-10 10:00:00")
        assertShown(records, "¥88.00")
    }

    @Test
    fun aFailedPayoutShowsItsReasonAndIsRetried() {
        val income = settlementIncome("13900003011")
        click(waitForText(income, "查看失败原因"))
        val detail = reach<SettlementDetailActivity>()
        waitForText(detail, "收款银行卡已冻结")
        assertEquals("中国建设银行 (尾号0003)", detail.v<TextView>("tv_receiving_account").text.toString())

        // After the retry, the detail must show its processing state and hide the failure-reason
        // block.
        click(detail.v("rightBtn"))
        waitForText(detail, "打款处理中")
        assertFalse(detail.v<View>("ll_failure_reason").isShown)
    }
}
