package com.rallalor.business.bcommon.dialog

import android.content.Context
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig

/**
 * 学习完成弹窗
 *
 * 用于课程学习完成时显示，提供返回学习中心和继续学习选项。
 */
object StudyFinishDialog {

    /**
     * 显示学习完成弹窗
     */
    fun show(
        context: Context,
        onBack: () -> Unit,
        onContinue: () -> Unit
    ) {
        // onBack is bound to leftButton and onContinue to rightButton. The content is empty, and
        // the "\n" in the title splits it over two lines.
        ComBaseDialog.show(
            context = context,
            config = DialogConfig(
                title = "真棒\uD83D\uDC4F \n本课程已完成学习时长",
                content = "",
                leftButton = ButtonConfig(
                    text = "返回学习中心",
                    onClick = { onBack() }
                ),
                rightButton = ButtonConfig(
                    text = "继续学习",
                    onClick = { onContinue() }
                ),
                cancelable = true
            )
        )
    }

}
