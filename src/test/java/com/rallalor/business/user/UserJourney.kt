package com.rallalor.business.user

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.business.app.Journey
import com.rallalor.business.bcommon.widget.view.WheelPickerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** What the user part's journeys share: finding views by id name, typing, ticking, wheels, picked pictures and toasts. */
abstract class UserJourney : Journey() {
    fun <T : View> Activity.v(name: String): T = window.decorView.findViewById<T>(idOf(name))
        ?: throw AssertionError("no view $name on ${javaClass.simpleName}: ${shownText(this)}")

    fun Activity.type(name: String, text: String) = v<TextView>(name).setText(text).also { idle() }

    fun Activity.tick(name: String) = v<CompoundButton>(name).let { if (!it.isChecked) click(it) }

    /** Clicks the clickable view around the first TextView of [root] whose text contains [text]. */
    fun clickText(root: View, text: String) {
        var view: View = textViews(root).firstOrNull { it.text.contains(text) }
            ?: throw AssertionError("no \"$text\" among: ${textViews(root).joinToString(" | ") { it.text }}")
        while (!view.isClickable) view = view.parent as View
        click(view)
    }

    /** The latest toast's text (the app's toasts carry a view of their own). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { view -> textViews(view).joinToString(" ") { it.text } }

    fun latestDialog(): Dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    /** Drags a wheel of consecutive numbers ("2025年", "3月") as a finger would until [item] stands in its middle. */
    fun rollWheel(wheel: WheelPickerView, item: String) {
        fun number(text: String?) = Regex("\\d+").find(text.orEmpty())!!.value.toInt()
        val steps = number(wheel.getSelectedItem()) - number(item)
        if (steps == 0) return
        val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, android.content.res.Resources.getSystem().displayMetrics)
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 0f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, steps * itemHeight, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, steps * itemHeight, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        check(wheel.getSelectedItem() == item) { "wheel shows ${wheel.getSelectedItem()}, not $item" }
    }

    /**
     * Opens the photo/gallery choice by [add] and picks a PNG of [colour] from the gallery: the picker's screen is a device's,
     * its answer goes to the app's callback. The picker ignores an open within 600 ms of its last on the looper's clock
     * (kept from earlier tests), and a scan icon a tap within a second of its last on the wall clock, so time passes
     * and the choice is made again until it opens.
     */
    fun pickImage(add: View, name: String, colour: Int) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val picked = File(app.cacheDir, "$name.png")
        Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, picked.outputStream())
        waitFor(seconds = 30) {
            Thread.sleep(1100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            click(add)
            click(waitFor { screens.asReversed().firstNotNullOfOrNull { it.window.decorView.findViewById<View>(idOf("tvImage"))?.takeIf { v -> v.isShown } } })
            shadowOf(app).nextStartedActivity
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picked.path }))
        idle()
    }
}
