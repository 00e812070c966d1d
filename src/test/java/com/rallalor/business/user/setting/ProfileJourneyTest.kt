package com.rallalor.business.user.setting

import android.view.View
import android.widget.TextView
import com.rallalor.business.user.AccountJourney
import com.rallalor.business.user.setting.userinfo.ui.EditNicknameActivity
import com.rallalor.business.user.setting.userinfo.ui.EditProfileActivity
import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.bcommon.view.bottomnav.BottomNavView
import org.junit.Test

/** Mine → profile: the gender (J35) and the nickname (J36), stored on the stand-in and shown back on the Mine tab. */
class ProfileJourneyTest : AccountJourney() {

    private fun profile(main: MainActivity): EditProfileActivity {
        click(main.v("llNickLayout"))
        return follow() as EditProfileActivity
    }

    @Test
    fun j35GenderIsStoredAndShownBackAndTheAvatarOffersPhotoOrGallery() {
        val main = mineTab("13900002008")
        val page = profile(main)
        click(page.v("llGender"))
        click(shownView("genderWoman"))
        click(shownView("btnSave"))
        waitFor { page.v<TextView>("tvGender").text.toString().takeIf { it == "女" } }

        page.finish()
        click(settings(main).v("btnLogout"))
        clickText("确认")
        val back = mineTab("13900002008")
        waitForText(back, "用户2008")
        val again = profile(back)
        waitForText(again, "女")
        click(again.v("llAvatar"))
        shownView("tvImage")
    }

    @Test
    fun j36NicknameIsStoredAndShownBackOnTheMineTab() {
        val main = mineTab("13900002009")
        val page = profile(main)
        click(page.v("llNickname"))
        val edit = follow() as EditNicknameActivity
        edit.v<TextView>("etNickname").text = "新昵称九"
        pause()
        click(edit.v("btnSave"))
        waitForToast("昵称修改成功")
        waitFor { edit.takeIf { it.isFinishing } }
        waitForText(page, "新昵称九")

        val reopened = start()
        click(reopened.findViewById<BottomNavView>(idOf("bottom_nav")).getMineView())
        waitForText(reopened, "新昵称九")
    }
}
