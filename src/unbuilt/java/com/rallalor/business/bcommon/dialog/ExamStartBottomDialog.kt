package com.rallalor.business.bcommon.dialog

import android.content.Context
import android.widget.TextView
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.CountDownConfig
import com.rallalor.business.bcommon.dialog.base.DialogConfig

/**
 * 底部弹窗：展示考试开始计时
 */
object ExamStartBottomDialog {

    /**
     * 显示开始考试倒计时弹窗
     */
    fun show(
        context: Context,
        seconds: Int = 3,
        onStart: () -> Unit
    ) {
        // The initial text is built from the same seconds value, so it matches what updateContent
        // shows for that count.
        val countdownConfig = CountDownConfig(
            duration = seconds,
            countdownText = ComBaseDialog.getSpanDelayFormatTimeText(seconds),
            updateContent = ::updateCountdownText,
            onFinished = ::onCountdownFinished
        )

        // onStart is reached only through this button. The countdown's onFinished handler does not
        // call it.
        val confirmButton = ButtonConfig(
            text = "立即开始",
            onClick = { onStart() }
        )

        ComBaseDialog.show(
            context = context,
            config = DialogConfig(
                title = "开始后将进行考试计时",
                confirmButton = confirmButton,
                dismissOnBackPress = true,
                countdown = countdownConfig
            )
        )
    }

    /**
     * A null view is skipped by the safe call.
     */
    private fun updateCountdownText(seconds: Int, view: TextView?) {
        view?.text = ComBaseDialog.getSpanDelayFormatTimeText(seconds)
    }

    private fun onCountdownFinished(view: TextView?) {
        // 倒计时结束时不做处理
    }
}
