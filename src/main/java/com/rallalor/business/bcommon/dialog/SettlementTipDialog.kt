/*
 * Shows a single-button prompt to turn on automatic settlement through ComBaseDialog, with a fixed
 * title and content.
 */
package com.rallalor.business.bcommon.dialog

import android.content.Context
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ButtonStyle
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig
import com.rallalor.business.bcommon.router.BRouterManager

/**
 * 结算信息提示弹窗
 *
 * 用于提示用户开通自动结算功能。
 */
object SettlementTipDialog {

    /**
     * A public string property on the object. As a plain val rather than const, it is read from
     * Java through a getter.
     */
    val DIALOG_IS_SHOW = "dialog_is_showed"

    /**
     * 显示结算信息弹窗
     *
     * 默认点击后跳转至签约页面。
     */
    fun show(
        context: Context,
        onClick: () -> Unit = {
            BRouterManager.navigate("rallalor://business/settlement/sign")
        }
    ) {
        // The default onClick routes to the settlement signing page. Passing any onClick replaces
        // that route, so a caller that wants both its own action and the navigation must navigate
        // itself.
        ComBaseDialog.show(
            context = context,
            config = DialogConfig(
                title = "🎉恭喜您开单啦～",
                content = "快去开通自动结算，推广佣金自动到账",
                singleButton = ButtonConfig(
                    text = "去开通",
                    buttonStyle = ButtonStyle.STYLE_GREEN_NORMAL,
                    onClick = { onClick() }
                ),
            )
        )
    }

}
