package com.rallalor.business.user.msg

import android.view.View
import com.rallalor.business.user.AccountJourney
import com.rallalor.business.user.msg.ui.MessageCenterActivity
import com.rallalor.business.user.msg.ui.MessageListActivity
import org.junit.Test

/** J43: Mine → messages: the types with unread counts, a type's list, read one, read all, the counts shown again. */
class MessageJourneyTest : AccountJourney() {

    @Test
    fun j43ReadMessagesByTypeAndMarkThemRead() {
        val main = mineTab("13900002011")
        click(main.v("menuMsg"))
        val centre = follow() as MessageCenterActivity
        waitForText(centre, "社区公约更新")
        waitForText(centre, "消息中心(2)")
        clickText("系统通知")
        val list = follow() as MessageListActivity
        waitForText(list, "欢迎加入")
        waitForText(list, "系统通知(2)")
        pause()
        click(list.v("ivReadAll"))
        clickText("确认")
        waitForToast("一键已读成功")
        waitForText(list, "系统通知")
        list.onBackPressedDispatcher.onBackPressed()
        click(main.v("menuMsg"))
        val again = follow() as MessageCenterActivity
        waitForText(again, "社区公约更新")
        waitFor(shown = { shownText(again) }) { shownText(again).takeIf { it.contains("消息中心") && !it.contains("消息中心(") } }
    }
}
