package com.rallalor.business.user.setting

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Shadows.shadowOf
import java.io.File
import android.widget.TextView
import com.rallalor.business.user.AccountJourney
import com.rallalor.business.user.setting.userinfo.ui.EditNicknameActivity
import com.rallalor.business.user.setting.userinfo.ui.EditProfileActivity
import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.bcommon.view.bottomnav.BottomNavView
import org.junit.Test

/** Mine → profile: the gender and avatar and the nickname, stored on the stand-in and shown back on the Mine tab. */
class ProfileJourneyTest : AccountJourney() {
    private val AVATAR = 0xFF3366CC.toInt()

    private fun profile(main: MainActivity): EditProfileActivity {
        click(main.v("llNickLayout"))
        return follow() as EditProfileActivity
    }

    @Test
    fun genderIsStoredAndShownBack() {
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
    }

    /** A picture picked from the gallery is uploaded, stored as the avatar and shown again after a new login. */
    @Test
    fun aPickedAvatarIsUploadedStoredAndShownBack() {
        val main = mineTab("13900002010")
        val page = profile(main)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val picked = File(app.cacheDir, "avatar2010.png")
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(AVATAR) }.compress(Bitmap.CompressFormat.PNG, 100, picked.outputStream())
        // The picker's screen is a device's: its answer goes to the app's callback. The picker ignores an open within
        // 600 ms of its last on the looper's clock (kept from earlier tests), so time passes until it opens.
        waitFor(seconds = 30) {
            pause()
            click(page.v("llAvatar"))
            click(shownView("tvImage"))
            shadowOf(app).nextStartedActivity
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picked.path }))
        waitForToast("头像审核中")

        page.finish()
        click(settings(main).v("btnLogout"))
        clickText("确认")
        val again = profile(mineTab("13900002010"))
        waitFor { ((again.v<ImageView>("ivAvatar").drawable as? BitmapDrawable)?.bitmap)?.takeIf { it.getPixel(it.width / 2, it.height / 2) == AVATAR } }
    }

    @Test
    fun nicknameIsStoredAndShownBackOnTheMineTab() {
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
