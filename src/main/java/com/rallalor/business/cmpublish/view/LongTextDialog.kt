/*
 * Shows a full-width dialog pinned to the bottom of the screen for editing a long text, with a
 * count against 1500 characters. It opens with initialText and the cursor at the end, and it asks
 * for the soft keyboard as soon as it is created. Each edit goes to the text-changed callback. The
 * close button, or the keyboard going from shown to hidden, runs dismissWithResult, which sends
 * the final text and then the dismiss callback before closing. Both callbacks are set through
 * setters and read only when an event fires.
 */
package com.rallalor.business.cmpublish.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.DialogLongTextEditorBinding

/**
 * initialText is read once in initView; after that the content lives only in the EditText.
 */
class LongTextDialog(context: Context, private val initialText: String) :
Dialog(context, R.style.BottomSheetDialogTheme) {

private lateinit var binding: DialogLongTextEditorBinding

/**
 * Keeps the last keyboard state from the insets, so only a change from shown to hidden closes the
 * dialog, not every pass where the inset is zero.
 */
private var isKeyboardVisible = false

private var onDismissListener: (() -> Unit)? = null
// 监听文本变化的回调
private var onTextChangedListener: ((String) -> Unit)? = null

override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
binding = DialogLongTextEditorBinding.inflate(layoutInflater)
setContentView(binding.root)

window?.let { window ->
window.setLayout(
ViewGroup.LayoutParams.MATCH_PARENT,
ViewGroup.LayoutParams.WRAP_CONTENT
)
window.setGravity(Gravity.BOTTOM)
// ADJUST_RESIZE resizes the dialog window above the keyboard, and STATE_UNCHANGED leaves showing
// the keyboard to showKeyboard.
window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED or
WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

// 设置点击对话框外部可关闭
setCanceledOnTouchOutside(true)
}

initView()
setupKeyboardListener()
}

private fun initView() {
// 设置初始文本
binding.etLongText.setText(initialText)
binding.etLongText.setSelection(initialText.length) // 光标移到末尾
// The count is set by hand because the watcher is attached after setText, so the first text fires
// no callback; for example, 20 characters shows " 20/1500".
binding.tvContentCount.text = " ${initialText.length}/1500"
// 文本变化监听
binding.etLongText.addTextChangedListener(object : TextWatcher {
override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
}

override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
}

@SuppressLint("SetTextI18n")
override fun afterTextChanged(s: Editable?) {
// Runs on every edit, such as each keystroke, before the counter is updated.
onTextChangedListener?.invoke(s?.toString() ?: "")
binding.tvContentCount.text = " ${s?.length}/1500"
}
})

// 关闭按钮点击事件
binding.btnClose.setOnClickListener {
dismissWithResult()
}

// 确保自动弹出键盘
binding.etLongText.requestFocus()
showKeyboard()
}

private fun dismissWithResult() {
// Reads the live EditText, so the caller gets the final content even though it already saw each
// edit.
val text = binding.etLongText.text.toString()
onTextChangedListener?.invoke(text)
// Order is final text first, then the dismiss callback, then the actual dismiss.
onDismissListener?.invoke()
dismiss()
}

private fun setupKeyboardListener() {
val rootView = binding.root
ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
// 计算键盘高度
val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
// 键盘是否可见
val wasKeyboardVisible = isKeyboardVisible
// Any positive bottom inset from the keyboard counts as visible; for example, 800 followed by 0
// means the keyboard has just closed.
isKeyboardVisible = imeHeight > 0

// 当键盘隐藏时触发回调
if (wasKeyboardVisible && !isKeyboardVisible) {
// 键盘隐藏时，延迟关闭对话框（给动画一些时间）
binding.root.postDelayed({
// The close button may already have dismissed the dialog within the 100 ms delay, and this check
// stops a second round of callbacks.
if (isShowing) {
dismissWithResult()
}
}, 100)
}

// CONSUMED stops these insets from being sent on to the root's children.
WindowInsetsCompat.CONSUMED
}
}

private fun showKeyboard() {
// 等视图准备好后再弹出键盘
binding.etLongText.post {
val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
imm.showSoftInput(binding.etLongText, InputMethodManager.SHOW_IMPLICIT)
}
}

/**
 * Acts only on the first Back key press, before the default handling.
 */
override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
// Only the dismiss callback runs here and the text is not sent again; the default Back handling
// then runs.
onDismissListener?.invoke()
}
return super.onKeyDown(keyCode, event)
}

// 设置文本变化监听
fun setOnTextChangedListener(listener: (String) -> Unit) {
onTextChangedListener = listener
}

// 设置对话框关闭监听
fun setOnDismissListener(listener: () -> Unit) {
onDismissListener = listener
}
}
