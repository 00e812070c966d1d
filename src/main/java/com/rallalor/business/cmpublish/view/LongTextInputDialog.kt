/*
 * Shows a Material bottom sheet with one EditText. The layout is built during construction. Every
 * text change goes to the OnInputListener, and the root height is set to 90% of the screen height
 * on each layout pass. The keyboard is requested 100 ms after construction. setContent fills the
 * field and puts the cursor at the end, and because the watcher is already attached, a listener
 * set earlier receives that text.
 */
package com.rallalor.business.cmpublish.view

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rallalor.base.extension.OnTextChangedListener
import com.rallalor.business.cmpublish.R

/**
 * The context must not be null, because !! throws a NullPointerException.
 */
class LongTextInputDialog(context: Context?) : BottomSheetDialog(context!!) {

private lateinit var etContent: EditText
private var listener: OnInputListener? = null

init {
// Runs in the constructor, so etContent is set before any public method can be called.
initView()
}

private fun initView() {
val view = LayoutInflater.from(context).inflate(R.layout.dialog_long_text_input, null)
setContentView(view)

etContent = view.findViewById(R.id.et_content)

// 设置文本变化监听，实时获取输入内容
etContent.addTextChangedListener(object : OnTextChangedListener() {
override fun afterTextChanged(s: Editable?) {
if (listener != null) {
// Called after every edit with the whole current text, not only when typing ends.
listener?.onInputComplete(s.toString())
}
}
})

// 监听布局变化，将高度设为屏幕的90%
view.viewTreeObserver.addOnGlobalLayoutListener {
// Uses the system display height; for example, 2400 px gives 2160 px.
view.layoutParams.height = (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()
}

// 延迟显示键盘，确保对话框完全展示
etContent.postDelayed({
etContent.requestFocus()
val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
imm.showSoftInput(etContent, InputMethodManager.SHOW_IMPLICIT)
}, 100)
}

fun setContent(content: String) {
etContent.setText(content)
etContent.setSelection(content.length)
}

fun setOnInputListener(listener: OnInputListener?) {
this.listener = listener
}

/**
 * Callers implement this to receive the text on each change.
 */
interface OnInputListener {
fun onInputComplete(content: String)
}

// 获取屏幕高度
private fun getScreenHeight(context: Context): Int {
// Reads the pixel height of the default display through the given context's WindowManager.
val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
val displayMetrics = DisplayMetrics()
windowManager.defaultDisplay.getMetrics(displayMetrics)
return displayMetrics.heightPixels
}
}
