/*
 * Tests ClearEditText's clear icon. The icon shows only while the field has focus and contains
 * text. A tap near the right edge clears the text, and a tap near the left does not. Each test
 * attaches a new field to a resumed activity and drains the main looper, so the view is laid out
 * with a real size before taps are sent.
 */
package com.rallalor.common.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClearEditTextTest {

    private fun attachedEditText(): ClearEditText {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The field is created with an AppCompat-themed wrapper of the activity, while its
        // container uses the activity itself.
        val themed = ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light)
        val editText = ClearEditText(themed)
        activity.setContentView(FrameLayout(activity).apply {
            addView(editText, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        // Runs the pending layout so width and height are non-zero, since tapAt reads both.
        shadowOf(Looper.getMainLooper()).idle()
        return editText
    }

    private fun tapAt(view: ClearEditText, x: Float) {
        val now = SystemClock.uptimeMillis()
        // Tapping at the vertical centre keeps the point inside the view's bounds.
        val y = view.height / 2f
        // DOWN and then UP 50 ms later at the same point count as a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun clearIconShowsOnlyWhileFocusedWithText() {
        val editText = attachedEditText()
        editText.setText("abc")
        // Text alone does not show the icon, because the field has not gained focus yet.
        assertFalse(editText.isClearIconVisible)

        editText.requestFocus()
        assertTrue(editText.isClearIconVisible)

        editText.setText("")
        assertFalse(editText.isClearIconVisible)
    }

    @Test
    fun tappingTheIconClearsTheTextButTappingTheTextDoesNot() {
        val editText = attachedEditText()
        editText.requestFocus()
        editText.setText("13800000000")

        // A point 5 px from the left edge falls on the text, away from the icon.
        tapAt(editText, 5f)
        assertEquals("13800000000", editText.text.toString())

        // A point 2 px inside the right edge hits the icon. Clearing also hides the icon, because
        // the field is now empty.
        tapAt(editText, editText.width - 2f)
        assertEquals("", editText.text.toString())
        assertFalse(editText.isClearIconVisible)
    }
}
