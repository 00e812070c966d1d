package com.rallalor.business.bcommon.dialog

import android.content.Context
import android.widget.TextView
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog.getSpanDelayFormatTimeText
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
        // The initial text is built from the same seconds value, so it matches what onCountdownTick
        // shows for that count.
        val countdownConfig = CountDownConfig(
            countdownSeconds = seconds,
            defaultText = seconds.getSpanDelayFormatTimeText(),
            onCountdownTick = ::updateCountdownText,
            onCountdownFinish = ::onCountdownFinished
        )

        // onStart is reached only through this button. The countdown's onCountdownFinish handler does not
        // call it.
        val confirmButton = ButtonConfig(
            text = "立即开始",
            onClick = { onStart() }
        )

        ComBaseDialog.show(
            context = context,
            config = DialogConfig(
                title = "开始后将进行考试计时",
                singleButton = confirmButton,
                cancelable = true,
                countDownConfig = countdownConfig
            )
        )
    }

    /**
     * A null view is skipped by the safe call.
     */
    private fun updateCountdownText(seconds: Int, view: TextView?) {
        view?.text = seconds.getSpanDelayFormatTimeText()
    }

    private fun onCountdownFinished(view: TextView?) {
        // 倒计时结束时不做处理
    }
}
