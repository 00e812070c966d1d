/*
 * Builds the row of action buttons revealed behind a swiped bank card. setBankAccount clears the
 * row and creates fresh SwipeActionButtons: one delete button for the default card, or a
 * set-default button followed by a delete button otherwise. The buttons are kept in fields so the
 * click-listener setters can reach them. Listeners must therefore be set after setBankAccount, and
 * each later call makes new buttons that carry no listener.
 */
package com.rallalor.business.user.bank.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.rallalor.base.extension.dp
import com.rallalor.base.extension.setMarginEnd
import com.rallalor.business.user.bank.entity.BankCardInfo

/**
 * 滑动操作容器，包含默认和非默认两种状态的操作按钮
 */
class SwipeActionContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private var deleteButton: SwipeActionButton? = null
    private var setDefaultButton: SwipeActionButton? = null

    /**
     * 设置银行卡信息，根据是否默认卡来调整按钮
     */
    fun setBankAccount(bankAccount: BankCardInfo) {
        // Clearing first stops repeated calls, such as when the item is bound again, from stacking
        // buttons.
        removeAllViews()

        if (bankAccount.isDefault) {
            // 默认银行卡：显示删除按钮
            deleteButton = SwipeActionButton(context).apply {
                setStyle(SwipeActionButton.ActionType.DELETE)
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            addView(deleteButton)
        } else {
            // 非默认银行卡：显示删除和设为默认按钮
            setDefaultButton = SwipeActionButton(context).apply {
                setStyle(SwipeActionButton.ActionType.SET_DEFAULT)
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // 4.dp of end margin separates the set-default button from the delete button added
                // after it.
                setMarginEnd(4.dp)
            }

            deleteButton = SwipeActionButton(context).apply {
                setStyle(SwipeActionButton.ActionType.DELETE)
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            // 先添加设为默认按钮，再添加删除按钮
            addView(setDefaultButton)
            addView(deleteButton)
        }
    }

    /**
     * 设置删除按钮点击监听器
     */
    fun setOnDeleteClickListener(listener: OnClickListener?) {
        // Before the first setBankAccount call deleteButton is null and the listener is dropped.
        deleteButton?.setOnActionClickListener(listener)
    }

    /**
     * 设置设为默认按钮点击监听器
     */
    fun setOnSetDefaultClickListener(listener: OnClickListener?) {
        setDefaultButton?.setOnActionClickListener(listener)
    }
}
