package com.rallalor.base.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Soft keyboard helpers.
 */
object KeyboardUtils {
    /**
     * Hides the keyboard that the view's window shows; a null view does nothing.
     */
    fun hideSoftInput(view: View?) {
        view ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Whether the keyboard is shown over the view's window, and its height in px (0 when hidden),
     * read from the window insets.
     */
    fun isKeyboardShow(view: View): Pair<Boolean, Int> {
        val insets = ViewCompat.getRootWindowInsets(view) ?: return false to 0
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        return visible to if (visible) height else 0
    }
}
