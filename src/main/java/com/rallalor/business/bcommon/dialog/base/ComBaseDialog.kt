/*
 * Builds and shows a shared confirm dialog from a DialogConfig, hosted either by a BottomDialog or
 * by a CustomDialog. Both hosts inflate the same dialog_simple_common layout, and both hand the
 * bound view to handleDialogConfig. show registers lifecycle callbacks that forward show and
 * dismiss events to DialogShowState. When a countdown is configured, handleDialogConfig wraps
 * whichever callback is registered at bind time, so a dismiss also cancels the countdown.
 * handleDialogConfig fills the title and content, then lays out either a single button or a
 * left/right pair, and setBtnStyle colors each button. getSpanDelayFormatTimeText is a public
 * helper that builds styled countdown text.
 */
package com.rallalor.business.bcommon.dialog.base

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentActivity

import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.isVisible
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.business.bcommon.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 应用内通用 Dialog 管理器
 * 支持：
 * 1. 通用居中 / 底部确认弹窗
 * 2. 相类似布局属性扩展，更多属性可以自行按情况修改
 * 3. 全局带按钮点击回调 click=null 默认关闭弹窗
 *
 * 已实现：
 * 1. 通用确认弹窗，构建配置完成调用 show 即可
 */
object ComBaseDialog {
    // --------------------------
    // 对外通用入口：统一调用方式
    // --------------------------
    fun show(
        context: Context,
        config: DialogConfig
    ) {
        // isBottomDialog selects the BottomDialog host; any other value uses a CustomDialog with
        // the same layout and binding.
        if (config.isBottomDialog) {
            val dialog = BottomDialog.build()
            // onBind receives the inflated layout, and all of its content comes from
            // handleDialogConfig, so the two branches differ only in host setup.
            dialog.setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_simple_common) {
                override fun onBind(
                    dialog: BottomDialog,
                    view: View
                ) {
                    handleDialogConfig(config, dialog, view)
                }
            })
            dialog.refreshUI()
            dialog.setCancelable(config.cancelable)
            dialog.setMaskColor(context.resources.getColor(R.color.com_mask))
            // Holding the callback in a val lets the same instance be assigned and also invoked
            // directly.
            val lifecycleCallback = object : DialogLifecycleCallback<BottomDialog>() {
                override fun onShow(dialog: BottomDialog) = DialogShowState.onDialogShow()
                override fun onDismiss(dialog: BottomDialog) = DialogShowState.onDialogDismiss()
            }
            dialog.setDialogLifecycleCallback(lifecycleCallback)
            // 已经在展示时立即回调一次
            if (dialog.isShow()) {
                lifecycleCallback.onShow(dialog)
            }
            // A Context that is not a FragmentActivity becomes null here, and that null is what
            // gets passed to show().
            val customContext = context as? FragmentActivity
            dialog.show(customContext)
        } else {
            // This branch mirrors the bottom one, with two differences: it does not call onShow
            // immediately when the dialog is already showing, and it calls refreshUI twice.
            val dialog = CustomDialog.build()
            dialog.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_simple_common) {
                override fun onBind(dialog: CustomDialog, view: View) {
                    handleDialogConfig(config, dialog, view)
                }
            })
            dialog.refreshUI()
            dialog.setCancelable(config.cancelable)
            dialog.setMaskColor(context.resources.getColor(R.color.com_mask))
            dialog.refreshUI()
            dialog.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onShow(dialog: CustomDialog) = DialogShowState.onDialogShow()
                override fun onDismiss(dialog: CustomDialog) = DialogShowState.onDialogDismiss()
            })
            val customContext = context as? FragmentActivity
            dialog.show(customContext)
        }
    }

    // --------------------------
    // 核心：解析配置 + 绑定数据
    // --------------------------
    private fun handleDialogConfig(
        config: DialogConfig,
        dialog: BaseDialog,
        v: View
    ) {
        // findViewById can return null, so title and content are touched only through safe calls;
        // a null or empty value hides its view.
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.apply {
            showIf(!config.title.isNullOrEmpty())
            text = config.title
        }
        val tvContent = v.findViewById<TextView>(R.id.tvContent)
        tvContent?.apply {
            showIf(!config.content.isNullOrEmpty())
            text = config.content
        }
        val delayTimeView = v.findViewById<TextView>(R.id.tvDelayTime)
        val countDownConfig = config.countDownConfig
        // A countdown runs only when countdownSeconds is above zero; a missing config, zero or a
        // negative value hides the delay view instead.
        if (countDownConfig != null && countDownConfig.countdownSeconds > 0) {
            // 展示延迟时间
            delayTimeView.show()
            val defaultText = countDownConfig.defaultText
            // Without defaultText, the delay view keeps its layout text until the first tick
            // replaces it, if the tick callback does so.
            defaultText?.let {
                delayTimeView.text = defaultText
            }
            // This is a local copy decremented by the coroutine; the value stored in the config is
            // never changed.
            var countdownSeconds = countDownConfig.countdownSeconds
            // Each bind creates its own Job, so the dismiss callback below cancels exactly this
            // countdown and nothing else.
            val job = Job()
            // The Main dispatcher lets onCountdownTick and onCountdownFinish touch delayTimeView
            // directly.
            val scope = CoroutineScope(Dispatchers.Main + job)
            scope.launch {
                // Example with countdownSeconds 3: wait 1 s, tick(2); wait 1 s, tick(1); wait 1 s,
                // tick(0), then break. That gives three ticks reporting the seconds left after
                // each decrement, with the final tick always 0, over about 3 s.
                if (countdownSeconds > 0) {
                    delay(1000)
                    while (true) {
                        countdownSeconds -= 1
                        countDownConfig.onCountdownTick?.invoke(countdownSeconds, delayTimeView)
                        // Breaking right after the tick that reports 0 means the finish steps
                        // follow immediately, with no extra one-second wait.
                        if (countdownSeconds <= 0) {
                            break
                        }
                        delay(1000)
                    }
                }
                // Order: dismiss() runs first, then onCountdownFinish, and the single button's onClick
                // comes 300 ms later. Without a single button, the countdown only calls dismiss() and
                // the finish callback.
                dialog.dismiss()
                // 倒计时结束后延迟触发单按钮点击回调
                delayTimeView.postDelayed({
                    config.singleButton?.onClick?.invoke()
                }, 300)
                // No suspension point follows dismiss(), so even if its dismiss callback cancels
                // the job, the postDelayed action and onCountdownFinish are still reached.
                countDownConfig.onCountdownFinish?.invoke(delayTimeView)
            }
            // 弹窗消失时取消倒计时
            when (dialog) {
                is BottomDialog -> {
                    // Binding job.cancel() to the dismiss callback stops the loop at its next
                    // delay, so dismiss(), the single button's onClick and onCountdownFinish are
                    // all skipped.
                    val previous = dialog.getDialogLifecycleCallback()
                    // Wrapping the previous callback keeps the DialogShowState reporting set by
                    // show while adding cancellation.
                    dialog.setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                        override fun onShow(dialog: BottomDialog) = previous.onShow(dialog)
                        override fun onDismiss(dialog: BottomDialog) {
                            // The job is cancelled before the previous onDismiss runs, so the
                            // countdown is stopped before the rest of the dismiss handling.
                            job.cancel()
                            previous.onDismiss(dialog)
                        }
                    })
                }

                is CustomDialog -> {
                    // Same wrapping as the bottom branch, so CustomDialog hosts also stop their
                    // countdown when dismissed.
                    val previous = dialog.getDialogLifecycleCallback()
                    dialog.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                        override fun onShow(dialog: CustomDialog) = previous.onShow(dialog)
                        override fun onDismiss(dialog: CustomDialog) {
                            job.cancel()
                            previous.onDismiss(dialog)
                        }
                    })
                }
            }
        } else {
            //不展示延迟时间
            delayTimeView.hide()
        }

        val btnLeft = v.findViewById<TextView>(R.id.btnLeft)
        val btnRight = v.findViewById<TextView>(R.id.btnRight)
        val btnSingle = v.findViewById<TextView>(R.id.btnSingle)
        //双按钮模式
        val doubleButtonView = v.findViewById<View>(R.id.btnGroup)
        //单按钮模式
        val singleButtonView = v.findViewById<View>(R.id.btnSingleGroup)
        //获取配置信息按钮
        val singleButton = config.singleButton
        val leftBtnConfig = config.leftButton
        val rightBtnConfig = config.rightButton
        //优先使用单按钮模式
        if (singleButton != null) {
            // A single button takes priority: the left and right configs are ignored entirely, and
            // the width logic further down never runs.
            doubleButtonView?.hide()
            singleButtonView?.show()
            btnSingle?.run {
                setText(singleButton.text)
                setOnClickListener {
                    // The button's onClick runs before the dialog closes; with a null onClick, the
                    // button simply dismisses the dialog.
                    singleButton.onClick?.invoke()
                    dialog.dismiss()
                }
                // When a single button has no buttonStyle, it gets the green-line style with green
                // text.
                setBtnStyle(this, singleButton, ButtonStyle.STYLE_GREEN_LINE_GREEN)
            }
            // Returning here skips both the double-button setup and its width adjustment.
            return
        }
        doubleButtonView?.show()
        singleButtonView?.hide()
        btnLeft?.run {
            // 左按钮文字
            val text = if (leftBtnConfig?.text != null) leftBtnConfig.text else "取消"
            setText(text)
            // A side's button is visible only when its config exists; if both configs are null,
            // the whole row shows with both buttons hidden.
            showIf(leftBtnConfig != null)
            setOnClickListener {
                leftBtnConfig?.onClick?.invoke()
                dialog.dismiss()
            }
            // With no buttonStyle set, the left button defaults to the green-line style, while the
            // right button defaults to solid green.
            setBtnStyle(this, leftBtnConfig, ButtonStyle.STYLE_GREEN_LINE_GREEN)
        }

        // 右按钮（默认文案：确定）
        btnRight.run {
            val text = if (rightBtnConfig?.text != null) rightBtnConfig.text else "确定"
            setText(text)
            showIf(rightBtnConfig != null)
            setOnClickListener {
                rightBtnConfig?.onClick?.invoke()
                dialog.dismiss()
            }
            // Because this uses STYLE_GREEN_NORMAL as the fallback, setBtnStyle takes its else
            // branch and applies bg_com_dialog_2 with white text.
            setBtnStyle(this, rightBtnConfig, ButtonStyle.STYLE_GREEN_NORMAL)
        }


        // 根据按钮显示情况调整宽度
        val leftParams =
            btnLeft?.layoutParams as? LinearLayout.LayoutParams
        // The cast yields null when the button's layoutParams are not LinearLayout.LayoutParams;
        // the width branches then leave that button unchanged.
        val rightParams =
            btnRight.layoutParams as? LinearLayout.LayoutParams
        // 是否两个按钮显示
        val bothVisible = btnLeft?.isVisible == true && btnRight.isVisible
        // These three flags come from the visibility that showIf set above. For example, a null
        // left config with a set right config gives showRightButtonOnly.
        val showRightButtonOnly = btnLeft?.isVisible != true && btnRight.isVisible
        val showLeftButtonOnly = btnLeft?.isVisible == true && btnRight.isVisible == false
        when {
            !bothVisible && !showRightButtonOnly && !showLeftButtonOnly -> {
                // 都隐藏
            }

            // The only visible button gets weight 0 and MATCH_PARENT, so it fills the row on its
            // own.
            !bothVisible && showRightButtonOnly -> {
                rightParams?.weight = 0f
                rightParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                btnRight.layoutParams = rightParams
            }

            !bothVisible && showLeftButtonOnly -> {
                leftParams?.weight = 0f
                leftParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
                btnLeft?.layoutParams = leftParams
            }

            // Both buttons visible but either params object null falls through to else, and
            // neither width is changed.
            bothVisible && leftParams != null && rightParams != null -> {
                // Width 0 with weight 1 on each button splits the row in half regardless of label
                // length.
                if (config.isButtonEqualWidth) {  // weight = 1：两个平均
                    leftParams.width = 0
                    leftParams.weight = 1f
                    rightParams.width = 0
                    rightParams.weight = 1f

                } else {  // 按内容的多少占用宽度
                    // The left button wraps its label, and the right button's weight 1 takes the
                    // remaining space; the right button's width is left as the layout set it.
                    leftParams.weight = 0f
                    leftParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    rightParams.weight = 1f
                }
                // Reassigning the modified params makes each view request a new layout with the
                // new width and weight.
                btnLeft.layoutParams = leftParams
                btnRight.layoutParams = rightParams
            }

            else -> {
                // 兜底：不处理
            }
        }
    }

    /**
     * 通用延迟文本处理：返回SpannableString
     * 接收者为总秒数
     * @param unitStr 单位文字（默认：秒）
     * @param digitColor 数字颜色
     * @param digitTextSizeSp 数字字号（sp）
     * @param digitBold 数字是否加粗
     * @param suffixColor 后缀文字颜色
     * @param suffixTextSizeSp 后缀文字字号
     * @return SpannableString 高亮文本
     */
    fun Int.getSpanDelayFormatTimeText(
        unitStr: String = "秒",
        digitColor: Int = "#FF45B77A".toColorInt(),
        digitTextSizeSp: Int = 32,
        digitBold: Boolean = true,
        suffixColor: Int = "#333333".toColorInt(),
        suffixTextSizeSp: Int = 18
    ): SpannableString {
        // 组装文本
        val fullText = "${this}${unitStr}后，自动开始"
        // Example for 15: fullText is "15秒后，自动开始" and numberEnd is 2. Characters 0 to 2 get the
        // digit color, size and bold, and characters 2 to the end get the suffix color and size.
        val spanText = SpannableString(fullText)
        // 数字样式
        val numberStr = this.toString()
        // numberEnd counts every character of the number, including a minus sign for negative
        // values, so the digit spans and suffix spans meet exactly where the unit text begins.
        val numberEnd = numberStr.length
        // 1. 数字颜色
        spanText.setSpan(
            ForegroundColorSpan(digitColor),
            0,
            numberEnd, // 数字长度
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 2. 数字字号
        spanText.setSpan(
            AbsoluteSizeSpan(digitTextSizeSp, true),
            0,
            numberEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 3. 数字加粗
        if (digitBold) {
            // Bold covers only the digits; the suffix keeps the TextView's own typeface.
            spanText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                numberEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 4. 后缀文字颜色
        spanText.setSpan(
            ForegroundColorSpan(suffixColor),
            numberEnd,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 5. 后缀字号
        spanText.setSpan(
            AbsoluteSizeSpan(suffixTextSizeSp, true),
            numberEnd,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanText
    }

    /**
     * 设置按钮样式
     */
    private fun setBtnStyle(
        v: TextView,
        btnConfig: ButtonConfig?,
        defaultStyle: ButtonStyle = ButtonStyle.STYLE_GREEN_LINE_GREEN
    ) {
        // A null config and a config with a null buttonStyle both fall back to defaultStyle.
        val style = btnConfig?.buttonStyle ?: defaultStyle
        // STYLE_GREEN_NORMAL has no branch of its own here, so it is handled by else.
        when (style) {
            ButtonStyle.STYLE_GREEN_LINE_GREEN -> {
                v.setBackgroundResource(R.drawable.bg_com_dialog_1)
                // 文字绿色
                v.setTextColor("#FF45B77A".toColorInt())
            }

            ButtonStyle.STYLE_GREEN_LINE_GRAY -> {
                v.setBackgroundResource(R.drawable.bg_com_dialog_1)
                // 文字灰色
                v.setTextColor("#999999".toColorInt())
            }

            else -> {
                v.setBackgroundResource(R.drawable.bg_com_dialog_2)
                // 文字白色
                v.setTextColor("#ffffff".toColorInt())
            }
        }
    }

    /**
     * The smart cast in each branch calls that subtype's own dismiss; any other BaseDialog subtype
     * is left open.
     */
    private fun BaseDialog.dismiss() {
        when (this) {
            is BottomDialog -> dismiss()
            is CustomDialog -> dismiss()
        }
    }
}
