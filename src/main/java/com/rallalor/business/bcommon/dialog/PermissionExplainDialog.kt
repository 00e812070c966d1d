package com.rallalor.business.bcommon.dialog

import android.content.Context
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ButtonStyle
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig

/**
 * 权限说明弹窗
 *
 * 用于向用户解释权限用途。
 */
object PermissionExplainDialog {

    /**
     * 权限说明弹窗
     *
     * @param context 上下文
     * @param title 标题
     * @param message 说明内容
     * @param onConfirm 确认回调
     * @param onCancel 取消回调（可选，当前未被调用）
     */
    fun show(
        context: Context,
        title: String,
        message: String,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // Only singleButton is set, so the dialog shows one "知道了"
        // action and onConfirm is the only callback handed to DialogConfig.
        ComBaseDialog.show(
            context = context,
            config = DialogConfig(
                title = title,
                content = message,
                singleButton = ButtonConfig(
                    text = "知道了",
                    buttonStyle = ButtonStyle.STYLE_GREEN_NORMAL,
                    onClick = { onConfirm() }
                ),
            )
        )
    }

}
