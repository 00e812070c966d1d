/*
 * Shows a non-cancelable confirmation through ComBaseDialog asking whether to give up studying.
 * The left button forwards to onGiveUp and the right button to onCancel.
 */
package com.rallalor.business.bcommon.dialog

import android.content.Context
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig

object StudyGiveUpDialog {

    /**
     * Neither callback receives arguments, and which one runs depends only on which button is
     * tapped.
     */
    fun show(
        context: Context,
        onGiveUp: () -> Unit,
        onCancel: () -> Unit,
    ) {
        ComBaseDialog.show(
            context,
            DialogConfig(
                title = "是否放弃学习",
                content = "放弃后将清空学习进度，需要重新申请资格。",
                leftButton = ButtonConfig(
                    text = "放弃",
                    onClick = { onGiveUp() }
                ),
                rightButton = ButtonConfig(
                    text = "再考虑一下",
                    onClick = { onCancel() }
                ),
                cancelable = false
            )
        )
    }
}
