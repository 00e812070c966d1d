/*
 * Shows a bottom sheet where the user types a comment of up to 500 characters and sends it through
 * onSend, followed by the listener set with setOnCommentSentListener. show() builds the dialog and
 * binds its input view. It then focuses the field and opens the soft keyboard after 200 ms, and
 * after 300 ms starts a KeyboardGuard on the activity's decor view. KeyboardGuard reports keyboard
 * changes to KeyboardAdjustmentHandler, which pads the parent NestedScrollView and scrolls the
 * target view into sight. That handler exists only when shouldScrollWithKeyboard is set and both
 * views are given, and dismissing the dialog stops the guard and restores the padding.
 */
package com.rallalor.business.bcommon.dialog

import com.kongzue.dialogx.dialogs.BottomDialog
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.getLastClickTime
import com.rallalor.base.extension.setLastClickTime
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.ResourceIds
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView

/**
 * 通用评论输入对话框
 */
class CommentInputDialog(
    private val activity: Activity,
    private val replyToUserName: String? = null,
    private val targetView: View? = null,
    private val parentScrollView: NestedScrollView? = null,
    private val shouldScrollWithKeyboard: Boolean = false,
    private val onSend: (String) -> Unit
) {

    /**
     * Invoked right after onSend, and only when a non-empty comment is sent.
     */
    private var onCommentSent: (() -> Unit)? = null
    /**
     * Shared across text changes so the limit toast appears once each time the text reaches the
     * limit; it is reset when the length drops below 500.
     */
    private var hasShownLimitToast = false
    /**
     * Set true by the delayed setup in show() and false on dismiss; keyboard-shown events adjust
     * the scroll view only while it is true.
     */
    private var isDialogShown = false

    /**
     * Infers keyboard visibility from how far the visible window frame falls short of the root
     * view's height, and calls listener only when that visibility flips.
     */
    inner class KeyboardGuard(
        private val rootView: View,
        private val listener: (Int, Boolean) -> Unit
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        private val windowRect = android.graphics.Rect()
        private var keyboardVisible = false

        override fun onGlobalLayout() {
            rootView.getWindowVisibleDisplayFrame(windowRect)
            val screenHeight = rootView.height
            val heightDiff = screenHeight - windowRect.bottom
            // Example: root height 2000 and visible bottom 1200 give a difference of 800, above
            // 300 (15%), so the keyboard counts as shown; a smaller gap stays below the threshold.
            val isVisible = heightDiff > screenHeight * KEYBOARD_VISIBLE_THRESHOLD
            if (isVisible != keyboardVisible) {
                keyboardVisible = isVisible
                if (isVisible) {
                    val height = heightDiff
                    // The height is captured before posting; the shown event arrives 150 ms later,
                    // while the hidden event fires at once.
                    rootView.postDelayed({ listener(height, true) }, 150)
                } else {
                    listener(0, false)
                }
            }
        }

        fun start() {
            rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        }

        fun stop() {
            // removeOnGlobalLayoutListener throws on an observer that is no longer alive, so
            // removal is skipped then.
            if (rootView.viewTreeObserver.isAlive) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Keeps the target view visible above the keyboard by enlarging the scroll view's bottom
     * padding and scrolling by the amount the target falls outside the visible area.
     */
    inner class KeyboardAdjustmentHandler(
        private val targetView: View,
        private val scrollView: NestedScrollView
    ) {
        /**
         * Captured once at construction, so restorePadding returns to it no matter how many
         * adjustments were made.
         */
        private val initialPaddingBottom = scrollView.paddingBottom
        private val targetRect = Rect()
        private val safeMarginPx = dpToPx(targetView, SAFE_MARGIN_DP)
        private val dialogExtraPaddingPx = dpToPx(scrollView, DIALOG_EXTRA_MARGIN_DP)

        fun adjustForKeyboard(keyboardHeight: Int) {
            // Example: keyboard 800 px, initial padding 20 and extra 0 give 820; the initial
            // padding is kept only when the keyboard height plus extra is not positive.
            val keyboardPadding = keyboardHeight + initialPaddingBottom + dialogExtraPaddingPx
            val requiredPadding = if (keyboardPadding > initialPaddingBottom) {
                keyboardPadding
            } else {
                initialPaddingBottom
            }

            // Skips setPadding when nothing changes, since it requests a new layout.
            if (scrollView.paddingBottom != requiredPadding) {
                scrollView.setPadding(
                    scrollView.paddingLeft,
                    scrollView.paddingTop,
                    scrollView.paddingRight,
                    requiredPadding
                )
            }

            // Converts the target's bounds into the scroll view's content coordinates so they can
            // be compared with the scrollY-based visible window below.
            targetView.getDrawingRect(targetRect)
            scrollView.offsetDescendantRectToMyCoords(targetView, targetRect)

            // The visible window is inset by the padding and the margin; the bottom uses the
            // padding just set, so the area under the keyboard is excluded.
            val visibleTop = scrollView.scrollY + scrollView.paddingTop + safeMarginPx
            val visibleBottom = scrollView.scrollY + scrollView.height - scrollView.paddingBottom - safeMarginPx

            // Example: visibleBottom 1500 and target bottom 1600 give delta 100, scrolling down; a
            // target top above visibleTop gives a negative delta, scrolling up. Overflow at the
            // bottom is checked first.
            val delta = when {
                targetRect.bottom > visibleBottom -> targetRect.bottom - visibleBottom
                targetRect.top < visibleTop -> targetRect.top - visibleTop
                else -> 0
            }

            if (delta != 0) {
                // Posted so the scroll runs after the layout caused by the padding change.
                scrollView.post {
                    scrollView.smoothScrollBy(0, delta)
                }
            }
        }

        fun restorePadding() {
            scrollView.setPadding(
                scrollView.paddingLeft,
                scrollView.paddingTop,
                scrollView.paddingRight,
                initialPaddingBottom
            )
        }
    }

    /**
     * Returns this so it can be chained before show().
     */
    fun setOnCommentSentListener(listener: () -> Unit): CommentInputDialog {
        this.onCommentSent = listener
        return this
    }

    fun show() {
        // Null when keyboard following is off, in which case no guard is ever created.
        val keyboardHandler = createKeyboardAdjustmentHandler()
        var keyboardGuard: KeyboardGuard? = null

        var onDialogDismiss: (() -> Unit)? = null
        // Shared by the delayed setup and the dismiss callback, which clears it after running; the
        // delayed setup sees null and starts no guard if the dialog was already dismissed.
        onDialogDismiss = {
            isDialogShown = false
            keyboardGuard?.stop()
            keyboardHandler?.restorePadding()
        }

        val bindView = object : OnBindView<BottomDialog>(ResourceIds.layout.dialog_comment_input) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val etComment = v.findViewById<EditText>(ResourceIds.id.etComment)
                val btnSend = v.findViewById<TextView>(ResourceIds.id.btnSend)
                val tvReplyHint = v.findViewById<TextView>(ResourceIds.id.tvReplyHint)

                tvReplyHint.visibility = View.GONE

                if (replyToUserName.isNullOrEmpty()) {
                    etComment.hint = "快留下你的评论吧"
                } else {
                    etComment.hint = "回复: @$replyToUserName"
                }

                // Length after the previous change, used to detect the moment the text reaches
                // exactly 500 from below.
                var lastLength = 0

                etComment.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val currentText = s?.toString() ?: ""
                        val currentLength = currentText.length

                        if (currentLength > 500) {
                            val truncatedText = currentText.substring(0, 500)
                            // The listener is detached during setText so the truncation does not
                            // re-enter afterTextChanged; the cursor is then moved to the end.
                            etComment.removeTextChangedListener(this)
                            etComment.setText(truncatedText)
                            etComment.setSelection(truncatedText.length)
                            etComment.addTextChangedListener(this)

                            if (!hasShownLimitToast) {
                                CustomToast.showToast("字数不能超过500字：请重新输入")
                                hasShownLimitToast = true
                            }
                            lastLength = 500
                            return
                        }

                        // Typing the 500th character warns once, while further edits that stay at
                        // 500 do not repeat the toast.
                        if (currentLength == 500 && lastLength < 500) {
                            if (!hasShownLimitToast) {
                                CustomToast.showToast("字数不能超过500字：请重新输入")
                                hasShownLimitToast = true
                            }
                        } else if (currentLength < 500) {
                            hasShownLimitToast = false
                        }

                        lastLength = currentLength
                    }
                })

                btnSend.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The last click time is stored per view; Checkable views are exempt from
                        // the repeat-click filter.
                        val currentTime = System.currentTimeMillis()
                        // Ignore repeated clicks within 800 ms
                        if (currentTime - getLastClickTime(btnSend) <= 800L && btnSend !is Checkable) {
                            return
                        }
                        setLastClickTime(btnSend, currentTime)
                        // Trimmed first, so whitespace-only input sends nothing and leaves the
                        // dialog open.
                        val text = etComment.text.toString().trim()
                        if (text.isNotEmpty()) {
                            onSend(text)
                            onCommentSent?.invoke()
                            dialog.dismiss()
                        }
                    }

                })

                // Delayed so the dialog's view is attached before focus and the keyboard are
                // requested.
                etComment.postDelayed({
                    etComment.requestFocus()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT)
                }, 200)

                // Runs 300 ms after binding and creates the guard only when a handler exists;
                // keyboard-hidden events restore padding even after isDialogShown turns false.
                v.postDelayed({
                    if (onDialogDismiss == null) return@postDelayed
                    isDialogShown = true
                    keyboardGuard = keyboardHandler?.let { handler ->
                        KeyboardGuard(activity.window.decorView) { height, visible ->
                            if (visible && isDialogShown) {
                                handler.adjustForKeyboard(height)
                            } else if (!visible) {
                                handler.restorePadding()
                            }
                        }.also { it.start() }
                    }
                }, 300)
            }
        }

        // Order: build, attach the view, set the mask color and lifecycle callback, then show on
        // the activity.
        val customDialog = BottomDialog.build()
        customDialog.setCustomView(bindView)
        customDialog.refreshUI()
        customDialog.setMaskColor(activity.resources.getColor(R.color.kb_bg_dialog))
        val lifecycleCallback = object : DialogLifecycleCallback<BottomDialog>() {
            // Runs the shared cleanup, then nulls it so a repeated dismiss does nothing.
            override fun onDismiss(dialog: BottomDialog) {
                onDialogDismiss?.invoke()
                onDialogDismiss = null
            }
        }
        customDialog.setDialogLifecycleCallback(lifecycleCallback)
        if (customDialog.isShow()) lifecycleCallback.onShow(customDialog)
        customDialog.show(activity)
    }

    /**
     * Returns null unless following is enabled and both the scroll view and the target view were
     * supplied.
     */
    private fun createKeyboardAdjustmentHandler(): KeyboardAdjustmentHandler? {
        if (!shouldScrollWithKeyboard) return null
        val scrollView = parentScrollView ?: return null
        val target = targetView ?: return null
        return KeyboardAdjustmentHandler(target, scrollView)
    }

    private fun dpToPx(view: View, dp: Int): Int {
        // Example: density 3 and 8 dp give 24 px; the fraction is truncated.
        return (dp * view.context.resources.displayMetrics.density).toInt()
    }

    companion object {
        /**
         * Both margins are zero, so the pixel margins are zero and only the keyboard height and
         * initial padding shape the adjustment.
         */
        private const val SAFE_MARGIN_DP = 0
        private const val DIALOG_EXTRA_MARGIN_DP = 0
        private const val KEYBOARD_VISIBLE_THRESHOLD = 0.15f
    }
}
