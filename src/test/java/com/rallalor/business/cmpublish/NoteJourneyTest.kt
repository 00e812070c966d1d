package com.rallalor.business.cmpublish

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.business.app.Journey
import com.rallalor.business.cmpublish.note.MyNoteActivity
import com.rallalor.business.cmpublish.view.ImagePreviewActivity
import com.rallalor.business.cmpublish.view.MerchantChooseActivity
import com.rallalor.business.cmpublish.view.MerchantSearchActivity
import com.rallalor.business.cmpublish.view.NoteDetailActivity
import com.rallalor.business.cmpublish.view.NotePublishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** From the program's start: notes published, edited, viewed and discussed on the stand-in. */
class NoteJourneyTest : Journey() {

    companion object {
        /** When the picker was last opened: it ignores a second open within 600 ms of the (per-test) clock. */
        private var lastPick = 0L
    }

    /** Finished screens go away with their windows, as the system destroys them (the view model they share is reset then). */
    private fun settle(thenIdle: Boolean = true) {
        val i = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        for (a in screens) if (a.isFinishing && !a.isDestroyed) {
            i.callActivityOnPause(a); i.callActivityOnStop(a); i.callActivityOnDestroy(a)
            a.windowManager.removeViewImmediate(a.window.decorView)
        }
        if (thenIdle) idle()
    }

    /**
     * Every screen closed and destroyed when a test ends, so nothing of it runs on into the next one. Tasks still
     * queued are dropped with the test's looper (my notes' delayed success dialog would load into a dead screen).
     */
    @org.junit.After
    fun closeScreens() {
        screens.forEach { if (!it.isFinishing) it.finish() }
        settle(thenIdle = false)
    }

    /** All texts of [activity], hidden ones too, and the last toast: for failure messages. */
    private fun dump(activity: Activity) = "toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "; texts " +
        textViews(activity.window.decorView).joinToString(" | ") { (if (it.isShown) "" else "~") + it.text }

    /** Lets [millis] of the app's clock pass (debounced searches, the picker's double-tap guard). */
    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Clicks the shown text, or the nearest clickable view holding it. */
    private fun clickText(activity: Activity, text: String) {
        var v: View = waitForText(activity, text)
        while (!v.isClickable) v = v.parent as View
        click(v)
    }

    /** The answer on the system's permission dialog, handed back as the system hands it. */
    private fun denyPermissions(activity: Activity) {
        val request = waitFor { shadowOf(activity).lastRequestedPermission }
        shadowOf(app).nextStartedActivity // the system's permission screen
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
    }

    /** The merchant search screen from the publish screen's location row, location refused, the nearby list shown. */
    private fun openMerchantSearch(publish: Activity): MerchantSearchActivity {
        click(publish.view("ll_location_selector"))
        val search = follow() as MerchantSearchActivity
        clickText(search, "知道了")
        denyPermissions(search)
        waitForText(search, "徐汇手作烘焙")
        return search
    }

    private fun <T : View> Activity.view(name: String): T = findViewById(idOf(name))

