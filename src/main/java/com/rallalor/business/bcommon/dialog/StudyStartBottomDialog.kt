/*
 * Shows a bottom ComBaseDialog with a single green start button and a countdown whose label is
 * formatted by getSpanDelayFormatTimeText. The countdown starts from seconds, and
 * updateCountdownText rewrites the label on each tick. The finish callback leaves the view as it
 * is, and tapping the button calls onStart.
 */
package com.rallalor.business.bcommon.dialog

import android.content.Context
import android.widget.TextView
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ButtonStyle
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog.getSpanDelayFormatTimeText
import com.rallalor.business.bcommon.dialog.base.CountDownConfig
import com.rallalor.business.bcommon.dialog.base.DialogConfig

object StudyStartBottomDialog {

    /**
     * seconds defaults to 3 and also sets defaultText, so the label shows the starting value
     * before the first tick arrives.
     */
    fun show(
        context: Context,
        seconds: Int = 3,
        onStart: () -> Unit,
    ) {
        val countDown = CountDownConfig(
            countdownSeconds = seconds,
            defaultText = seconds.getSpanDelayFormatTimeText(),
            onCountdownTick = ::updateCountdownText,
            onCountdownFinish = ::ignoreViewUpdate
        )
        val startButton = ButtonConfig(
            text = "立即开始",
            buttonStyle = ButtonStyle.STYLE_GREEN_NORMAL,
            onClick = { onStart() },
        )
        ComBaseDialog.show(
            context,
            DialogConfig(
                title = "开始即记录学习时长",
                content = "达成课时即可完成该课程",
                singleButton = startButton,
                isBottomDialog = true,
                countDownConfig = countDown
            )
        )
    }

    private fun updateCountdownText(seconds: Int, view: TextView?) {
        // If view is null, the safe call skips the update.
        view?.text = seconds.getSpanDelayFormatTimeText()
    }

    /**
     * The empty body means that on finish the label keeps whatever the last tick wrote.
     */
    private fun ignoreViewUpdate(view: TextView?) {}
}
