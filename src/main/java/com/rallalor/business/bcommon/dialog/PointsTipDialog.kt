/*
 * Shows a fixed explanation of promotion points through ComBaseDialog, with a single green "我知道了"
 * button.
 */
package com.rallalor.business.bcommon.dialog

import android.content.Context
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ButtonStyle
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig

/**
 * 积分推广说明弹窗
 *
 * 用于说明推广积分的获取方式。
 */
object PointsTipDialog {

    /**
     * 显示推广积分说明弹窗
     */
    fun show(
        context: Context,
        onClick: () -> Unit = {}
    ) {
        // The title and content are hard-coded. The default onClick is empty, so pressing the
        // button runs no caller code unless a callback is passed.
        ComBaseDialog.show(
            context = context,
            config = DialogConfig(
                title = "推广积分说明",
                content = "推广达人推广商家、商品等产生交易获得的积分",
                singleButton = ButtonConfig(
                    text = "我知道了",
                    buttonStyle = ButtonStyle.STYLE_GREEN_NORMAL,
                    onClick = { onClick() }
                ),
            )
        )
    }

}
