package com.rallalor.business.user.bank

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.user.UserJourney
import com.rallalor.business.user.bank.ui.AddBankCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** From the start: the receiving bank accounts of a seeded signed user, and a card added by hand. */
class BankJourneyTest : UserJourney() {

    private fun accounts(): Activity = open("rallalor://business/receivingaccount/list")

    /** The list row showing [bankName]. */
    private fun row(list: Activity, bankName: String): View {
        waitForText(list, bankName)
        val rows = list.v<RecyclerView>("recyclerView")
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> textViews(row).any { it.text == bankName } }
    }

    private fun isDefault(list: Activity, bankName: String) = row(list, bankName).findViewById<View>(idOf("tvDefaultTag")).isShown

    /** Swipes the row of [bankName] to the left as a finger does, which shows its action buttons. */
    private fun swipeOpen(list: Activity, bankName: String): View {
        val row = row(list, bankName)
        val t = SystemClock.uptimeMillis()
        val y = row.height / 2f
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.width - 10f, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return row
    }

    /** The title bar's text of the add-card page. */
    private fun title(add: Activity) = textViews(add.v("titleView")).filter { it.isShown }.joinToString { it.text }

    @Test
    fun theDefaultAccountIsChangedAndAnAccountDeleted() {
        login("13900003012")
        val list = accounts()
        assertTrue(isDefault(list, "中国农业银行"))
        assertFalse(isDefault(list, "招商银行"))

        clickText(swipeOpen(list, "招商银行"), "设为默认")
        waitFor(shown = { shownText(list) }) { isDefault(list, "招商银行").takeIf { it } }
        assertFalse(isDefault(list, "中国农业银行"))

        clickText(swipeOpen(list, "中国农业银行"), "删除")
        waitFor(shown = { shownText(list) }) { shownText(list).takeIf { !it.contains("中国农业银行") } }
        assertTrue(isDefault(list, "招商银行"))
    }

    @Test
    fun aBankCardIsAddedByHandAndListed() {
        login("13900003005")
        val list = accounts()
        clickText(waitForText(list, "添加银行卡"), "添加银行卡")
        val add = waitFor { follow(); screens.lastOrNull { it is AddBankCardActivity } }
        assertEquals("银行卡绑定", title(add))

        // The scan page takes the form's place: none of the form shows under it, and the form comes back on return.
        pickImage(add.v("ivScanCard"), "card3005", 0xFFDDEEFF.toInt())
        waitForText(add, "扫描失败")
        assertEquals("扫描银行卡", title(add))
        assertFalse(add.v<View>("btnSubmit").isShown)
        assertFalse(add.v<View>("etCardNo").isShown)
        click(add.v("imageBack"))
        assertFalse(add.isFinishing)
        assertEquals("银行卡绑定", title(add))
        assertTrue(add.v<View>("btnSubmit").isShown)
        assertTrue(add.v<View>("etCardNo").isShown)

        add.type("etFullName", "孙绑卡")
        add.type("etCardNo", "6214830055500002")
        add.type("etPhoneNumber", "13900003005")
        add.tick("cbAgreement")
        click(add.v("btnSubmit"))
        waitForText(add, "绑定成功")
        // The result page too takes the form's place.
        assertFalse(add.v<View>("btnSubmit").isShown)
        assertTrue(shownText(add).contains("招商银行"))
        assertTrue(shownText(add).contains("6214 **** **** 0002"))

        clickText(add.window.decorView, "返回收款账户")
        assertTrue(add.isFinishing)
        waitForText(accounts(), "6214830055500002")
    }
}
