/*
 * Manages a row of up to two text buttons, each shown only when given non-empty text, and hides
 * the whole row when neither is visible. Every click passes the same guard. A tap within 800 ms of
 * that button's last accepted tap is ignored unless the button is Checkable, and an accepted tap
 * runs the callback for a logged-in user or opens login otherwise.
 */
package com.rallalor.business.bcommon.view.bottombtn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import com.rallalor.base.extension.isVisible
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.showIf
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.databinding.ViewGlobalBottomButtonBinding
import com.therouter.TheRouter

class GlobalBottomBtnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewGlobalBottomButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun showBtn(
        leftText: String? = "", leftClick: () -> Unit = {},
        rightText: String? = "", rightClick: () -> Unit = {}
    ) {
        showLeftBtnWithClick(leftText,leftClick)
        showRightBtnWithClick(rightText,rightClick)
    }

    /**
     * Called with no arguments, this hides the left button and gives it a no-op click, which
     * showSingleRightBtnWithClick relies on.
     */
    fun showLeftBtnWithClick(leftText: String? = "",
                             leftClick: () -> Unit = {},
        clickEnable: Boolean? = true
    ) {
        val leftBtn = binding.leftBtn
        leftBtn.showIf(!leftText.isNullOrEmpty())
        // 防重复点击（800ms），未登录时跳转登录页
        leftBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is read and written per button through lastClickTime, so the left and
            // right buttons keep separate gaps.
            if (currentTimeMillis - leftBtn.lastClickTime > 800L || leftBtn is Checkable) {
                leftBtn.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    leftClick.invoke()
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(leftBtn.context)
                }
            }
        }
        leftBtn.text = leftText
        // A null clickEnable counts as enabled, and only an explicit false disables the button.
        leftBtn.isEnabled = clickEnable != false
        // Recomputed after every change to either side, so the row shows as soon as either button
        // is visible and hides when both are hidden.
        binding.root.showIf(binding.leftBtn.isVisible || binding.rightBtn.isVisible)
    }

    fun showRightBtnWithClick(
        rightText: String? = "", rightClick: () -> Unit = {},
        clickEnable: Boolean = true
    ) {
        val rightBtn = binding.rightBtn
        rightBtn.showIf(!rightText.isNullOrEmpty())
        // 防重复点击（800ms），未登录时跳转登录页
        rightBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rightBtn.lastClickTime > 800L || rightBtn is Checkable) {
                rightBtn.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    rightClick.invoke()
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(rightBtn.context)
                }
            }
        }
        rightBtn.text = rightText
        rightBtn.isEnabled = clickEnable
        binding.root.showIf(binding.leftBtn.isVisible || binding.rightBtn.isVisible)
    }

    /**
     * Clears the left button first, so the right one stands alone even if a left button was set
     * earlier.
     */
    fun showSingleRightBtnWithClick(
        rightText: String? = "", rightClick: () -> Unit = {},
        clickEnable: Boolean = true
    ) {
        showLeftBtnWithClick()
        showRightBtnWithClick(rightText,rightClick,clickEnable)
    }
}