    /** The row of a list that holds [child], the view its adapter listens on. */
    private fun rowOf(child: View): View {
        var v = child
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The child of [container] that holds [child]. */
    private fun rowOrSelf(child: View, container: ViewGroup): View {
        var v = child
        while (v.parent !== container) v = v.parent as View
        return v
    }

    /** Picks a PNG through the add tile: the system picker's own screen is a device's, so its result goes to the callback the app gave it. */
    private fun pickImage(publish: Activity, name: String) {
        val file = File(app.cacheDir, "$name.png")
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        pass(maxOf(700L, lastPick + 700 - SystemClock.elapsedRealtime()))
        lastPick = SystemClock.elapsedRealtime()
        val images = publish.view<RecyclerView>("rv_images")
        click(images.getChildAt(0).findViewById(idOf("flAddView")))
        shadowOf(app).nextStartedActivity // the picker screen
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        idle()
    }

    /** Waits until every picked image's upload to the stand-in has finished (no progress, no retry). */
    private fun waitUploaded(publish: Activity, count: Int = 1) {
        val images = publish.view<RecyclerView>("rv_images")
        waitFor(shown = { shownText(publish) }) {
            val tiles = (1 until images.childCount).map { images.getChildAt(it) }
            check(tiles.none { it.findViewById<View>(idOf("iv_retry")).isShown }) { "an upload failed" }
            tiles.takeIf { it.size == count && it.none { t -> t.findViewById<View>(idOf("pb_upload")).isShown } }
        }
    }

    private fun openPublish(): NotePublishActivity = settle().let { open("rallalor://business/note/publish") as NotePublishActivity }

    /** The publish screen from the promoter centre's 发布笔记, as a promoter reaches it: the centre loads who the user is, so their note shows them its menu. */
    private fun openPublishFromCentre(): NotePublishActivity {
        settle()
        val centre = open("rallalor://business/publish/center")
        click(waitFor { centre.view<View>("btnPublish") })
        return follow() as NotePublishActivity
    }

    /** Fills and publishes a note with one image; returns my notes, shown after publishing. */
    private fun publish(publish: NotePublishActivity, title: String, content: String = "拿铁很好喝"): MyNoteActivity {
        if (publish.view<RecyclerView>("rv_images").childCount < 2) pickImage(publish, title)
        publish.view<TextView>("et_title").text = title
        if (publish.view<TextView>("et_content").text.isEmpty()) publish.view<TextView>("et_content").text = content
        waitUploaded(publish)
        click(publish.view("btnPublish"))
        val myNotes = waitFor(shown = { shownText(publish) }) { follow() as? MyNoteActivity }
        settle()
        waitForText(myNotes, title)
        return myNotes
    }

    /** Opens the note titled [title] from my notes. */
    private fun openNote(myNotes: MyNoteActivity, title: String): NoteDetailActivity {
        click(rowOf(waitForText(myNotes, title)))
        val detail = follow() as NoteDetailActivity
        waitForText(detail, title)
        return detail
    }

    /** Hands a finished screen's result back to the screen that started it for one, as the system does. */
    private fun returnResult(from: Activity, to: Activity) {
        val shadow = shadowOf(from)
        shadowOf(to).receiveResult(from.intent, shadow.resultCode, shadow.resultIntent)
        idle()
    }

    /** A DialogX dialog's view, shown in the activity's window. */
    private fun <T : View> dialogView(activity: Activity, name: String): T =
        waitFor(shown = { shownText(activity) }) { activity.window.decorView.findViewById<T>(idOf(name))?.takeIf { it.isShown } }

    /** Images, a topic and text on the publish screen, published, shown on my notes and in the note. */
    @Test
    fun publishANote() {
        login("13900005001")
        val publish = openPublish()
        pickImage(publish, "cover")
        val content = publish.view<EditText>("et_content")
        content.setText("周末喝咖啡 ")
        content.setSelection(content.length())
        click(publish.view<View>("layout_topic_switch").findViewById(idOf("tv_topic")))
        content.text.insert(content.selectionStart, "咖啡")
        pass(400)
        val topic = waitFor(shown = { dump(publish) }) {
            pass(20)
            textViews(publish.view<View>("layout_topic_selector")).firstOrNull { it.isShown && it.text.contains("咖啡日记") }
        }
        click(rowOf(topic))
        assertTrue(content.text.toString(), content.text.contains("#咖啡日记"))
        val myNotes = publish(publish, "豆语咖啡打卡")
        val detail = openNote(myNotes, "豆语咖啡打卡")
        waitForText(detail, "#咖啡日记")
    }

    /** A note left half-written is saved as a draft on leaving, and resumed from the tip bar next time. */
    @Test
    fun saveAndResumeADraft() {
        login("13900005002")
        val publish = openPublish()
        publish.view<TextView>("et_title").text = "未完成的草稿"
        publish.onBackPressedDispatcher.onBackPressed()
        idle()
        click(dialogView(publish, "btnSaveDraft"))
        assertTrue(publish.isFinishing)
        val again = openPublish()
        assertTrue(again.view<View>("draftTipBar").isShown)
        click(again.view("btnContinueEdit"))
        assertEquals("未完成的草稿", again.view<TextView>("et_title").text.toString())
        pickImage(again, "draft")
        publish(again, "未完成的草稿")
    }

    /** A saved draft set aside with 暂不 on the tip (no tip next time), still listed in the drafts box of the talent centre (DraftListViewModel), and reopened for publishing from there. */
    @Test
    fun resumeADraftFromTheDraftsBox() {
        login("13900005011")
        val publish = openPublish()
        publish.view<TextView>("et_title").text = "草稿箱里的草稿"
        publish.onBackPressedDispatcher.onBackPressed()
        idle()
        click(dialogView(publish, "btnSaveDraft"))
        val tip = openPublish()
        assertTrue(tip.view<View>("draftTipBar").isShown)
        click(tip.view("btnNotNow"))
        assertFalse(openPublish().view<View>("draftTipBar").isShown)
        settle()
        val centre = open("rallalor://business/publish/center")
        click(waitFor { centre.view<View>("myDraft") })
        val drafts = follow() as com.rallalor.business.cmpublish.view.DraftListActivity
        click(rowOf(waitForText(drafts, "草稿箱里的草稿")).findViewById(idOf("cardView")))
        val again = follow() as NotePublishActivity
        assertEquals("草稿箱里的草稿", again.view<TextView>("et_title").text.toString())
        assertTrue(again.view<View>("btnDraft").isShown)
    }

    /** The author edits a published note from its detail page; the new title is stored and shown. */
    @Test
    fun editANote() {
        login("13900005003")
        val detail = openNote(publish(openPublishFromCentre(), "改之前"), "改之前")
        click(detail.view("flMoreContainer"))
        click(dialogView(detail, "llEdit"))
        settle()
        val edit = follow() as NotePublishActivity
        val title = edit.view<TextView>("et_title")
        waitFor { title.text.toString().takeIf { it == "改之前" } }
        waitUploaded(edit)
        title.text = "改之后"
        click(edit.view("btnPublish"))
        val myNotes = waitFor(shown = { shownText(edit) }) { follow() as? MyNoteActivity }
        waitForText(myNotes, "改之后")
        assertFalse(shownText(myNotes).contains("改之前"))
    }

    /** A merchant searched by name, then a place searched on the place tab, each shown on the publish screen. */
    @Test
    fun pickAMerchantOrALocation() {
        login("13900005004")
        val publish = openPublish()
        val search = openMerchantSearch(publish)
        search.view<TextView>("et_search").text = "豆语"
        click(search.view("btn_search"))
        click(rowOf(waitForText(search, "豆语咖啡")))
        assertTrue(search.isFinishing)
        assertEquals("青浦区 | 豆语咖啡", publish.view<TextView>("tvMerchantAddress").text.toString())

        val places = openMerchantSearch(publish)
        click(places.view<ViewGroup>("tabContainer").getChildAt(1))
        places.view<TextView>("et_search").text = "公园"
        click(places.view("btn_search"))
        click(rowOf(waitForText(places, "青浦公园")))
        assertTrue(publish.view<View>("layoutSelectedLocation").isShown)
        assertEquals("青浦公园 | 上海市青浦区公园路100号", publish.view<TextView>("tvLocationAddress").text.toString())
    }

    /** The chosen merchant's points rate in the chooser's header; a product and a group-buy of it added to the note, published, and shown in the note without 移除. */
    @Test
    fun chooseProductsAndGroupBuys() {
        login("13900005005")
        val publish = openPublish()
        val search = openMerchantSearch(publish)
        search.view<TextView>("et_search").text = "豆语"
        click(search.view("btn_search"))
        click(rowOf(waitForText(search, "豆语咖啡")))
        click(publish.view("btn_add_product"))
        val choose = follow() as MerchantChooseActivity
        assertEquals("积分8%", choose.view<TextView>("tvRate").text.toString())
        assertEquals("购买店铺商品即可得8%积分奖励", choose.view<TextView>("tvTip").text.toString())
        click(rowOf(waitForText(choose, "琉璃拿铁")))
        click(choose.view<ViewGroup>("tabContainer").getChildAt(1))
        click(rowOf(waitForText(choose, "双人下午茶套餐")))
        click(choose.view("btn_add"))
        assertTrue(choose.isFinishing)
        waitForText(publish, "琉璃拿铁")
        waitForText(publish, "双人下午茶套餐")
        val detail = openNote(publish(publish, "带商品的笔记"), "带商品的笔记")
        waitForText(detail, "琉璃拿铁")
        waitForText(detail, "双人下午茶套餐")
        assertFalse(shownText(detail).contains("移除"))
    }

    /** My notes, opened by its link, lists the notes I published, newest first. */
    @Test
    fun browseMyNotes() {
        login("13900005006")
        publish(openPublish(), "第一篇")
        publish(openPublish(), "第二篇")
        val myNotes = open("rallalor://business/publish/myNote") as MyNoteActivity
        waitForText(myNotes, "第一篇")
        val shown = shownText(myNotes)
        assertTrue(shown, shown.indexOf("第二篇") in 0 until shown.indexOf("第一篇"))
    }

    /** A note opened from my notes, liked and collected (stored: shown again on reopening), then deleted. */
    @Test
    fun viewLikeCollectAndDeleteANote() {
        login("13900005007")
        publish(openPublishFromCentre(), "留下的笔记")
        val detail = openNote(publish(openPublish(), "要删除的笔记"), "要删除的笔记")
        click(detail.view("llLike"))
        waitFor { detail.view<TextView>("tvLikeCount").takeIf { it.isShown && it.text == "1" } }
        click(detail.view("llCollect"))
        waitFor { detail.view<TextView>("tvCollectCount").takeIf { it.isShown && it.text == "1" } }
        val list = open("rallalor://business/publish/myNote") as MyNoteActivity
        val again = openNote(list, "要删除的笔记")
        waitFor { again.view<TextView>("tvLikeCount").takeIf { it.isShown && it.text == "1" } }
        waitFor { again.view<TextView>("tvCollectCount").takeIf { it.isShown && it.text == "1" } }
        click(again.view("flMoreContainer"))
        click(dialogView(again, "llDelete"))
        click(dialogView(again, "btnRight"))
        waitFor { again.isFinishing.takeIf { it } }
        returnResult(again, list)
        assertFalse(shownText(list).contains("要删除的笔记"))
        val fresh = open("rallalor://business/publish/myNote") as MyNoteActivity
        waitForText(fresh, "留下的笔记")
        assertFalse(shownText(fresh).contains("要删除的笔记"))
    }

    /** A comment written on a note is stored, shown in the list, and liked. */
    @Test
    fun writeReadAndLikeComments() {
        login("13900005008")
        val detail = openNote(publish(openPublish(), "来评论吧"), "来评论吧")
        click(detail.view("commentInputContainer"))
        dialogView<TextView>(detail, "etComment").text = "看起来不错"
        click(dialogView(detail, "btnSend"))
        val comment = waitFor(shown = { dump(detail) }) { textViews(detail.window.decorView).firstOrNull { it.isShown && it.text == "看起来不错" } }
        click(rowOf(comment).findViewById(idOf("llLike")))
        val again = openNote(open("rallalor://business/publish/myNote") as MyNoteActivity, "来评论吧")
        waitFor(shown = { shownText(again) }) {
            textViews(again.window.decorView).firstOrNull { it.isShown && it.text == "看起来不错" }
                ?.let { rowOf(it).findViewById<TextView>(idOf("tvLikeCount")) }?.takeIf { it.text == "1" }
        }
    }

    /** After a like and a collect, the like/collect tab of the note lists who did them. */
    @Test
    fun seeWhoLikedOrCollected() {
        login("13900005009")
        val detail = openNote(publish(openPublish(), "谁点赞了"), "谁点赞了")
        click(detail.view("llLike"))
        waitFor { detail.view<TextView>("tvLikeCount").takeIf { it.isShown && it.text == "1" } }
        click(detail.view("llCollect"))
        waitFor { detail.view<TextView>("tvCollectCount").takeIf { it.isShown && it.text == "1" } }
        val again = openNote(open("rallalor://business/publish/myNote") as MyNoteActivity, "谁点赞了")
        val tabs = again.view<ViewGroup>("commentTabContainer")
        click(rowOrSelf(textViews(tabs).first { it.text.contains("赞") }, tabs))
        waitForText(again, "赞了你的笔记")
        waitForText(again, "收藏了你的笔记")
        waitForText(again, "用户5009")
    }

    /** Two picked images; the second previewed and deleted, leaving one on the publish screen. */
    @Test
    fun previewAndDeletePickedImages() {
        login("13900005010")
        val publish = openPublish()
        pickImage(publish, "first")
        pickImage(publish, "second")
        waitUploaded(publish, 2)
        val images = publish.view<RecyclerView>("rv_images")
        click(images.getChildAt(2).findViewById(idOf("iv_image")))
        val preview = follow() as ImagePreviewActivity
        waitForText(preview, "2/2")
        click(preview.view("btnDelete"))
        click(dialogView(preview, "btnRight"))
        returnResult(preview, publish)
        waitUploaded(publish, 1)
    }

    /** A note liked and left by its back button hands its like back: my notes shows the count without a reload. */
    @Test
    fun aLikedNoteLeftShowsItsLikeOnMyNotes() {
        login("13900005012")
        val myNotes = publish(openPublish(), "点个赞吧")
        val detail = openNote(myNotes, "点个赞吧")
        click(detail.view("llLike"))
        waitFor { detail.view<TextView>("tvLikeCount").takeIf { it.isShown && it.text == "1" } }
        click(detail.view("imageBack"))
        waitFor { detail.isFinishing.takeIf { it } }
        returnResult(detail, myNotes)
        waitFor(shown = { dump(myNotes) }) {
            rowOf(waitForText(myNotes, "点个赞吧")).findViewById<TextView>(idOf("ivStarCount")).takeIf { it.text == "1" }
        }
    }

    /** Three picked images; the second deleted on the preview and the third made the cover: both reach the publish screen. */
    @Test
    fun deleteAPreviewedImageThenSetTheCover() {
        login("13900005010")
        val publish = openPublish()
        listOf("one", "two", "three").forEach { pickImage(publish, it) }
        waitUploaded(publish, 3)
        val picked = publish.mViewModel.imageList.value!!.map { it.filePath }
        val images = publish.view<RecyclerView>("rv_images")
        click(images.getChildAt(2).findViewById(idOf("iv_image")))
        val preview = follow() as ImagePreviewActivity
        waitForText(preview, "2/3")
        click(preview.view("btnDelete"))
        click(dialogView(preview, "btnRight"))
        waitForText(preview, "2/2")
        click(preview.view("btnSetCover"))
        returnResult(preview, publish)
        waitUploaded(publish, 2)
        assertEquals(listOf(picked[2], picked[0]), publish.mViewModel.imageList.value!!.map { it.filePath })
    }
}
