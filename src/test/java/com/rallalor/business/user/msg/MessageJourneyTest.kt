/*
 * Walks the message centre from the Mine tab three times and checks that the unread count in its
 * title drops from 2 to 1 to none. The first visit opens one system notice, and the second marks
 * all of them read. Each list is finished before the centre is reopened, so every visit loads
 * fresh counts.
 */
package com.rallalor.business.user.msg

import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.user.AccountJourney
import com.rallalor.business.user.msg.ui.MessageCenterActivity
import com.rallalor.business.user.msg.ui.MessageListActivity
import org.junit.Test

/** Mine → messages: the types with unread counts, a type's list, read one, read all, the counts shown again. */
class MessageJourneyTest : AccountJourney() {

    private fun centre(main: MainActivity): MessageCenterActivity {
        click(main.v("menuMsg"))
        return follow() as MessageCenterActivity
    }

    private fun systemList(centre: MessageCenterActivity): MessageListActivity {
        waitForText(centre, "社区公约更新")
        clickText("系统通知")
        return follow() as MessageListActivity
    }

    @Test
    fun readMessagesByTypeAndMarkThemRead() {
        val main = mineTab("13900002011")
        val first = centre(main)
        waitForText(first, "消息中心(2)")
        val list = systemList(first)
        waitForText(list, "系统通知(2)")
        // Opening "欢迎加入" reads one of the two unread system notices, which is why the next visit
        // shows "消息中心(1)".
        clickText("欢迎加入")
        list.finish()

        pause()
        val second = centre(main)
        waitForText(second, "消息中心(1)")
        val again = systemList(second)
        pause()
        click(again.v("ivReadAll"))
        clickText("确认")
        waitForToast("一键已读成功")
        again.finish()

        pause()
        val third = centre(main)
        waitForText(third, "社区公约更新")
        // Waiting first for "社区公约更新" makes sure the centre has loaded. A title with "消息中心" but no
        // "(" then means no unread messages are left.
        waitFor(shown = { shownText(third) }) { shownText(third).takeIf { it.contains("消息中心") && !it.contains("消息中心(") } }
    }
}
