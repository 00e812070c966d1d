/*
 * Keeps the end compound drawable in step with focus and text. Every text change and every focus
 * change calls updateClearIcon, which puts the clear icon in the end slot or removes it and leaves
 * the other three drawables as they were. A touch released in the end padding while the icon shows
 * clears the text, and that text change hides the icon again.
 */
package com.rallalor.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.rallalor.common.CommonResources

/**
 * 带清除按钮的输入框：获得焦点且有内容时在末尾显示清除图标，点击图标清空内容。
 * 布局里用 drawableEnd 指定的图标优先，否则用 ic_delete_gray。
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = CommonResources.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Read at construction, so a drawableEnd from XML is captured as the icon before
     * updateClearIcon first removes it. Bounds are set here because setCompoundDrawablesRelative
     * uses the drawable's existing bounds rather than its intrinsic size.
     */
    private val clearDrawable: Drawable? =
        (compoundDrawablesRelative[2] ?: ContextCompat.getDrawable(context, CommonResources.mipmap.ic_delete_gray))
            ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    init {
        updateClearIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
    }

    /** 清除图标当前是否显示 */
    val isClearIconVisible: Boolean
        get() = compoundDrawablesRelative[2] != null

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        // 构造父类时 clearDrawable 还未初始化，此时不处理
        val icon = clearDrawable ?: return
        // Needs both focus and text, so an empty focused field shows no icon.
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) icon else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && isClearIconVisible) {
            // In RTL layouts the end drawable sits on the left, so the hit area moves to the left
            // padding.
            val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
            val touchX = event.x.toInt()
            // 图标所在的区域：文字区之后的整段末尾（含图标与其间距）
            val hit = if (rtl) touchX <= totalPaddingLeft else touchX >= width - totalPaddingRight
            if (hit) {
                text?.clear()
                // Returning here skips super for this up event, so the tap that clears the text
                // goes no further.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
