/*
 * Shows one icon-and-label action button whose look is switched between a delete style and a
 * set-default style by setStyle. init calls setStyle with DELETE, so a new button always starts
 * with a complete style.
 */
package com.rallalor.business.user.bank.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.ViewSwipeActionButtonBinding

/**
 * 滑动操作按钮视图（如删除按钮、设为默认按钮）
 */
class SwipeActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSwipeActionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 设置默认样式为删除按钮
        setStyle(ActionType.DELETE)
    }

    fun setOnActionClickListener(listener: OnClickListener?) {
        // The listener goes on binding.root, so passing null clears any earlier listener.
        binding.root.setOnClickListener(listener)
    }

    /**
     * 设置按钮样式
     * @param actionType 操作类型
     */
    fun setStyle(actionType: ActionType) {
        // Each branch sets the icon, label and background together, so switching style fully
        // replaces the previous look.
        when (actionType) {
            ActionType.DELETE -> {
                binding.ivIcon.setImageResource(R.drawable.ic_delete_white)
                binding.tvText.text = "删除"
                binding.root.background = context.getDrawable(R.drawable.bg_delete_button)
            }
            ActionType.SET_DEFAULT -> {
                binding.ivIcon.setImageResource(R.drawable.ic_default_tag)
                binding.tvText.text = "设为默认"
                binding.root.background = context.getDrawable(R.drawable.bg_set_default_button)
            }
        }
    }

    /**
     * 操作类型枚举
     */
    enum class ActionType {
        DELETE,         // 删除操作
        SET_DEFAULT     // 设为默认操作
    }
}
